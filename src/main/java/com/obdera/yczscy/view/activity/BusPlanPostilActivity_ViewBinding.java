/*
 * Binds the lvList field of BusPlanPostilActivity to the ListView lv_list inside source, failing
 * if that view is missing or of another type. unbind nulls the field and throws if it is called a
 * second time.
 */
package com.obdera.yczscy.view.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class BusPlanPostilActivity_ViewBinding implements Unbinder {
    private BusPlanPostilActivity target;

    public BusPlanPostilActivity_ViewBinding(BusPlanPostilActivity target, View source) {
        this.target = target;

        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    }

    @Override
    public void unbind() {
        BusPlanPostilActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvList = null;
    }
}
