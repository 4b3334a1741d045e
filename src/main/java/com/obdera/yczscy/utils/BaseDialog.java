/*
 * Base dialog that uses the LoadingDialogStyle theme and gives subclasses helpers for setting
 * window width, gravity, opacity and background dimming. The helpers act on the dialog's own
 * window.
 */
package com.obdera.yczscy.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.obdera.yczscy.R;

public class BaseDialog  extends Dialog {

    public BaseDialog(final Context context) {
        super(context,R.style.LoadingDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //以下为设置窗口的位置、长宽、透明度等属性
    protected void setAttributes() {
        // Uses the default display's width in pixels, so the dialog spans the full screen and is
        // centred.
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        setAttributes(width, Gravity.CENTER);
    }

    /**
     * Alpha 1.0 keeps the dialog opaque, and dimAmount 0.5 darkens what lies behind it by half.
     * This version always lets a tap outside the dialog cancel it.
     */
    protected void setAttributes(int width, int gravity){
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        lp.gravity = gravity;
        lp.alpha = 1.0f;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Same window settings as the two-argument version, except the caller decides whether a tap
     * outside cancels the dialog.
     */
    protected void setAttributes(int width, int gravity, boolean cancelWhenTouchOut) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        lp.gravity = gravity;
        lp.alpha = 1.0f;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(cancelWhenTouchOut);
    }

}
