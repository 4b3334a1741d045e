/*
 * Robolectric tests drive the app's sign-in, sign-out, account, password, contact and update flows
 * by clicking real views and checking toasts, dialogs, started activities and stored preferences.
 * Most tests begin with the inherited signIn helper, which yields the main activity, and then move
 * screen to screen with follow. Stored state is checked through SharedPreferencesUtil, where an
 * empty string means the key is blank or was never written. Server answers arrive later than the
 * click, so those checks wait through waitUntil or waitForToast, while checks done on the device
 * are asserted at once.
 */
package com.obdera.yczscy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.obdera.yczscy.utils.SharedPreferencesUtil;
import com.obdera.yczscy.view.activity.AccountInfoActivity;
import com.obdera.yczscy.view.activity.ContactUsActivity;
import com.obdera.yczscy.view.activity.LoginActivity;
import com.obdera.yczscy.view.activity.ModifyPasswardActivity;
import com.obdera.yczscy.view.fragment.StudentMainFragment;
import com.obdera.yczscy.view.fragment.SubCenterManagerMainFragment;
import com.obdera.yczscy.view.fragment.TeacherMainFragment;
import com.obdera.yczscy.widget.ExitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in, sign out, own account and password, contact us, the update check. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AppHarness {

    /**
     * Each account is paired by index with the main fragment its role should show, and each must
     * also open the side drawer from that fragment's icon.
     */
    @Test
    public void eachAcceptedRoleOpensItsMainScreen() throws Exception {
        // Kept parallel with fragments; if fragments were shorter, the loop would throw
        // ArrayIndexOutOfBoundsException.
        String[][] accounts = {{"330102199901011234", "123456"}, {"teacher01", "teach123"},
                {"center17", "center123"}, {"center11", "center456"}};
        // The last two entries are the same class, so two different accounts must reach the same
        // screen.
        Class<?>[] fragments = {StudentMainFragment.class, TeacherMainFragment.class,
                SubCenterManagerMainFragment.class, SubCenterManagerMainFragment.class};
        for (int i = 0; i < accounts.length; i++) {
            Main2Activity main = signIn(accounts[i][0], accounts[i][1]);
            assertEquals(fragments[i], roleFragment(main).getClass());
            click(roleFragment(main).getView(), R.id.iv_icon);
            DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
            for (int frame = 0; frame < 30; frame++) { // the slide runs frame by frame, as drawing would drive it
                // Thirty 20 ms steps give 600 ms of simulated time, and computeScroll after each
                // step moves the drawer's scroller forward because nothing is drawn here.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                drawer.computeScroll();
            }
            assertTrue("drawer of " + accounts[i][0], drawer.isDrawerOpen(GravityCompat.START));
            // Closes this main screen before the next account signs in.
            main.finish();
        }
        Main2Activity teacher = signIn("teacher01", "teach123");
        assertEquals("", SharedPreferencesUtil.readString("passwd", "")); // the password is not kept on the device
        assertEquals("王建国", ((TextView) teacher.findViewById(R.id.tv_user_name)).getText().toString());
        // The exit dialog is asserted only after the second back press.
        teacher.onBackPressed();
        teacher.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
    }

    /**
     * A role the app does not accept shows the no-permission toast, leaves login open and stores
     * no role.
     */
    @Test
    public void refusedRoleStaysOnLogin() throws Exception {
        Activity login = AppStartTest.launch();
        typeLogin(login, "finance05", "other123");
        waitForToast("您的账号暂未开通权限，请联系总部管理员");
        assertFalse(login.isFinishing());
        assertEquals("", SharedPreferencesUtil.readString("roleID", ""));
    }

    @Test
    public void signOutReturnsToLogin() throws Exception {
        Main2Activity main = signIn("center17", "center123");
        click(main.getWindow().getDecorView(), R.id.tv_login_out);
        assertTrue(main.isFinishing());
        // Signing out clears the stored role, and the next started activity is login.
        assertEquals("", SharedPreferencesUtil.readString("roleID", ""));
        follow(main, LoginActivity.class);
    }

    /**
     * The old password must be refused after the change and the new one accepted.
     */
    @Test
    public void changedPasswordIsTheOneThatSignsInNext() throws Exception {
        Main2Activity main = signIn("teacher01", "teach123");
        // This row leads to AccountInfoActivity.
        click(main.getWindow().getDecorView(), R.id.rl_stu_period);
        AccountInfoActivity account = follow(main, AccountInfoActivity.class);
        click(account.getWindow().getDecorView(), R.id.rl_passward);
        ModifyPasswardActivity modify = follow(account, ModifyPasswardActivity.class);
        assertEquals("teacher01", ((TextView) modify.findViewById(R.id.tv_name)).getText().toString());
        fillPasswords(modify, "teach123", "newpass1", "newpass1");
        // The save needs a server reply, so the test waits for the screen to finish before
        // following it to login.
        waitUntil(modify::isFinishing);
        LoginActivity login = follow(modify, LoginActivity.class);

        typeLogin(login, "teacher01", "teach123");
        waitForToast("用户名或密码错误");
        typeLogin(login, "teacher01", "newpass1");
        waitUntil(login::isFinishing);
        // The stored role after the new password signs in must match the teacher's.
        assertEquals("13", SharedPreferencesUtil.readString("roleID", ""));
    }

    @Test
    public void contactUsOpens() throws Exception {
        Main2Activity main = signIn("330102199901011234", "123456");
        click(main.getWindow().getDecorView(), R.id.rl_contact_us);
        ContactUsActivity contact = follow(main, ContactUsActivity.class);
        assertEquals("联系我们", ((TextView) contact.findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void offeredUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        Main2Activity main = signIn("teacher01", "teach123");
        // ProgressDialog is a subclass of AlertDialog, so it is excluded; otherwise a progress
        // dialog would end the wait before the offer appears.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The download is expected at this file in the app's cache directory.
        File apk = new File(main.getCacheDir(), "temp.apk");
        // peek leaves the queued start in place, and getNextStartedActivity on the next line
        // removes it.
        waitUntil(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme()); // a file:// URI may not leave the app
        // Without the read grant, the installer could not open the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The row's SIZE must equal the cached file's length, which shows that the URI serves that
        // file; try-with-resources closes the cursor.
        try (Cursor file = main.getContentResolver().query(install.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(apk.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
        assertTrue(apk.length() > 0);
    }

    @Test
    public void loginAndPasswordErrorsAreToldAndStop() throws Exception {
        Activity login = AppStartTest.launch();
        typeLogin(login, "teacher01", "");
        // An empty password is checked on the device, so its toast is asserted without waiting.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        typeLogin(login, "teacher01", "wrong99");
        waitForToast("用户名或密码错误");
        assertFalse(login.isFinishing());

        Main2Activity main = signIn("teacher01", "teach123");
        click(main.getWindow().getDecorView(), R.id.rl_stu_period);
        AccountInfoActivity account = follow(main, AccountInfoActivity.class);
        click(account.getWindow().getDecorView(), R.id.rl_passward);
        ModifyPasswardActivity modify = follow(account, ModifyPasswardActivity.class);
        // The two new entries differ, so the mismatch toast appears at once.
        fillPasswords(modify, "teach123", "newpass1", "newpass2");
        assertEquals("新密码输入不一致", ShadowToast.getTextOfLatestToast());
        // "short" matches in both fields but breaks the password rules shown on the screen.
        fillPasswords(modify, "teach123", "short", "short");
        assertEquals("新密码输入不符合下面要求", ShadowToast.getTextOfLatestToast());
        fillPasswords(modify, "wrongold", "newpass1", "newpass1");
        // A wrong old password is only known after the server replies, and String.valueOf turns a
        // missing toast into "null" so that contains never fails on null.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("原密码错误"));
        assertFalse(modify.isFinishing());
        // No screen may be started after any of these failures.
        assertNull(shadowOf(modify).getNextStartedActivity());
    }

    private static void fillPasswords(ModifyPasswardActivity modify, String old, String first, String second) {
        ((EditText) modify.findViewById(R.id.edit_pwd_old)).setText(old);
        ((EditText) modify.findViewById(R.id.edit_pwd_first)).setText(first);
        ((EditText) modify.findViewById(R.id.edit_pwd_second)).setText(second);
        // right_text submits the form.
        modify.findViewById(R.id.right_text).performClick();
    }
}
