/*
 * Links CompanyDetailsActivity's view fields to views in its layout by id and sends clicks on both
 * the back view and the consent button to the same onViewClicked. That method tells the two apart
 * by view id.
 */
package com.obdera.yczscy.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class CompanyDetailsActivity_ViewBinding implements Unbinder {
    private CompanyDetailsActivity target;

    /**
     * The two clickable views are kept here so unbind can detach their listeners after the
     * target's fields are nulled.
     */
    private View backView;
    private View consentView;

    public CompanyDetailsActivity_ViewBinding(final CompanyDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The iv_back view is cast to TextView, the type of the field ivBack. castView throws if
        // the layout gives that id another type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCoName = Utils.findRequiredViewAsType(source, R.id.tv_co_name, "field 'tvCoName'", TextView.class);
        target.tvWriteOff = Utils.findRequiredViewAsType(source, R.id.tv_write_off, "field 'tvWriteOff'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_consent, "field 'btnConsent' and method 'onViewClicked'");
        target.btnConsent = Utils.castView(view, R.id.btn_consent, "field 'btnConsent'", Button.class);
        consentView = view;
        // The debounced listener stops rapid double taps on the consent button from sending the
        // action twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Can run only once. A second call finds target null and throws, and both listeners are
     * removed so the views drop their reference to the activity.
     */
    @Override
    public void unbind() {
        CompanyDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvCoName = null;
        target.tvWriteOff = null;
        target.btnConsent = null;

        backView.setOnClickListener(null);
        backView = null;
        consentView.setOnClickListener(null);
        consentView = null;
    }
}
