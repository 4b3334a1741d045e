/*
 * Gives every app test a fresh back-end replacement and helpers that act as the device and the
 * user would. Before each test, the JVM's HTTP proxy properties point at the server's port, so
 * requests to any host the app names reach it. After each test, pending main-thread work runs and
 * the server stops. What the app posts to the main looper only runs when a helper idles it, so
 * taps, follows and waits all idle. waitUntil also lets real time pass, so replies from other
 * threads can arrive.
 */
package com.obdera.yczscy;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import backend.BackendServer;

import com.obdera.yczscy.base.SysUrls;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app against the back-end replacement: the replacement is started
 * for each test and every host the app names reaches it through the JVM's proxy setting.
 */
public abstract class AppHarness {
    static {
        // What Android's VM reports, so that libraries take their Android paths (Retrofit then
        // answers on the main thread) as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("http.nonProxyHosts", "");
        // SysUrls.BASE_URL is a static field of the app, so it is set again before every test.
        SysUrls.BASE_URL = SysUrls.BASE_URL_TEA;
    }

    @After
    public void stopBackend() {
        // Runs what the screens left posted (ButterKnife re-enables its clicks that way).
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Runs what other threads posted to the main thread, letting the app's clock move on with the
     * wait (delayed posts and animations), until the condition holds.
     */
    public static void waitUntil(BooleanSupplier done) {
        // The deadline is 15 s of real time. Each round moves the app's clock 10 ms, checks the
        // condition, then sleeps 10 ms so the back end's threads can answer; at 20 ms a round that
        // is roughly 750 rounds.
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // The condition is read after idling, so results the app has just posted count.
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                // The last toast goes into the failure message, so any error the app showed
                // appears in the report.
                fail("condition not met in time; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void waitForToast(String text) {
        // Only the latest toast is compared, with equals. A toast replaced by a newer one before
        // the check is missed.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Starts the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity takes the intent off the recorded queue. Each start can therefore
        // be followed only once, and starts must be followed in the order they were made.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The recorded intent is handed to the new activity so it sees the same extras, and setup
        // takes it through create, start and resume.
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Has the system report the activity as the top of the task, as a device does for the screen
     * in front (several screens drop replies otherwise, see CommonUtil.isForeground).
     */
    public static <T extends Activity> T onTop(T activity) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // Each call replaces the task list with this single task, so only the last activity passed
        // counts as on top.
        task.topActivity = activity.getComponentName();
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        return activity;
    }

    /** Types the account and password on the login screen and taps login. */
    public static void typeLogin(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_user)).setText(user);
        ((EditText) login.findViewById(R.id.et_psw)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Signs in from the app's start and returns the main screen that login opens. */
    public static Main2Activity signIn(String user, String password) throws Exception {
        Activity login = AppStartTest.launch();
        typeLogin(login, user, password);
        // Login finishes only once the back end has accepted the account; the main screen is then
        // the activity it started.
        waitUntil(login::isFinishing);
        return follow(login, Main2Activity.class);
    }

    public static Fragment roleFragment(FragmentActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    public static void tap(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether a shown text view under root reads text. */
    public static boolean shows(View root, String text) {
        // A text view matches by its own text, and a group matches if any child does. Each level
        // also requires its own visibility to be VISIBLE, so a match counts only when every view
        // from root down to it is visible.
        boolean found = root instanceof TextView && text.equals(((TextView) root).getText().toString());
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found |= shows(((ViewGroup) root).getChildAt(i), text);
        }
        return found && root.getVisibility() == View.VISIBLE;
    }

    /** Sets the year, month and day wheels of the date picker, the dialog shown last, and confirms. */
    public static void pickDate(int year, int month, int day) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The custom view's first child is taken as a row whose children 0, 2 and 4 are the year,
        // month and day pickers; children 1 and 3 are skipped.
        ViewGroup row = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        ((NumberPicker) row.getChildAt(0)).setValue(year);
        ((NumberPicker) row.getChildAt(2)).setValue(month);
        ((NumberPicker) row.getChildAt(4)).setValue(day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        // A missing id fails the test with the id in the message rather than with a
        // NullPointerException.
        assertNotNull("no view " + id, view);
        view.performClick();
        // Idling after the click runs what the click posted before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
