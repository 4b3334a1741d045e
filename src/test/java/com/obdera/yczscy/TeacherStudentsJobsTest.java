/*
 * Robolectric tests that sign a teacher in and drive the screens behind the main screen's
 * study-hours and test-statistics tiles. The study-hours path goes through a class picker, a
 * student's hours detail and a progress page in a web screen. The statistics path goes through
 * popup filters, removable filter chips and a student's detail with its report page. open
 * registers the target screen as the front task before tapping the tile, and follow returns the
 * screen the tap started. choose takes the pending start-for-result request, builds the picker
 * from it, taps a row and feeds the result back to the caller. await advances the main looper in
 * 100 ms steps so the refresh layout's delayed tasks run, and rows binds a fresh view holder for
 * every adapter position, so rows that are not laid out are read too.
 */
package com.obdera.yczscy;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obdera.yczscy.teacher.StuTestStatisticsDetailsActivity;
import com.obdera.yczscy.teacher.TeaHoursDetailsActivity;
import com.obdera.yczscy.teacher.view.activity.TeaSelectClassCodeActivity;
import com.obdera.yczscy.teacher.view.activity.TeaSelectModleActivity;
import com.obdera.yczscy.teacher.view.activity.TeaSelectStatusActivity;
import com.obdera.yczscy.teacher.view.activity.TeaTestStatisticsWebActivity;
import com.obdera.yczscy.view.activity.StuTestStatisticsActivity;
import com.obdera.yczscy.view.activity.TeaHoursListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Teacher: students' study hours, assessment statistics and reports, the class picker. */
@RunWith(RobolectricTestRunner.class)
public class TeacherStudentsJobsTest extends AppHarness {

    /**
     * Picking the first of the two classes lists that class's two students; row 0 then opens the
     * progress page for userID 101.
     */
    @Test
    public void pickedClassListsItsStudentsHoursAndARowOpensTheProgressPage() throws Exception {
        TeaHoursListActivity hours = open(R.id.ll_stu_period, TeaHoursListActivity.class);
        click(hours.getWindow().getDecorView(), R.id.right_layout);
        // choose returns the texts of all picker rows before tapping position 0, and List.toString
        // gives the bracketed, comma-separated form compared here.
        assertEquals("[C2019-01, C2019-02]", choose(hours, TeaSelectClassCodeActivity.class, 0).toString());
        RecyclerView list = hours.findViewById(R.id.listview);
        // Each entry is one row's class code, name and completion rate, joined by '|' in the order
        // of the ids passed.
        assertEquals("[C2019-01|张伟|31%, C2019-01|李娜|100%]", rows(list, R.id.tv_class_code, R.id.tv_name, R.id.tv_all_rate_hours).toString());

        // progressPage first checks the six detail texts against the given string, then returns
        // the URL the web screen loaded.
        assertEquals("http://manage.portal.example/jmlop/loginApp/view.do?op=myStudyProcessInit&userID=101", progressPage(hours, 0,
                "C2019-01 张伟 330102199901011234 40 12.5 31%"));
    }

    @Test
    public void hoursListWaitsForAClassAndShowsTheAppraisalPageToWhomItIsOpen() throws Exception {
        TeaHoursListActivity hours = open(R.id.ll_stu_period, TeaHoursListActivity.class);
        // The first pass checks the state before the picker was ever opened; the second checks it
        // after the picker was left without a choice, which must leave it unchanged.
        for (int picked = 0; picked < 2; picked++) { // before the picker and after leaving it without a choice
            assertEquals("请选择筛选", texts(hours, R.id.tv_zwsj));
            assertEquals(View.VISIBLE, hours.findViewById(R.id.rl_zwsj).getVisibility());
            assertFalse(hours.findViewById(R.id.srl_fresh).isEnabled());
            // No hours list is requested from the server while no class is chosen, and refreshing
            // stays disabled.
            assertFalse(server.calls().contains("getStudyhoursListSXS"));
            click(hours.getWindow().getDecorView(), R.id.right_layout);
            ShadowActivity.IntentForResult request = shadowOf(hours).peekNextStartedActivityForResult();
            Activity picker = Robolectric.buildActivity(TeaSelectClassCodeActivity.class, request.intent).setup().get();
            // Leaving through left_layout sets only a result code, so null is passed as the result
            // data and the list screen receives no class.
            click(picker.getWindow().getDecorView(), R.id.left_layout);
            shadowOf(hours).receiveResult(request.intent, shadowOf(picker).getResultCode(), null);
            // A condition that is already true still idles the looper for one 100 ms step, so the
            // returned result is handled before the next pass asserts.
            await(() -> true);
        }
        click(hours.getWindow().getDecorView(), R.id.right_layout);
        choose(hours, TeaSelectClassCodeActivity.class, 0);
        // The placeholder goes away once a class is chosen and its list has loaded.
        await(() -> hours.findViewById(R.id.rl_zwsj).getVisibility() == View.GONE);
        // Row 1's chart opens a page whose op differs from row 0's and which also carries areaID
        // and coID.
        assertEquals("http://manage.portal.example/jmlop/loginApp/view.do?op=myFlatappraiseInit&userID=102&areaID=330100&coID=89",
                progressPage(hours, 1, "C2019-01 李娜 330102199905052345 40 40 100%"));
    }

