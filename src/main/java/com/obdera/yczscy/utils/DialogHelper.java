/*
 * Static helpers that keep at most one loading dialog on screen, held in a shared field. Each
 * showLoading variant first dismisses any earlier dialog, then creates and shows a new one. Each
 * destroyLoading variant dismisses the current dialog and clears the field.
 */
package com.obdera.yczscy.utils;

import android.app.Dialog;
import android.content.Context;

public abstract class DialogHelper {
    /**
     * Holds only the latest dialog; each showLoading dismisses the one before it.
     */
    public static LoadingDialog loading;



    /**
     * 显示加载框
     */
    public static void showLoading(Context context, String message) {
        // A null context does nothing, and any dialog that is already showing stays up.
        if (context != null) {
            destroyLoading();
            loading = new LoadingDialog(context);
            loading.show();
        }
    }

    public static void showLoading(Context context) {
        if (context != null) {
            destroyLoading();
            loading = new LoadingDialog(context);
            // A dim amount of 0 leaves the screen behind the dialog undarkened, unlike the other
            // variants.
            loading.getWindow().setDimAmount(0.0f);

            loading.show();

        }
    }

    public static void destroyLoading() {
        // Does nothing when no dialog is held; clearing the field keeps a later call from
        // dismissing the same dialog again.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }

    }

    public static void destroyLoading(Context c) {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }

    }

    public static void showLoading(Context context, String message, boolean isCanCancel) {
        if (context != null) {
            destroyLoading();
            loading = new LoadingDialog(context);
            loading.show();
        }
    }
    /**
     * Callback pair for a dialog's confirm and cancel buttons.
     */
    public interface DialogClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}
