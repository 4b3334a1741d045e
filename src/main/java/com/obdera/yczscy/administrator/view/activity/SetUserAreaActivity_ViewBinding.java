/*
 * Attaches the six layout views to the matching fields of a SetUserAreaActivity and detaches them
 * again. The constructor looks each view up by ID in source and casts it, failing with the quoted
 * field name if one is missing or of another type; unbind nulls the fields so the activity no
 * longer holds the views.
 */
package com.obdera.yczscy.administrator.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.obdera.yczscy.widget.IndexBar;

public class SetUserAreaActivity_ViewBinding implements Unbinder {
    private SetUserAreaActivity target;

    public SetUserAreaActivity_ViewBinding(SetUserAreaActivity target, View source) {
        this.target = target;
        target.rvAreaParent = Utils.findRequiredViewAsType(source, R.id.rv_area_parent, "field 'rvAreaParent'", RecyclerView.class);
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
        target.llIndex = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'llIndex'", LinearLayout.class);
        target.indexbar = Utils.findRequiredViewAsType(source, R.id.indexbar, "field 'indexbar'", IndexBar.class);
        target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
        target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SetUserAreaActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvAreaParent = null;
        target.tvIndex = null;
        target.llIndex = null;
        target.indexbar = null;
        target.tvToast = null;
        target.activityMain = null;
    }
}
