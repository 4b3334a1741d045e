/*
 * Links CompanyListActivity's view fields to views in its layout by id and sends clicks on both
 * tab labels to onViewClicked. That method switches status by view id. unbind undoes this.
 */
package com.obdera.yczscy.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CompanyListActivity_ViewBinding implements Unbinder {
    private CompanyListActivity target;

    /**
     * The two tab labels are kept here so unbind can detach their click listeners after the
     * target's fields are nulled.
     */
    private View applyForView;
    private View allView;

    /**
     * Each findRequired call throws, naming the field, if the id is missing from source or the
     * view has the wrong type. A mismatch between layout and fields therefore fails as soon as the
     * binding is made.
     */
    public CompanyListActivity_ViewBinding(final CompanyListActivity target, View source) {
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_apply_for, "field 'tvApplyFor' and method 'onViewClicked'");
        target.tvApplyFor = Utils.castView(view, R.id.tv_apply_for, "field 'tvApplyFor'", TextView.class);
        applyForView = view;
        // The debounced listener drops rapid repeat taps, so one tap switches the tab and starts
        // one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // vApplyFor and vAll are plain View fields, so no cast is made. They only serve as
        // visibility markers under each tab.
        target.vApplyFor = Utils.findRequiredView(source, R.id.v_apply_for, "field 'vApplyFor'");
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        allView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.vAll = Utils.findRequiredView(source, R.id.v_all, "field 'vAll'");
        target.ivZwsj = Utils.findRequiredViewAsType(source, R.id.iv_zwsj, "field 'ivZwsj'", ImageView.class);
        target.rlZwsj = Utils.findRequiredViewAsType(source, R.id.rl_zwsj, "field 'rlZwsj'", RelativeLayout.class);
    }

    /**
     * Can run only once. A second call finds target null and throws, and removing both listeners
     * frees the tab views from the activity.
     */
    @Override
    public void unbind() {
        CompanyListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.srlFresh = null;
        target.tvApplyFor = null;
        target.vApplyFor = null;
        target.tvAll = null;
        target.vAll = null;
        target.ivZwsj = null;
        target.rlZwsj = null;

        applyForView.setOnClickListener(null);
        applyForView = null;
        allView.setOnClickListener(null);
        allView = null;
    }
}
