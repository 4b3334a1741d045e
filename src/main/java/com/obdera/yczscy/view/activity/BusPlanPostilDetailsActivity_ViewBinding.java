/*
 * Connects the webView, etDate and tvSubmit fields of BusPlanPostilDetailsActivity to the views
 * under source, throwing if any is missing or of the wrong type. Taps on the submit view go to
 * onViewClicked through a DebouncingOnClickListener, which ignores rapid repeat taps. unbind may
 * be called only once: it nulls the fields, detaches the listener and clears the stored view.
 */
package com.obdera.yczscy.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class BusPlanPostilDetailsActivity_ViewBinding implements Unbinder {
    private BusPlanPostilDetailsActivity target;

    /**
     * Held only so unbind can remove the click listener from this view.
     */
    private View viewSubmit;

    public BusPlanPostilDetailsActivity_ViewBinding(final BusPlanPostilDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.base_web_wenView, "field 'webView'", WebView.class);
        target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BusPlanPostilDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.etDate = null;
        target.tvSubmit = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
