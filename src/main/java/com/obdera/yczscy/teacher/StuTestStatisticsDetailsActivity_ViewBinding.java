/*
 * Binds a statistics details activity to its layout. The constructor looks up fourteen views by id
 * in the source view and stores them in the activity's fields. For the five rows rl_value,
 * rl_plan, rl_ability, rl_preference and rl_feature, it also attaches a click listener that
 * forwards to the activity's onViewClicked. unbind undoes this by clearing every one of those
 * fields and detaching the five listeners. The constructor must run before unbind, and unbind may
 * run only once per instance.
 */
package com.obdera.yczscy.teacher;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class StuTestStatisticsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. Its being null afterwards is how a second unbind call is
     * detected.
     */
    private StuTestStatisticsDetailsActivity target;

    /**
     * Kept apart from the activity's rlValue field so unbind can still reach the view and remove
     * its listener after that field is nulled. The next four fields serve the same purpose for the
     * other rows.
     */
    private View rlValueView;
    private View rlPlanView;
    private View rlAbilityView;
    private View rlPreferenceView;
    private View rlFeatureView;

    public StuTestStatisticsDetailsActivity_ViewBinding(final StuTestStatisticsDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent from source or
        // the view is of another type, putting the quoted description in the message. A layout
        // without this view therefore fails here instead of leaving a null field.
        target.tvClassCode = Utils.findRequiredViewAsType(source, R.id.tv_class_code, "field 'tvClassCode'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvStatusStatistics = Utils.findRequiredViewAsType(source, R.id.tv_status_statistics, "field 'tvStatusStatistics'", TextView.class);
        // Clickable rows are first found as plain View so the same reference can be cast into the
        // typed field and also receive the listener. The description names both the field and the
        // handler for any error message.
        View viewSource = Utils.findRequiredView(source, R.id.rl_value, "field 'rlValue' and method 'onViewClicked'");
        target.rlValue = Utils.castView(viewSource, R.id.rl_value, "field 'rlValue'", RelativeLayout.class);
        rlValueView = viewSource;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled, so a quick double tap reaches the handler only once.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five rows share this one handler, and the activity tells them apart by
                // v.getId().
                target.onViewClicked(v);
            }
        });
        // viewSource is reused for each row. Its previous value is already stored in rlValueView,
        // so reassigning it loses nothing.
        viewSource = Utils.findRequiredView(source, R.id.rl_plan, "field 'rlPlan' and method 'onViewClicked'");
        target.rlPlan = Utils.castView(viewSource, R.id.rl_plan, "field 'rlPlan'", RelativeLayout.class);
        rlPlanView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.rl_ability, "field 'rlAbility' and method 'onViewClicked'");
        target.rlAbility = Utils.castView(viewSource, R.id.rl_ability, "field 'rlAbility'", RelativeLayout.class);
        rlAbilityView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.rl_preference, "field 'rlPreference' and method 'onViewClicked'");
        target.rlPreference = Utils.castView(viewSource, R.id.rl_preference, "field 'rlPreference'", RelativeLayout.class);
        rlPreferenceView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.rl_feature, "field 'rlFeature' and method 'onViewClicked'");
        target.rlFeature = Utils.castView(viewSource, R.id.rl_feature, "field 'rlFeature'", RelativeLayout.class);
        rlFeatureView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These value labels get no listener, so they need no matching View field here.
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
        target.tvAbility = Utils.findRequiredViewAsType(source, R.id.tv_ability, "field 'tvAbility'", TextView.class);
        target.tvPreference = Utils.findRequiredViewAsType(source, R.id.tv_preference, "field 'tvPreference'", TextView.class);
        target.tvFeature = Utils.findRequiredViewAsType(source, R.id.tv_feature, "field 'tvFeature'", TextView.class);
    }

    @Override
    public void unbind() {
        StuTestStatisticsDetailsActivity target = this.target;
        // The first call has already nulled this.target, so any later call fails fast instead of
        // running on a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on a repeat call even if a later
        // step throws.
        this.target = null;

        target.tvClassCode = null;
        target.tvName = null;
        target.tvNo = null;
        target.tvStatusStatistics = null;
        target.rlValue = null;
        target.rlPlan = null;
        target.rlAbility = null;
        target.rlPreference = null;
        target.rlFeature = null;
        target.tvValue = null;
        target.tvPlan = null;
        target.tvAbility = null;
        target.tvPreference = null;
        target.tvFeature = null;

        // Listeners are removed through the kept views, not the activity's fields, because those
        // were just set to null.
        rlValueView.setOnClickListener(null);
        rlValueView = null;
        rlPlanView.setOnClickListener(null);
        rlPlanView = null;
        rlAbilityView.setOnClickListener(null);
        rlAbilityView = null;
        rlPreferenceView.setOnClickListener(null);
        rlPreferenceView = null;
        rlFeatureView.setOnClickListener(null);
        rlFeatureView = null;
    }
}
