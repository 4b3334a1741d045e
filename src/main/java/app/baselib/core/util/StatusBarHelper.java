/*
 * Sets the status bar colour on the window, and for drawer screens on the DrawerLayout as well.
 * Every variant goes through the one window-level method, which does nothing below API 21.
 */
package app.baselib.core.util;

import android.app.Activity;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.view.WindowManager;

/**
 * Colours the system status bar (Android 5.0 and later; older versions keep their own bar).
 */
public class StatusBarHelper {

    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window paints the colour set next only while this flag is on, so the flag is
            // added first.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    /**
     * With a drawer the bar is drawn by the DrawerLayout, so the drawer slides under it.
     */
    public static void setStatusBarColor(Activity activity, DrawerLayout drawerLayout, int color) {
        setStatusBarColor(activity, color);
        drawerLayout.setStatusBarBackgroundColor(color);
    }
}
