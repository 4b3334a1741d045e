/*
 * Signs in as teacher01, opens the personal-info screen and from it the basic, work and
 * bank-account screens, then edits single fields through the editor screens those rows start. Each
 * screen is built from the intent its opener started, and its ActivityController is kept. reload
 * can then run that screen through the stop and restart that follow an editor closing, after which
 * the test waits for the stored value to appear. Editors save on the title bar's right text and
 * finish only when the value was accepted, so isFinishing and the latest toast tell success from
 * refusal.
 */
package com.obdera.yczscy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obdera.yczscy.teacher.view.activity.SetTeaBankNameActivity;
import com.obdera.yczscy.teacher.view.activity.SetTeaBasicinfoAreaActivity;
import com.obdera.yczscy.teacher.view.activity.SetTeaBasicinfoAreaParentActivity;
import com.obdera.yczscy.teacher.view.activity.SetTeaCanTeacTimeActivity;
import com.obdera.yczscy.teacher.view.activity.SetTeaNameActivity;
import com.obdera.yczscy.teacher.view.activity.SetTeaTelephoneActivity;
import com.obdera.yczscy.teacher.view.activity.TeaAccoutInfoActivity;
import com.obdera.yczscy.teacher.view.activity.TeaBasicInfoActivity;
import com.obdera.yczscy.teacher.view.activity.TeaWorkInfoActivity;
import com.obdera.yczscy.view.activity.TeaPersonalInfoActivity;
import com.obdera.yczscy.widget.IndexBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher's own basic, work and bank-account info: viewed and edited field by field. */
@RunWith(RobolectricTestRunner.class)
public class TeacherProfileJobsTest extends AppHarness {

