/*
 * Connects the lvList and tvTotalScore fields of BusPlanAssessActivity to views found under
 * source, throwing if a view is missing or of the wrong type. Taps on the total-score view go to
 * onViewClicked through ButterKnife's DebouncingOnClickListener, which ignores rapid repeat taps.
 * unbind clears the fields and the listener and may run only once, since a second call finds
 * target null and throws.
 */
package com.obdera.yczscy.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.obdera.yczscy.widget.MyExpandableListView;

public class BusPlanAssessActivity_ViewBinding implements Unbinder {
    private BusPlanAssessActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View viewTotalScore;

    public BusPlanAssessActivity_ViewBinding(final BusPlanAssessActivity target, View source) {
        this.target = target;

        View view;
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MyExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.tv_total_score, "field 'tvTotalScore' and method 'onViewClicked'");
        target.tvTotalScore = Utils.castView(view, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
        viewTotalScore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BusPlanAssessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvList = null;
        target.tvTotalScore = null;

        viewTotalScore.setOnClickListener(null);
        viewTotalScore = null;
    }
}
