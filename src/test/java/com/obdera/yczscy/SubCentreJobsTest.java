/*
 * Signs in as the sub-centre account center17 and checks the student list it gets, the search box
 * over that list, and the student profile reached from a row. The list helpers read only rows that
 * are currently laid out, which is why the class config asks for a very tall screen. Edits go
 * through separate edit screens started from the profile. The test keeps the profile's
 * ActivityController, pauses and resumes it after each save, and then waits for the stored value
 * to appear.
 */
package com.obdera.yczscy;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obdera.yczscy.administrator.SetUserMobileActivity;
import com.obdera.yczscy.administrator.view.activity.SetUserAreaActivity;
import com.obdera.yczscy.administrator.view.activity.SetUserAreaParentActivity;
import com.obdera.yczscy.administrator.view.activity.SetUserClassCodeActivity;
import com.obdera.yczscy.administrator.view.activity.SetUserNameActivity;
import com.obdera.yczscy.view.activity.AdminStudentInfoActivity;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A sub-centre manager browses, searches, opens and edits the students of their areas. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp") // tall enough for every row to be laid out
public class SubCentreJobsTest extends AppHarness {

    /**
     * Reads the given text view from each attached child in layout order and skips children that
     * lack it, so rows not laid out are missed.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    /**
     * Matches on the full name text; the error lists the names that were found.
     */
    private static View rowNamed(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(R.id.tv_name);
            if (text != null && name.equals(text.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError(name + " not in " + texts(list, R.id.tv_name));
    }

    /** Searches once the list's first page is in, as a user would; a reply routed earlier would land in the search. */
    private static void search(View fragment, String keyword) {
        RecyclerView list = fragment.findViewById(R.id.listview);
        waitUntil(() -> list.getChildCount() > 0);
        click(fragment, R.id.tv_search);
        EditText box = fragment.findViewById(R.id.et_search);
        box.setText(keyword);
        // Sending the search editor action starts the search just as the keyboard's search key
        // would, with no button tap.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Opens the student's profile from the list; the controller lets a test resume it. */
    private ActivityController<AdminStudentInfoActivity> openProfile(String name) throws Exception {
        Main2Activity main = signIn("center17", "center123");
        RecyclerView list = main.findViewById(R.id.listview);
        waitUntil(() -> list.getChildCount() > 0);
        // ll_modify inside the row opens the profile; getNextStartedActivity takes the intent, so
        // a later read does not see it again.
        click(rowNamed(list, name), R.id.ll_modify);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AdminStudentInfoActivity.class.getName(), next.getComponent().getClassName());
        // setup runs the profile through create, start and resume with that intent; its name
        // appears only once its reply arrives.
        ActivityController<AdminStudentInfoActivity> controller =
                Robolectric.buildActivity(AdminStudentInfoActivity.class, next).setup();
        waitUntil(() -> name.equals(text(controller.get(), R.id.tv_user_name)));
        return controller;
    }

    /** Saves on the title bar's right text and waits for the edit screen to close. */
    private static void save(Activity edit) {
        edit.findViewById(R.id.right_text).performClick();
        // Finishing is the sign that the save went through, since refused input keeps the screen
        // open, as the last test shows.
        waitUntil(edit::isFinishing);
    }

    @Test
    public void listShowsOnlyTheManagersStudents() throws Exception {
        Main2Activity main = signIn("center17", "center123");
        RecyclerView list = main.findViewById(R.id.listview);
        waitUntil(() -> list.getChildCount() > 0);
        // The list holds only the manager's four students, in the order the reply gives them.
        assertEquals(Arrays.asList("张伟", "李娜", "王强", "刘洋"), texts(list, R.id.tv_name));
        assertEquals(Arrays.asList("C2019-01", "C2019-01", "C2019-02", "C2019-02"), texts(list, R.id.tv_class_code));
        // one page shorter than the page size: the list says there is no more
        waitUntil(() -> shows(main.findViewById(R.id.srl_fresh), main.getString(R.string.srl_footer_nothing)));
    }

    @Test
    public void searchFindsAStudentByName() throws Exception {
        Main2Activity main = signIn("center17", "center123");
        View fragment = roleFragment(main).getView();
        search(fragment, "王强");
        RecyclerView found = fragment.findViewById(R.id.search_listview);
        waitUntil(() -> found.getChildCount() > 0);
        assertEquals(Arrays.asList("王强"), texts(found, R.id.tv_name));
        // While results are shown, the main list's container is hidden; tv_cancel brings it back
        // below.
        assertEquals(View.GONE, fragment.findViewById(R.id.ll_main).getVisibility());
        // a search that finds nothing shows the empty view; the next one with hits shows the list again
        View empty = fragment.findViewById(R.id.rl_zwsj);
        search(fragment, "无此人");
        // An empty result hides the result list and shows rl_zwsj instead, and the next search
        // with hits must undo both.
        waitUntil(() -> empty.isShown() && found.getVisibility() == View.GONE);
        search(fragment, "李娜");
        waitUntil(() -> found.isShown() && !empty.isShown());
        waitUntil(() -> texts(found, R.id.tv_name).equals(Arrays.asList("李娜")));
        click(fragment, R.id.tv_cancel);
        assertEquals(View.VISIBLE, fragment.findViewById(R.id.ll_main).getVisibility());
    }

    @Test
    public void profileShowsTheStudent() throws Exception {
        AdminStudentInfoActivity profile = openProfile("王强").get();
        // The profile shows the identity number and class code of the student whose row was
        // tapped; the area only has to end with the city.
        assertEquals("330203199807073456", text(profile, R.id.tv_idcard));
        assertEquals("C2019-02", text(profile, R.id.tv_class));
        assertTrue(text(profile, R.id.tv_area).endsWith("宁波市"));
    }

    @Test
    public void eachEditIsStoredAndShownOnReload() throws Exception {
        ActivityController<AdminStudentInfoActivity> controller = openProfile("王强");
        AdminStudentInfoActivity profile = controller.get();

        // a new begin date is kept when another field is edited next
        assertEquals("2019-04-01", text(profile, R.id.tv_begin_date_str));
        click(profile.getWindow().getDecorView(), R.id.rl_begin_date_str);
        // The picked date is expected as 2020-09-01, saved straight from the profile with a toast
        // and no edit screen.
        pickDate(2020, 9, 1);
        waitForToast("修改成功");
        assertEquals("2020-09-01", text(profile, R.id.tv_begin_date_str));

        click(profile.getWindow().getDecorView(), R.id.rl_user_name);
        // The name screen saves on its own; after returning, the begin date set above must still
        // read 2020-09-01, so one edit does not overwrite another.
        SetUserNameActivity name = follow(profile, SetUserNameActivity.class);
        ((EditText) name.findViewById(R.id.et_user_name)).setText("王小强");
        save(name);
        returnTo(controller, R.id.tv_user_name, "王小强");
        assertEquals("2020-09-01", text(profile, R.id.tv_begin_date_str));

        click(profile.getWindow().getDecorView(), R.id.rl_mobile);
        SetUserMobileActivity mobile = follow(profile, SetUserMobileActivity.class);
        ((EditText) mobile.findViewById(R.id.et_user_mobile)).setText("13900001111");
        save(mobile);
        returnTo(controller, R.id.tv_mobile, "13900001111");

        click(profile.getWindow().getDecorView(), R.id.rl_area);
        SetUserAreaParentActivity provinces = follow(profile, SetUserAreaParentActivity.class);
        RecyclerView provinceList = provinces.findViewById(R.id.rv_area_parent);
        waitUntil(() -> provinceList.getChildCount() > 0);
        // The area is picked in two steps, province list then city list. Only the city screen
        // saves, and the profile shows both names joined by a space.
        rowNamed(provinceList, "浙江省").performClick();
        SetUserAreaActivity cities = follow(provinces, SetUserAreaActivity.class);
        RecyclerView cityList = cities.findViewById(R.id.rv_area_parent);
        waitUntil(() -> cityList.getChildCount() > 0);
        rowNamed(cityList, "杭州市").performClick();
        save(cities);
        returnTo(controller, R.id.tv_area, "浙江省 杭州市");

        click(profile.getWindow().getDecorView(), R.id.rl_class);
        SetUserClassCodeActivity classes = follow(profile, SetUserClassCodeActivity.class);
        ListView classList = classes.findViewById(R.id.lv_select_class);
        // The class list arrives later and is expected to hold two classes; the first, C2019-01,
        // is picked, moving the student out of C2019-02.
        waitUntil(() -> classList.getAdapter() != null && classList.getAdapter().getCount() == 2);
        classList.performItemClick(null, 0, 0);
        save(classes);
        returnTo(controller, R.id.tv_class, "C2019-01");
        // The earlier edits survive the later ones.
        assertEquals("王小强", text(profile, R.id.tv_user_name));
        assertEquals("13900001111", text(profile, R.id.tv_mobile));
    }

    /** Back on the profile after an edit screen closed: it reloads, and shows the stored value. */
    private static void returnTo(ActivityController<AdminStudentInfoActivity> profile, int id, String expected) {
        // Pausing and then resuming runs the profile's resume again, which reloads it; the wait
        // covers that reply.
        profile.pause().resume();
        waitUntil(() -> expected.equals(text(profile.get(), id)));
    }

    @Test
    public void badEditsAndAnEmptySearchAreHandledByTheScreens() throws Exception {
        AdminStudentInfoActivity profile = openProfile("李娜").get();
        click(profile.getWindow().getDecorView(), R.id.rl_mobile);
        SetUserMobileActivity mobile = follow(profile, SetUserMobileActivity.class);
        ((EditText) mobile.findViewById(R.id.et_user_mobile)).setText("1390000");
        mobile.findViewById(R.id.right_text).performClick();
        assertEquals("手机号不符合要求！", ShadowToast.getTextOfLatestToast());
        assertFalse(mobile.isFinishing());

        click(profile.getWindow().getDecorView(), R.id.rl_user_name);
        SetUserNameActivity name = follow(profile, SetUserNameActivity.class);
        ((EditText) name.findViewById(R.id.et_user_name)).setText("");
        name.findViewById(R.id.right_text).performClick();
        assertEquals("名字不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());

        Main2Activity main = signIn("center17", "center123");
        View fragment = roleFragment(main).getView();
        // An empty keyword is still sent, and it returns all four students.
        search(fragment, "");
        RecyclerView found = fragment.findViewById(R.id.search_listview);
        waitUntil(() -> found.getChildCount() > 0);
        assertEquals(4, found.getChildCount());
    }
}