    @Test
    public void statisticsFilteredByClassModuleAndStatusOpenAStudentsFinishedReport() throws Exception {
        StuTestStatisticsActivity stats = open(R.id.ll_test_statistics, StuTestStatisticsActivity.class);
        RecyclerView list = stats.findViewById(R.id.listview);
        // The first page holds 10 rows; autoLoadMore asks for the next page, which brings the
        // adapter to 20.
        assertEquals(10, rows(list, R.id.tv_name).size());
        ((SmartRefreshLayout) stats.findViewById(R.id.srl_fresh)).autoLoadMore();
        listed(list, 20);

        // Each filter option opens a picker for result, which choose completes; the class filter
        // alone brings the list back to 10 rows.
        filter(stats, R.id.tv_class_code);
        choose(stats, TeaSelectClassCodeActivity.class, 0);
        listed(list, 10);
        filter(stats, R.id.tv_statistics);
        // Module position 1 added to the class filter leaves 2 rows, and a different module
        // changes the statuses shown.
        choose(stats, TeaSelectModleActivity.class, 1);
        listed(list, 2);
        assertEquals("[张伟|进行中, 李娜|未开始]", rows(list, R.id.tv_name, R.id.tv_status_statistics).toString());
        filter(stats, R.id.tv_status);
        // The status picker lists three statuses; position 1 keeps only the one row whose status
        // matches.
        assertEquals("[未开始, 进行中, 已结束]", choose(stats, TeaSelectStatusActivity.class, 1).toString());
        listed(list, 1);
        // The hint chips show all three filters in force, one text per chip.
        assertEquals("C2019-01 职业决策规划测评 进行中", texts(stats, R.id.tv_class_code_hint, R.id.tv_module_hint, R.id.tv_status_hint));
        assertEquals("[C2019-01|张伟|进行中]", rows(list, R.id.tv_class_code, R.id.tv_name, R.id.tv_status_statistics).toString());

        // Row 0's holder exists because rows has already awaited a laid-out list.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        StuTestStatisticsDetailsActivity detail = follow(stats, StuTestStatisticsDetailsActivity.class);
        assertEquals("C2019-01 张伟 330102199901011234 进行中", texts(detail, R.id.tv_class_code, R.id.tv_name, R.id.tv_no, R.id.tv_status_statistics));
        // rl_value is enabled only after the detail's data arrives, so the test waits for it;
        // rl_plan stays disabled for this student.
        await(() -> detail.findViewById(R.id.rl_value).isEnabled());
        assertFalse(detail.findViewById(R.id.rl_plan).isEnabled());
        click(detail.getWindow().getDecorView(), R.id.rl_value);
        TeaTestStatisticsWebActivity web = follow(detail, TeaTestStatisticsWebActivity.class);
        // The report page is the print view for this student and paper.
        assertEquals("http://assessment-portal.example/jmlop/loginApp/view.do?op=initAnalyzeMain&opAction=print&userID=101&paperID=7",
                shadowOf((WebView) web.findViewById(R.id.base_web_wenView)).getLastLoadedUrl());
    }

    @Test
    public void clearingAFilterChipListsAgainWithoutIt() throws Exception {
        StuTestStatisticsActivity stats = open(R.id.ll_test_statistics, StuTestStatisticsActivity.class);
        RecyclerView list = stats.findViewById(R.id.listview);
        // ll_select, the chip row, is hidden while no filter is in force.
        assertEquals(View.GONE, stats.findViewById(R.id.ll_select).getVisibility());
        assertEquals(10, rows(list, R.id.tv_name).size());
        filter(stats, R.id.tv_statistics);
        choose(stats, TeaSelectModleActivity.class, 1);
        // Without a class filter, the same module leaves 4 rows instead of the 2 seen under the
        // class filter.
        listed(list, 4);
        filter(stats, R.id.tv_status);
        choose(stats, TeaSelectStatusActivity.class, 1);
        listed(list, 1);

        // Deleting the status chip reloads the list under the module filter alone, back to its 4
        // rows.
        click(stats.getWindow().getDecorView(), R.id.iv_status_hint_delete);
        listed(list, 4);
        assertEquals("[张伟|进行中, 李娜|未开始, 王强|未开始, 刘洋|未开始]", rows(list, R.id.tv_name, R.id.tv_status_statistics).toString());
        assertEquals(View.GONE, stats.findViewById(R.id.rl_status_hint).getVisibility());
        // The chip row stays visible while the module chip remains and hides once the last chip is
        // deleted.
        assertEquals(View.VISIBLE, stats.findViewById(R.id.ll_select).getVisibility());
        click(stats.getWindow().getDecorView(), R.id.iv_module_hint_delete);
        listed(list, 10);
        assertEquals(View.GONE, stats.findViewById(R.id.ll_select).getVisibility());
    }

