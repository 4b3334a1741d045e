/*
 * Shows a short toast centred on screen, but only when called on the UI thread; calls from any
 * other thread are silently dropped.
 */
package com.obdera.yczscy.update;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, CharSequence message) {
        if (ThreadUtil.isMainThread()) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

}
