/*
 * Connects SetTeaBankNameActivity to its layout. The constructor finds the edit box and the clear
 * icon in the root view, stores them on the activity, and attaches a debounced click listener that
 * calls onViewClicked. unbind undoes each step and must not be called twice.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class SetTeaBankNameActivity_ViewBinding implements Unbinder {
    private SetTeaBankNameActivity target;

    /**
     * Retained so unbind can detach the icon's click listener.
     */
    private View ivQxView;

    public SetTeaBankNameActivity_ViewBinding(final SetTeaBankNameActivity target, View source) {
        this.target = target;

        View view;
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_qx, "field 'ivQx' and method 'onViewClicked'");
        target.ivQx = Utils.castView(view, R.id.iv_qx, "field 'ivQx'", ImageView.class);
        ivQxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SetTeaBankNameActivity target = this.target;
        // target is set to null on the first call, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etUserName = null;
        target.ivQx = null;

        ivQxView.setOnClickListener(null);
        ivQxView = null;
    }
}
