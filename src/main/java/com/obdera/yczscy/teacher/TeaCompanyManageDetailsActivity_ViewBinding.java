/*
 * Ties the company management detail activity to its layout. The constructor finds four labels and
 * three clickable rows by id in source and stores them in the activity's fields. Each row gets a
 * listener that calls the activity's onViewClicked, which chooses a screen by the row's id. unbind
 * nulls all seven fields and removes the three listeners. It must follow construction and can
 * succeed only once.
 */
package com.obdera.yczscy.teacher;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class TeaCompanyManageDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind, which is how a repeat unbind is
     * detected.
     */
    private TeaCompanyManageDetailsActivity target;

    /**
     * These three keep the clickable rows reachable after unbind nulls the activity's fields, so
     * their listeners can still be removed.
     */
    private View rlEmployeeInfoView;
    private View rlAdministrativeView;
    private View rlFinancialManagementView;

    public TeaCompanyManageDetailsActivity_ViewBinding(final TeaCompanyManageDetailsActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes this throw IllegalStateException, with
        // the quoted field name in the message.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvClassCode = Utils.findRequiredViewAsType(source, R.id.tv_class_code, "field 'tvClassCode'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvCoName = Utils.findRequiredViewAsType(source, R.id.tv_co_name, "field 'tvCoName'", TextView.class);
        // Each row is found as a plain View, cast into its typed field, then stored and given a
        // listener through the same reference.
        View viewSource = Utils.findRequiredView(source, R.id.rl_employee_info, "field 'rlEmployeeInfo' and method 'onViewClicked'");
        target.rlEmployeeInfo = Utils.castView(viewSource, R.id.rl_employee_info, "field 'rlEmployeeInfo'", RelativeLayout.class);
        rlEmployeeInfoView = viewSource;
        // Debouncing drops a second tap that arrives while the first is still being handled, so
        // one fast double tap opens a single screen.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three rows share one handler, told apart by v.getId().
                target.onViewClicked(v);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.rl_administrative, "field 'rlAdministrative' and method 'onViewClicked'");
        target.rlAdministrative = Utils.castView(viewSource, R.id.rl_administrative, "field 'rlAdministrative'", RelativeLayout.class);
        rlAdministrativeView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.rl_financial_management, "field 'rlFinancialManagement' and method 'onViewClicked'");
        target.rlFinancialManagement = Utils.castView(viewSource, R.id.rl_financial_management, "field 'rlFinancialManagement'", RelativeLayout.class);
        rlFinancialManagementView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TeaCompanyManageDetailsActivity target = this.target;
        // After the first unbind this.target is null, so calling again throws instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUserName = null;
        target.tvClassCode = null;
        target.tvNo = null;
        target.tvCoName = null;
        target.rlEmployeeInfo = null;
        target.rlAdministrative = null;
        target.rlFinancialManagement = null;

        // Listeners are detached through the kept views, because the activity's row fields were
        // nulled just above.
        rlEmployeeInfoView.setOnClickListener(null);
        rlEmployeeInfoView = null;
        rlAdministrativeView.setOnClickListener(null);
        rlAdministrativeView = null;
        rlFinancialManagementView.setOnClickListener(null);
        rlFinancialManagementView = null;
    }
}
