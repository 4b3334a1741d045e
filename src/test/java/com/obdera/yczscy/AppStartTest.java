/*
 * Checks the app's start and its login screen, and provides launch, which the other tests use to
 * start the app as a user would. launch resolves the launcher activity from the manifest through
 * the package manager instead of naming a class, so the tests follow whatever activity the
 * manifest declares.
 */
package com.obdera.yczscy;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.obdera.yczscy.application.BusinessApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the activity that the manifest names as launcher, as Android does: application first. */
    static Activity launch() throws Exception {
        // The MAIN/LAUNCHER query is limited to the app's own package.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertNotNull("no launcher activity in the manifest", info);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // The same MAIN intent is handed to the activity, and idling afterwards runs what it
        // posted while starting.
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startsOnTheLoginScreen() throws Exception {
        Activity activity = launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof BusinessApplication);
        assertNotNull(BusinessApplication.getAppContext());
        assertEquals("com.obdera.yczscy.view.activity.LoginActivity", activity.getClass().getName());
        for (int id : new int[]{R.id.et_user, R.id.et_psw, R.id.btn_login, R.id.psw_visible}) {
            View view = activity.findViewById(id);
            assertNotNull(view);
            assertTrue(view.isShown());
        }
        // the toggle shows the password on the first tap and masks it again on the next
        EditText password = activity.findViewById(R.id.et_psw);
        ImageView toggle = activity.findViewById(R.id.psw_visible);
        int[] icons = {R.drawable.login_psw_visible, R.drawable.login_psw_invisible};
        // The loop makes three checks and three taps. Before tap 0 the field is masked and shows
        // icons[0]; before tap 1 it is shown with icons[1]; before tap 2 it is masked with
        // icons[0] again.
        for (int tap = 0; tap <= 2; tap++) {
            boolean masked = tap % 2 == 0;
            assertEquals(masked, password.getTransformationMethod() instanceof PasswordTransformationMethod);
            // Drawables are compared by constant state, since each getDrawable call returns a new
            // object for the same resource.
            assertSame(activity.getResources().getDrawable(icons[tap % 2]).getConstantState(),
                    toggle.getDrawable().getConstantState());
            toggle.performClick();
        }
    }

    @Test
    public void loginWithEmptyAccountShowsToastAndStays() throws Exception {
        Activity activity = launch();
        ((EditText) activity.findViewById(R.id.et_psw)).setText("secret1");
        // An empty account is refused before any request, so idling once is enough for the toast
        // to appear.
        activity.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("帐号不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // No activity may have been started from the login screen.
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }
}
