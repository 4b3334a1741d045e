/*
 * Looks up every view the details activity declares and stores it in the matching field. It routes
 * taps on the consent and disagree views to the activity's onViewClicked. The constructor must run
 * before the activity uses any bound field. unbind clears those fields and detaches both
 * listeners, and it may be called only once.
 */
package com.obdera.yczscy.teacher;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class CompanyLogoutDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private CompanyLogoutDetailsActivity target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    private View consentView;
    private View disagreeView;

    public CompanyLogoutDetailsActivity_ViewBinding(final CompanyLogoutDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type. The quoted text names the field in that error.
        target.tvClassCode = Utils.findRequiredViewAsType(source, R.id.tv_class_code, "field 'tvClassCode'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCoName = Utils.findRequiredViewAsType(source, R.id.tv_co_name, "field 'tvCoName'", TextView.class);
        target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvWriteOff = Utils.findRequiredViewAsType(source, R.id.tv_write_off, "field 'tvWriteOff'", TextView.class);
        View view;
        // A single lookup serves both the field and the click listener. castView then checks that
        // the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_consent, "field 'tvConsent' and method 'onViewClicked'");
        target.tvConsent = Utils.castView(view, R.id.tv_consent, "field 'tvConsent'", TextView.class);
        consentView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first one's reset
        // has run, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_disagree, "field 'tvDisagree' and method 'onViewClicked'");
        target.tvDisagree = Utils.castView(view, R.id.tv_disagree, "field 'tvDisagree'", TextView.class);
        disagreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlReason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'rlReason'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CompanyLogoutDetailsActivity target = this.target;
        // A second call fails here. Clearing this.target first makes every later call fail too.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClassCode = null;
        target.tvName = null;
        target.tvCoName = null;
        target.tvAreaName = null;
        target.tvStatus = null;
        target.tvCreateTime = null;
        target.tvWriteOff = null;
        target.tvConsent = null;
        target.tvDisagree = null;
        target.rlReason = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        consentView.setOnClickListener(null);
        consentView = null;
        disagreeView.setOnClickListener(null);
        disagreeView = null;
    }
}
