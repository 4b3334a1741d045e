/*
 * Finds the activity's class ListView by id in the given root view and assigns it to the activity
 * field. unbind clears that field and nulls target, so a second unbind throws.
 */
package com.obdera.yczscy.administrator.view.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class SetUserClassCodeActivity_ViewBinding implements Unbinder {

    private SetUserClassCodeActivity target;

    public SetUserClassCodeActivity_ViewBinding(SetUserClassCodeActivity target, View source) {
        this.target = target;
        // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout, so
        // binding fails early instead of leaving the field null.
        target.lvSelectClass = Utils.findRequiredViewAsType(source,R.id.lv_select_class,"field 'lvSelectClass'",ListView.class);
    }

    @Override
    public void unbind() {
        SetUserClassCodeActivity activity = target;
        if (activity == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        activity.lvSelectClass = null;
    }
}
