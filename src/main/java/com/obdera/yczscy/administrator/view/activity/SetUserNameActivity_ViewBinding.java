/*
 * Finds the activity's name EditText by id in the given root view and assigns it to the activity
 * field. unbind nulls target first, so a second call throws, then clears the field.
 */
package com.obdera.yczscy.administrator.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class SetUserNameActivity_ViewBinding implements Unbinder {

    private SetUserNameActivity target;

    public SetUserNameActivity_ViewBinding(SetUserNameActivity target,View source) {
        this.target = target;
        target.etUserName = Utils.findRequiredViewAsType(source,R.id.et_user_name,"field 'etUserName'",EditText.class);
    }

    @Override
    public void unbind() {
        SetUserNameActivity activity = target;
        if (activity == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;
        activity.etUserName = null;
    }
}
