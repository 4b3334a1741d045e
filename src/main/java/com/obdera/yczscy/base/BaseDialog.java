/*
 * Base dialog whose onCreate calls setContainerView and then initView before the framework's
 * onCreate, so subclasses must set their content first and look up views after that.
 */
package com.obdera.yczscy.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public abstract class BaseDialog extends Dialog implements DialogInterface {

    public abstract void initView();

    public abstract void setContainerView();

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    public BaseDialog(Context context, int theme, int gravity) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContainerView();
        initView();
        super.onCreate(savedInstanceState);
    }
}
