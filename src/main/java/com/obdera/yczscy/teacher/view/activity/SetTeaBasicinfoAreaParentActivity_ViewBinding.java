/*
 * Binds six views from the area-group layout onto the annotated fields of
 * SetTeaBasicinfoAreaParentActivity, and clears them on unbind. The constructor fills each field
 * by id from the given root view; the activity's initIndexBar later looks up indexbar again by the
 * same id. unbind nulls the target and every field, so a second call throws.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.obdera.yczscy.widget.IndexBar;

public class SetTeaBasicinfoAreaParentActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null marks the bindings as
     * cleared.
     */
    private SetTeaBasicinfoAreaParentActivity target;

    public SetTeaBasicinfoAreaParentActivity_ViewBinding(SetTeaBasicinfoAreaParentActivity setTeaBasicinfoAreaParentActivity, View view) {
        this.target = setTeaBasicinfoAreaParentActivity;
        // Butter Knife's findRequiredViewAsType fails when the id is absent from the root or the
        // view is not of the requested class.
        setTeaBasicinfoAreaParentActivity.rvAreaParent = Utils.findRequiredViewAsType(view, R.id.rv_area_parent, "field 'rvAreaParent'", RecyclerView.class);
        setTeaBasicinfoAreaParentActivity.tvIndex = Utils.findRequiredViewAsType(view, R.id.tv_index, "field 'tvIndex'", TextView.class);
        setTeaBasicinfoAreaParentActivity.llIndex = Utils.findRequiredViewAsType(view, R.id.ll_index, "field 'llIndex'", LinearLayout.class);
        setTeaBasicinfoAreaParentActivity.indexbar = Utils.findRequiredViewAsType(view, R.id.indexbar, "field 'indexbar'", IndexBar.class);
        setTeaBasicinfoAreaParentActivity.tvToast = Utils.findRequiredViewAsType(view, R.id.tv_toast, "field 'tvToast'", TextView.class);
        setTeaBasicinfoAreaParentActivity.activityMain = Utils.findRequiredViewAsType(view, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        SetTeaBasicinfoAreaParentActivity setTeaBasicinfoAreaParentActivity = this.target;
        if (setTeaBasicinfoAreaParentActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are nulled, so a repeated unbind fails the check
        // above.
        this.target = null;
        setTeaBasicinfoAreaParentActivity.rvAreaParent = null;
        setTeaBasicinfoAreaParentActivity.tvIndex = null;
        setTeaBasicinfoAreaParentActivity.llIndex = null;
        setTeaBasicinfoAreaParentActivity.indexbar = null;
        setTeaBasicinfoAreaParentActivity.tvToast = null;
        setTeaBasicinfoAreaParentActivity.activityMain = null;
    }
}
