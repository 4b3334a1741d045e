/*
 * Links BusinessPlanActivity's view fields to views in its inflated layout by id and sends clicks
 * on the class-hint delete icon to onViewClicked. unbind undoes this.
 */
package com.obdera.yczscy.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BusinessPlanActivity_ViewBinding implements Unbinder {
    private BusinessPlanActivity target;

    /**
     * Kept separately so unbind can still detach the click listener after the target's own field
     * has been nulled.
     */
    private View classCodeHintDeleteView;

    /**
     * Each findRequired call fails with an exception that names the field if the id is missing
     * from source or the view has the wrong type, so a layout change surfaces here.
     */
    public BusinessPlanActivity_ViewBinding(final BusinessPlanActivity target, View source) {
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
        target.tvClassCodeHint = Utils.findRequiredViewAsType(source, R.id.tv_class_code_hint, "field 'tvClassCodeHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_class_code_hint_delete, "field 'ivClassCodeHintDelete' and method 'onViewClicked'");
        target.ivClassCodeHintDelete = Utils.castView(view, R.id.iv_class_code_hint_delete, "field 'ivClassCodeHintDelete'", ImageView.class);
        classCodeHintDeleteView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap clears the filter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlClassCodeHint = Utils.findRequiredViewAsType(source, R.id.rl_class_code_hint, "field 'rlClassCodeHint'", RelativeLayout.class);
        target.llClassCodeHint = Utils.findRequiredViewAsType(source, R.id.ll_class_code_hint, "field 'llClassCodeHint'", LinearLayout.class);
        target.rlZwsj = Utils.findRequiredViewAsType(source, R.id.rl_zwsj, "field 'rlZwsj'", RelativeLayout.class);
    }

    /**
     * Can run only once. A second call finds target null and throws.
     */
    @Override
    public void unbind() {
        BusinessPlanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.srlFresh = null;
        target.tvClassCodeHint = null;
        target.ivClassCodeHintDelete = null;
        target.rlClassCodeHint = null;
        target.llClassCodeHint = null;
        target.rlZwsj = null;

        // Removing the listener keeps the view from holding a reference to the activity after
        // unbind.
        classCodeHintDeleteView.setOnClickListener(null);
        classCodeHintDeleteView = null;
    }
}