    @Test
    public void nameAndBirthdayEditsAreStoredAndShownOnReload() throws Exception {
        ActivityController<TeaBasicInfoActivity> basic = open(personalInfo(), R.id.rl_basic_info, TeaBasicInfoActivity.class);
        waitForText(basic.get(), R.id.tv_name, "王建国");
        assertEquals("男", text(basic.get(), R.id.tv_sex));
        assertEquals("teacher01", text(basic.get(), R.id.tv_login_name));
        assertEquals("浙江省 杭州市", text(basic.get(), R.id.tv_area));
        assertEquals("1978-01-01", text(basic.get(), R.id.tv_birthday));

        SetTeaNameActivity name = open(basic.get(), R.id.rl_name, SetTeaNameActivity.class).get();
        // The editor receives the teacher's id 7 as an extra and opens prefilled with the current
        // name.
        assertEquals("7", name.getIntent().getStringExtra("jwTeacherID"));
        assertEquals("王建国", text(name, R.id.et_user_name));
        save(name, "王建军");
        // The editor finishes only after a successful save, and the success toast shows then.
        waitUntil(name::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        reload(basic);
        waitForText(basic.get(), R.id.tv_name, "王建军");

        // The birthday is picked in a date dialog and saved straight away with no editor screen;
        // reload then fetches it.
        click(view(basic.get()), R.id.rl_birthday);
        pickDate(1990, 5, 20);
        waitForToast("修改成功");
        reload(basic);
        waitForText(basic.get(), R.id.tv_birthday, "1990-05-20");
    }

    @Test
    public void areaIsPickedThroughProvinceAndCityScreens() throws Exception {
        ActivityController<TeaBasicInfoActivity> basic = open(personalInfo(), R.id.rl_basic_info, TeaBasicInfoActivity.class);
        waitForText(basic.get(), R.id.tv_area, "浙江省 杭州市");
        SetTeaBasicinfoAreaParentActivity provinces = open(basic.get(), R.id.rl_area, SetTeaBasicinfoAreaParentActivity.class).get();
        RecyclerView provinceList = provinces.findViewById(R.id.rv_area_parent);
        // Eight rows means four initial headers and four provinces, as the index-bar test lists
        // them.
        waitUntil(() -> rows(provinceList).size() == 8);
        rowView(provinceList, rows(provinceList).indexOf("江苏省")).performClick();
        // The province screen closes as soon as a province is tapped, handing on to the city
        // screen.
        assertTrue(provinces.isFinishing());

        // peek leaves the intent in place for follow; it carries the province code 320000 and the
        // teacher id.
        Intent next = shadowOf(provinces).peekNextStartedActivity();
        assertEquals("320000", next.getStringExtra("province"));
        assertEquals("7", next.getStringExtra("jwTeacherID"));
        SetTeaBasicinfoAreaActivity cities = follow(provinces, SetTeaBasicinfoAreaActivity.class);
        RecyclerView cityList = cities.findViewById(R.id.rv_area_parent);
        // Cities are also grouped under initials, so position 3 is 苏州市.
        waitUntil(() -> rows(cityList).equals(Arrays.asList("N", "南京市", "S", "苏州市")));
        rowView(cityList, 3).performClick();
        // Idling lets the tap's selection settle before the save is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        click(view(cities), R.id.right_text);
        waitUntil(cities::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        reload(basic);
        waitForText(basic.get(), R.id.tv_area, "江苏省 苏州市");
    }

    @Test
    public void workMonthsAreTickedAndStored() throws Exception {
        ActivityController<TeaWorkInfoActivity> work = open(personalInfo(), R.id.rl_work_info, TeaWorkInfoActivity.class);
        // Teaching months are shown as a comma list of two-digit months.
        waitForText(work.get(), R.id.tv_can_teac_time, "03,06,09");
        assertEquals("JS2015001", text(work.get(), R.id.tv_js_cert_no));
        assertEquals("PXS2016001", text(work.get(), R.id.tv_pxs_cert_no));
        assertEquals("是", text(work.get(), R.id.tv_is_syb_teacher));

        SetTeaCanTeacTimeActivity months = open(work.get(), R.id.rl_can_teac_time, SetTeaCanTeacTimeActivity.class).get();
        // A month's tick icon is visible when that month is in the list: 06 is, 12 is not.
        assertEquals(View.VISIBLE, months.findViewById(R.id.iv_selector_6).getVisibility());
        assertEquals(View.INVISIBLE, months.findViewById(R.id.iv_selector_12).getVisibility());
        // Each tap toggles a month, so 06 goes out and 12 comes in, and the stored list reads
        // 03,09,12 in month order.
        click(view(months), R.id.rl_selector_6);
        click(view(months), R.id.rl_selector_12);
        click(view(months), R.id.right_text);
        waitUntil(months::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        reload(work);
        waitForText(work.get(), R.id.tv_can_teac_time, "03,09,12");
    }

    @Test
    public void bankNameIsStoredAndShownOnReload() throws Exception {
        ActivityController<TeaAccoutInfoActivity> account = open(personalInfo(), R.id.rl_account_info, TeaAccoutInfoActivity.class);
        waitForText(account.get(), R.id.tv_bank_name, "中国工商银行杭州分行");
        assertEquals("王建国", text(account.get(), R.id.tv_bank_acc_holder));
        assertEquals("6222020000000001", text(account.get(), R.id.tv_bank_account));

        SetTeaBankNameActivity bank = open(account.get(), R.id.rl_bank_name, SetTeaBankNameActivity.class).get();
        // The bank editor reads the same et_user_name input as the name editor, so save works for
        // it too.
        save(bank, "中国银行宁波分行");
        waitUntil(bank::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        reload(account);
        waitForText(account.get(), R.id.tv_bank_name, "中国银行宁波分行");
    }

    @Test
    public void emptyFieldsAndWrongPhoneLengthAreNotSaved() throws Exception {
        ActivityController<TeaBasicInfoActivity> basic = open(personalInfo(), R.id.rl_basic_info, TeaBasicInfoActivity.class);
        waitForText(basic.get(), R.id.tv_telephone, "13900000201");
        SetTeaTelephoneActivity phone = open(basic.get(), R.id.rl_telephone, SetTeaTelephoneActivity.class).get();
        // The shown number has eleven digits; one fewer or one more is refused with the same
        // toast.
        for (String number : new String[]{"1390000020", "139000002011"}) {
            save(phone, number);
            assertEquals("手机号不符合要求！", ShadowToast.getTextOfLatestToast());
        }
        // After iv_qx the field counts as empty, as the different toast shows.
        click(view(phone), R.id.iv_qx);
        click(view(phone), R.id.right_text);
        assertEquals("手机号不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.isFinishing());

        SetTeaNameActivity name = open(basic.get(), R.id.rl_name, SetTeaNameActivity.class).get();
        save(name, "");
        assertEquals("名字不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());

        SetTeaBasicinfoAreaParentActivity provinces = open(basic.get(), R.id.rl_area, SetTeaBasicinfoAreaParentActivity.class).get();
        waitUntil(() -> rows(provinces.findViewById(R.id.rv_area_parent)).size() == 8);
        // Position 1 is the first province under its header; its city screen then lists four rows.
        rowView(provinces.findViewById(R.id.rv_area_parent), 1).performClick();
        SetTeaBasicinfoAreaActivity cities = follow(provinces, SetTeaBasicinfoAreaActivity.class);
        waitUntil(() -> rows(cities.findViewById(R.id.rv_area_parent)).size() == 4);
        // Saving with no city picked is refused and the screen stays open.
        click(view(cities), R.id.right_text);
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        assertFalse(cities.isFinishing());
    }

    @Test
    @Config(qualifiers = "h240dp")
    public void provincesAreGroupedUnderTheirInitialsAndTheIndexBarJumps() throws Exception {
        ActivityController<TeaBasicInfoActivity> basic = open(personalInfo(), R.id.rl_basic_info, TeaBasicInfoActivity.class);
        waitForText(basic.get(), R.id.tv_name, "王建国");
        SetTeaBasicinfoAreaParentActivity provinces = open(basic.get(), R.id.rl_area, SetTeaBasicinfoAreaParentActivity.class).get();
        RecyclerView list = provinces.findViewById(R.id.rv_area_parent);
        waitUntil(() -> rows(list).size() == 8);
        assertEquals(Arrays.asList("B", "北京市", "G", "广东省", "J", "江苏省", "Z", "浙江省"), rows(list));
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        assertEquals(0, layout.findFirstVisibleItemPosition());

        IndexBar bar = provinces.findViewById(R.id.indexbar);
        // The bar is split evenly among its four letters, so 2.5 rows down is the middle of the
        // third letter, J; e.g. with a 200 px bar a row is 50 px and the touch lands at 125 px.
        float row = (float) bar.getHeight() / 4;
        touch(bar, MotionEvent.ACTION_DOWN, row * 2.5f); // third letter
        TextView bubble = provinces.findViewById(R.id.tv_toast);
        assertEquals("J", bubble.getText().toString());
        assertEquals(View.VISIBLE, bubble.getVisibility());
        touch(bar, MotionEvent.ACTION_UP, row * 2.5f);
        // Releasing hides the bubble and leaves the list scrolled so that the J header at position
        // 4 is first.
        assertEquals(View.GONE, bubble.getVisibility());
        assertEquals(4, layout.findFirstVisibleItemPosition());
    }

    // ---- helpers ----

    @Test
    public void rowsTappedBeforeTheProfileHasArrivedOpenNothing() throws Exception {
        TeaPersonalInfoActivity info = personalInfo();
        // Each pair is a row on the personal-info screen and an edit row of the screen that row
        // opens.
        int[][] screens = {{R.id.rl_basic_info, R.id.rl_sex}, {R.id.rl_work_info, R.id.rl_js_cert_no}, {R.id.rl_account_info, R.id.rl_bank_name}};
        for (int[] screen : screens) {
            click(view(info), screen[0]);
            Intent next = shadowOf(info).getNextStartedActivity();
            // shown but not yet resumed: the profile is asked for on resume, so it has not arrived
            Activity profile = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .create().start().visible().get();
            // With no profile loaded, tapping an edit row must start nothing.
            click(view(profile), screen[1]);
            assertNull(shadowOf(profile).getNextStartedActivity());
        }
    }

    private static TeaPersonalInfoActivity personalInfo() throws Exception {
        // Signs in as the teacher and taps the personal-info entry of the role fragment.
        Main2Activity main = signIn("teacher01", "teach123");
        click(roleFragment(main).getView(), R.id.ll_person_info);
        return follow(main, TeaPersonalInfoActivity.class);
    }

    /** Taps the row with the given id and starts the screen it opened, keeping its controller. */
    private static <T extends Activity> ActivityController<T> open(Activity from, int row, Class<T> expected) {
        click(view(from), row);
        // getNextStartedActivity takes the intent, so each call sees only the screen this tap
        // started. setup runs create, start and resume, and idling lets the work they posted run.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Brings a screen back to the front, as when the screen above it finishes. */
    private static void reload(ActivityController<?> controller) {
        // This runs the whole pause, stop, restart, start and resume cycle, so work tied to any of
        // these steps runs as on a real return.
        controller.pause().stop().restart().start().resume();
    }

    private static void save(Activity editor, String value) {
        ((EditText) editor.findViewById(R.id.et_user_name)).setText(value);
        click(view(editor), R.id.right_text);
    }

    private static View view(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void waitForText(Activity activity, int id, String expected) {
        waitUntil(() -> expected.equals(text(activity, id)));
    }

    /** The texts of the list's rows, headers included, in order (each scrolled into view to be read). */
    private static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = rowView(list, i);
            // View type 0 is an initial header read from tv_index; other rows are read from
            // tv_name.
            texts.add(((TextView) row.findViewById(list.getAdapter().getItemViewType(i) == 0 ? R.id.tv_index : R.id.tv_name)).getText().toString());
        }
        // Scrolling back to position 0 leaves the list at its top, which the index-bar test checks
        // before jumping.
        rowView(list, 0);
        return texts;
    }

    private static View rowView(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The holder exists only once the scroll has been laid out, so it is waited for rather
        // than read at once.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, and x is the middle of the view, so only
        // y chooses the letter.
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to its pool once dispatched, and idling lets posted scrolls and
        // visibility changes run before the checks.
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
