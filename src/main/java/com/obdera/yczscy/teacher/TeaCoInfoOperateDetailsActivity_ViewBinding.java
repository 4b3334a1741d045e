/*
 * Connects the company operations detail activity to its layout. The constructor finds six labels
 * and two clickable rows by id in source and writes them into the activity's fields. It attaches
 * to each row a listener that calls the activity's onViewClicked. unbind clears those eight fields
 * and detaches both listeners, and it may be called only once after construction.
 */
package com.obdera.yczscy.teacher;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class TeaCoInfoOperateDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as already cleared.
     */
    private TeaCoInfoOperateDetailsActivity target;

    /**
     * The rows are held here as well as in the activity so unbind can detach their listeners after
     * the activity's fields are nulled.
     */
    private View rlSurveyListView;
    private View rlProductInformationView;

    public TeaCoInfoOperateDetailsActivity_ViewBinding(final TeaCoInfoOperateDetailsActivity target, View source) {
        this.target = target;

        // If the id is missing or the view is of another type, findRequiredViewAsType throws
        // IllegalStateException naming the field from the quoted text.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvClassCode = Utils.findRequiredViewAsType(source, R.id.tv_class_code, "field 'tvClassCode'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvCoName = Utils.findRequiredViewAsType(source, R.id.tv_co_name, "field 'tvCoName'", TextView.class);
        target.tvRegistMoney = Utils.findRequiredViewAsType(source, R.id.tv_regist_money, "field 'tvRegistMoney'", TextView.class);
        target.tvRegistdate = Utils.findRequiredViewAsType(source, R.id.tv_registdate, "field 'tvRegistdate'", TextView.class);
        // Found first as a plain View so the one reference can both fill the typed field and take
        // the listener.
        View viewSource = Utils.findRequiredView(source, R.id.rl_survey_list, "field 'rlSurveyList' and method 'onViewClicked'");
        target.rlSurveyList = Utils.castView(viewSource, R.id.rl_survey_list, "field 'rlSurveyList'", RelativeLayout.class);
        rlSurveyListView = viewSource;
        // The debouncing listener ignores a repeat click while an earlier one is being handled, so
        // a fast double tap starts only one screen.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.rl_product_information, "field 'rlProductInformation' and method 'onViewClicked'");
        target.rlProductInformation = Utils.castView(viewSource, R.id.rl_product_information, "field 'rlProductInformation'", RelativeLayout.class);
        rlProductInformationView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TeaCoInfoOperateDetailsActivity target = this.target;
        // The first unbind sets this.target to null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUserName = null;
        target.tvClassCode = null;
        target.tvNo = null;
        target.tvCoName = null;
        target.tvRegistMoney = null;
        target.tvRegistdate = null;
        target.rlSurveyList = null;
        target.rlProductInformation = null;

        // Uses the kept row views, because the activity's rlSurveyList and rlProductInformation
        // were nulled just above.
        rlSurveyListView.setOnClickListener(null);
        rlSurveyListView = null;
        rlProductInformationView.setOnClickListener(null);
        rlProductInformationView = null;
    }
}
