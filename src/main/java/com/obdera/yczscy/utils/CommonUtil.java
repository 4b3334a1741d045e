/*
 * Checks which activity is on top of the app's foremost task, through
 * ActivityManager.getRunningTasks.
 */
package com.obdera.yczscy.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * App-state helpers.
 */
public class CommonUtil {

    /**
     * True when the activity named className (a canonical class name) is at the top of the
     * app's front task, i.e. the screen the user sees. Screens use it to drop results that come
     * back after another screen has been opened over them.
     */
    public static boolean isForeground(Context context, String className) {
        // A missing context or name counts as not in front rather than throwing.
        if (context == null || className == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Since API 21 this lists only the caller's own tasks, which is all that is needed here.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty()) {
            ComponentName top = tasks.get(0).topActivity;
            // The name must match in full; a simple name such as "MainActivity" never matches.
            return top != null && className.equals(top.getClassName());
        }
        return false;
    }
}
