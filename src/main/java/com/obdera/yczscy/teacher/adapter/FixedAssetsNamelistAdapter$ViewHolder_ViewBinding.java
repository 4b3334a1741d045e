/*
 * Binds and unbinds the single idTv11 text view of FixedAssetsNamelistAdapter.ViewHolder. The
 * constructor finds id_tv_11 in the source view and stores it, and unbind clears both the target
 * reference and that field.
 */
package com.obdera.yczscy.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class FixedAssetsNamelistAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FixedAssetsNamelistAdapter.ViewHolder target;

    public FixedAssetsNamelistAdapter$ViewHolder_ViewBinding(FixedAssetsNamelistAdapter.ViewHolder target, View source) {
        this.target = target;

        target.idTv11 = Utils.findRequiredViewAsType(source, R.id.id_tv_11, "field 'idTv11'", TextView.class);
    }

    @Override
    public void unbind() {
        FixedAssetsNamelistAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idTv11 = null;
    }
}
