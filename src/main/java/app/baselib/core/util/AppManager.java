/*
 * Process-wide registry of live activities, kept in one instance that is built when the class
 * loads and reached only through getInstance.
 */
package app.baselib.core.util;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the activities that are alive, in the order they were created. Both base activities add
 * themselves in onCreate and remove themselves in onDestroy.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activities = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Stack.remove drops the first equal entry only; removing an activity that is not held
        // leaves the stack unchanged.
        activities.remove(activity);
    }
}
