/*
 * Connects AdministrativeInfoActivity's annotated fields to views found by ID in the source view.
 * It also routes clicks on the three header layouts to onViewClicked. Each header view is kept in
 * a field of its own so that unbind can remove its click listener after the activity's fields have
 * been nulled. Calling unbind twice throws.
 */
package com.obdera.yczscy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class AdministrativeInfoActivity_ViewBinding implements Unbinder {
    private AdministrativeInfoActivity target;

    /**
     * Kept separately from the activity's fields because unbind nulls those fields before removing
     * the listeners.
     */
    private View viewRlCorporateCulture;

    private View viewRlCivilService;

    private View viewRlFixedAssets;

    @UiThread
    public AdministrativeInfoActivity_ViewBinding(final AdministrativeInfoActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view, which is first looked up as a plain View
        // and then cast to its field type.
        View view;
        target.tvFixedAssets = Utils.findRequiredViewAsType(source, R.id.tv_fixed_assets, "field 'tvFixedAssets'", TextView.class);
        target.tvCivilService = Utils.findRequiredViewAsType(source, R.id.tv_civil_service, "field 'tvCivilService'", TextView.class);
        target.tvCorporateCulture = Utils.findRequiredViewAsType(source, R.id.tv_corporate_culture, "field 'tvCorporateCulture'", TextView.class);
        target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
        target.viewFixedAssets = Utils.findRequiredView(source, R.id.view_fixed_assets, "field 'viewFixedAssets'");
        // If the ID is missing, the error message names both the field and the click method that
        // needed it.
        view = Utils.findRequiredView(source, R.id.rl_fixed_assets, "field 'rlFixedAssets' and method 'onViewClicked'");
        target.rlFixedAssets = Utils.castView(view, R.id.rl_fixed_assets, "field 'rlFixedAssets'", RelativeLayout.class);
        viewRlFixedAssets = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps leads to a single
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.viewCivilService = Utils.findRequiredView(source, R.id.view_civil_service, "field 'viewCivilService'");
        // Same lookup, cast and click wiring as for the fixed-assets header, here for the second
        // page.
        view = Utils.findRequiredView(source, R.id.rl_civil_service, "field 'rlCivilService' and method 'onViewClicked'");
        target.rlCivilService = Utils.castView(view, R.id.rl_civil_service, "field 'rlCivilService'", RelativeLayout.class);
        viewRlCivilService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.viewCorporateCulture = Utils.findRequiredView(source, R.id.view_corporate_culture, "field 'viewCorporateCulture'");
        // Same pattern for the third header; all three clicks reach one method, which switches on
        // the view ID.
        view = Utils.findRequiredView(source, R.id.rl_corporate_culture, "field 'rlCorporateCulture' and method 'onViewClicked'");
        target.rlCorporateCulture = Utils.castView(view, R.id.rl_corporate_culture, "field 'rlCorporateCulture'", RelativeLayout.class);
        viewRlCorporateCulture = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdministrativeInfoActivity target = this.target;
        // Guards against a second unbind, since target is cleared just after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFixedAssets = null;
        target.tvCivilService = null;
        target.tvCorporateCulture = null;
        target.vpFragment = null;
        target.viewFixedAssets = null;
        target.rlFixedAssets = null;
        target.viewCivilService = null;
        target.rlCivilService = null;
        target.viewCorporateCulture = null;
        target.rlCorporateCulture = null;

        // Removing the listeners drops the anonymous listeners' references to the activity held by
        // these views.
        viewRlFixedAssets.setOnClickListener(null);
        viewRlFixedAssets = null;
        viewRlCivilService.setOnClickListener(null);
        viewRlCivilService = null;
        viewRlCorporateCulture.setOnClickListener(null);
        viewRlCorporateCulture = null;
    }
}
