/*
 * Binds the study-hours detail activity to its layout. The constructor finds six labels and the
 * progress label by id in source and stores them in the activity's fields. It gives the progress
 * label a listener that calls onViewClicked. unbind clears all seven fields and that listener, and
 * may run only once.
 */
package com.obdera.yczscy.teacher;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class TeaHoursDetailsActivity_ViewBinding implements Unbinder {
    private TeaHoursDetailsActivity target;

    /**
     * Kept so unbind can detach the listener after the activity's tvGraphicsProgress field is
     * nulled.
     */
    private View tvGraphicsProgressView;

    public TeaHoursDetailsActivity_ViewBinding(final TeaHoursDetailsActivity target, View source) {
        this.target = target;

        target.tvClassCode = Utils.findRequiredViewAsType(source, R.id.tv_class_code, "field 'tvClassCode'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvAllHours = Utils.findRequiredViewAsType(source, R.id.tv_all_hours, "field 'tvAllHours'", TextView.class);
        target.tvAllDoneHours = Utils.findRequiredViewAsType(source, R.id.tv_all_done_hours, "field 'tvAllDoneHours'", TextView.class);
        target.tvAllRateHours = Utils.findRequiredViewAsType(source, R.id.tv_all_rate_hours, "field 'tvAllRateHours'", TextView.class);
        // Found as a plain View so the same reference fills the typed field and takes the
        // listener; a missing id throws IllegalStateException.
        View viewSource = Utils.findRequiredView(source, R.id.tv_graphics_progress, "field 'tvGraphicsProgress' and method 'onViewClicked'");
        target.tvGraphicsProgress = Utils.castView(viewSource, R.id.tv_graphics_progress, "field 'tvGraphicsProgress'", TextView.class);
        tvGraphicsProgressView = viewSource;
        // Debouncing ignores a repeat tap while an earlier one is still being handled, so one
        // double tap opens the web page once.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TeaHoursDetailsActivity target = this.target;
        // The first call nulls this.target, so any second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClassCode = null;
        target.tvName = null;
        target.tvNo = null;
        target.tvAllHours = null;
        target.tvAllDoneHours = null;
        target.tvAllRateHours = null;
        target.tvGraphicsProgress = null;

        tvGraphicsProgressView.setOnClickListener(null);
        tvGraphicsProgressView = null;
    }
}
