/*
 * Binds AdminStudentInfoListActivity's list and refresh-layout fields to views found by ID in the
 * source view, and clears them again on unbind. Each lookup fails at once if the view is missing
 * or has the wrong type.
 */
package com.obdera.yczscy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AdminStudentInfoListActivity_ViewBinding implements Unbinder {
    private AdminStudentInfoListActivity target;

    @UiThread
    public AdminStudentInfoListActivity_ViewBinding(AdminStudentInfoListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'recyclerView'", RecyclerView.class);
        target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdminStudentInfoListActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.srlFresh = null;
    }
}
