/*
 * Binds six views from a SetTeaBasicinfoAreaActivity layout onto that activity's fields, and
 * clears them on unbind. The constructor looks up each view by id inside the given root view and
 * assigns it to the matching field. unbind then drops the target and every field, and a second
 * call to unbind throws.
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

public class SetTeaBasicinfoAreaActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private SetTeaBasicinfoAreaActivity target;

    public SetTeaBasicinfoAreaActivity_ViewBinding(SetTeaBasicinfoAreaActivity setTeaBasicinfoAreaActivity, View view) {
        this.target = setTeaBasicinfoAreaActivity;
        // Butter Knife's findRequiredViewAsType fails when the id is missing from the root or the
        // view has another type, and the quoted field name appears in the error message.
        setTeaBasicinfoAreaActivity.rvAreaParent = Utils.findRequiredViewAsType(view, R.id.rv_area_parent, "field 'rvAreaParent'", RecyclerView.class);
        setTeaBasicinfoAreaActivity.tvIndex = Utils.findRequiredViewAsType(view, R.id.tv_index, "field 'tvIndex'", TextView.class);
        setTeaBasicinfoAreaActivity.llIndex = Utils.findRequiredViewAsType(view, R.id.ll_index, "field 'llIndex'", LinearLayout.class);
        setTeaBasicinfoAreaActivity.indexbar = Utils.findRequiredViewAsType(view, R.id.indexbar, "field 'indexbar'", IndexBar.class);
        setTeaBasicinfoAreaActivity.tvToast = Utils.findRequiredViewAsType(view, R.id.tv_toast, "field 'tvToast'", TextView.class);
        setTeaBasicinfoAreaActivity.activityMain = Utils.findRequiredViewAsType(view, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        SetTeaBasicinfoAreaActivity setTeaBasicinfoAreaActivity = this.target;
        if (setTeaBasicinfoAreaActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind call fails the null check
        // above.
        this.target = null;
        setTeaBasicinfoAreaActivity.rvAreaParent = null;
        setTeaBasicinfoAreaActivity.tvIndex = null;
        setTeaBasicinfoAreaActivity.llIndex = null;
        setTeaBasicinfoAreaActivity.indexbar = null;
        setTeaBasicinfoAreaActivity.tvToast = null;
        setTeaBasicinfoAreaActivity.activityMain = null;
    }
}
