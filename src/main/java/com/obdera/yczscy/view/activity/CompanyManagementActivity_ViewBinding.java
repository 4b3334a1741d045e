/*
 * Connects CompanyManagementActivity's annotated fields and click handler to the views of its
 * inflated layout. The constructor looks up each view by id and assigns it to the activity's
 * field. It also routes clicks on tv_cancel, tv_search and iv_cance to onViewClicked through
 * debouncing listeners. unbind reverses all of this and may run only once.
 */
package com.obdera.yczscy.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CompanyManagementActivity_ViewBinding implements Unbinder {
    private CompanyManagementActivity target;

    /**
     * The clicked views are kept here so unbind can detach their listeners after the activity's
     * fields are cleared.
     */
    private View tvCancelView;
    private View tvSearchView;
    private View ivCanceView;

    public CompanyManagementActivity_ViewBinding(final CompanyManagementActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw IllegalStateException when the id is missing from the layout or
        // the view has the wrong type, so a layout mismatch fails at bind time.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
        target.rlZwsj = Utils.findRequiredViewAsType(source, R.id.rl_zwsj, "field 'rlZwsj'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // Butterknife's debouncing listener ignores further clicks until the main thread has run
        // again, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlText = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rlText'", RelativeLayout.class);
        // iv_cance has no field on the activity; it is looked up only so that it can receive
        // clicks.
        view = Utils.findRequiredView(source, R.id.iv_cance, "method 'onViewClicked'");
        ivCanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyManagementActivity target = this.target;
        // A second call throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields read null, which its result handler checks before
        // updating the list.
        target.rvList = null;
        target.srlFresh = null;
        target.rlZwsj = null;
        target.etSearch = null;
        target.tvCancel = null;
        target.llSearch = null;
        target.tvSearch = null;
        target.rlText = null;

        // Detaching the listeners drops the references from these views to the activity.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        ivCanceView.setOnClickListener(null);
        ivCanceView = null;
    }
}
