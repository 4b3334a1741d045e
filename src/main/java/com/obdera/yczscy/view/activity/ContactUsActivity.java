/*
 * Shows a fixed contact screen: init sets the title and back icon, getLayoutId supplies the
 * layout, and the other hooks do nothing.
 */
package com.obdera.yczscy.view.activity;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;

public class ContactUsActivity  extends BaseActivity {

    @Override
    protected void init() {

        setTitle("联系我们");
        setLeftImage(R.drawable.icon_back);
    }

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void setListeners() {

    }
}