    /** Opens row {@code position} of the hours list, checks its detail, taps the progress chart; returns the page loaded. */
    private static String progressPage(TeaHoursListActivity hours, int position, String detailTexts) {
        RecyclerView list = hours.findViewById(R.id.listview);
        // findViewHolderForAdapterPosition returns null for a position not laid out, so the wait
        // requires more children than position before the click.
        await(() -> list.getAdapter() != null && list.getChildCount() > position);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_item).performClick();
        TeaHoursDetailsActivity detail = follow(hours, TeaHoursDetailsActivity.class);
        assertEquals(detailTexts, texts(detail, R.id.tv_class_code, R.id.tv_name, R.id.tv_no, R.id.tv_all_hours, R.id.tv_all_done_hours, R.id.tv_all_rate_hours));
        click(detail.getWindow().getDecorView(), R.id.tv_graphics_progress);
        TeaTestStatisticsWebActivity web = follow(detail, TeaTestStatisticsWebActivity.class);
        // The last loaded URL is the page the chart tap opened in the web screen.
        return shadowOf((WebView) web.findViewById(R.id.base_web_wenView)).getLastLoadedUrl();
    }

    /** Waits as {@link #waitUntil} does, letting the screens' timers (the refresh layout's delays) run meanwhile. */
    private static void await(BooleanSupplier done) {
        waitUntil(() -> {
            // Each poll runs the tasks that come due in the next 100 ms of the main looper's
            // clock, then tests the condition.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** Waits until the list holds {@code count} rows and its refresh layout has settled (it ignores a new refresh before). */
    private static void listed(RecyclerView list, int count) {
        // The cast requires the list to sit directly inside a SmartRefreshLayout;
        // RefreshState.None means no refresh or load-more is still running.
        await(() -> list.getAdapter().getItemCount() == count && ((SmartRefreshLayout) list.getParent()).getState() == RefreshState.None);
    }

    /** Opens the title bar's filter popup and taps one of its options. */
    private static void filter(Activity screen, int option) {
        click(screen.getWindow().getDecorView(), R.id.right_layout);
        // The application's shadow reports the most recently shown popup, which is the one
        // right_layout just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        click(popup.getContentView(), option);
        // Tapping an option closes the popup and starts that option's picker, which the caller
        // completes with choose.
        assertFalse(popup.isShowing());
    }

    /** The given views' texts joined by spaces. */
    private static String texts(Activity screen, int... ids) {
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            // A space goes before every text except when nothing has been written yet: texts "a"
            // and "b" give "a b", while an empty first text leaves no leading space.
            text.append(text.length() == 0 ? "" : " ").append(((TextView) screen.findViewById(id)).getText());
        }
        return text.toString();
    }

    /** Opens the picker {@code from} started, taps row {@code position}, hands the result back; returns the rows' texts. */
    private static List<String> choose(Activity from, Class<? extends Activity> picker, int position) {
        ShadowActivity.IntentForResult request = shadowOf(from).peekNextStartedActivityForResult();
        // Checking the started intent's class first fails clearly when the option opened some
        // other screen.
        assertEquals(picker.getName(), request.intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(picker, request.intent).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        // The picker's adapter can arrive after a load, so the wait polls until one is set.
        await(() -> list.getAdapter() != null);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a new row for each position, so every
            // entry is read whether or not it is on screen; every picker shows its text in
            // tv_class_code.
            View row = list.getAdapter().getView(i, null, list);
            texts.add(((TextView) row.findViewById(R.id.tv_class_code)).getText().toString());
        }
        // The clicked view is built for the same position, and position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Tapping a row must finish the picker.
        assertTrue(activity.isFinishing());
        // The picker's result code and data intent are delivered to the calling screen as its
        // activity result.
        shadowOf(from).receiveResult(request.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        return texts;
    }

    /** The list's rows once shown, each row's texts joined by '|' (every row bound as scrolling would bind it). */
    @SuppressWarnings("unchecked")
    private static List<String> rows(RecyclerView list, int... ids) {
        // Waiting for a first laid-out child ensures the adapter has loaded data and the list has
        // been shown.
        await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null && list.getChildCount() > 0);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // New holders are created and bound outside the list, so reading rows never changes
            // which children the list itself shows.
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(row, i);
            StringBuilder text = new StringBuilder();
            for (int id : ids) {
                // Same joining rule as texts, with '|' as the separator.
                text.append(text.length() == 0 ? "" : "|").append(((TextView) row.itemView.findViewById(id)).getText());
            }
            texts.add(text.toString());
        }
        return texts;
    }

    /** Signs the teacher in and taps a tile of the main screen; the system reports the screen opened as the one in front (CommonUtil.isForeground asks), as a device does. */
    private static <T extends Activity> T open(int tile, Class<T> screen) throws Exception {
        // Each test starts from a fresh sign-in with the teacher account.
        Main2Activity main = signIn("teacher01", "teach123");
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(main, screen);
        // Setting a single running task whose top activity is the target screen comes before the
        // tile tap, so a foreground check made while that screen starts or loads already sees it.
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        click(roleFragment(main).getView(), tile);
        // follow returns the activity of the given type that the main screen started.
        return follow(main, screen);
    }
}
