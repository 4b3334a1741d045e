/*
 * Robolectric tests walk a signed-in teacher from the home role fragment into the deregistration
 * request list, the company management list and the company operation list. They check each list
 * and detail screen against the stub server's fixture data and against the calls that server
 * records. Helpers chain the navigation, and openRequests and openManagement wait for their first
 * loads, so later assertions start from fixed row counts. Time moves only through the main looper:
 * settle idles it in 50 ms steps inside waitUntil until a condition holds. texts reads one
 * TextView per attached child, so it sees only rows that are laid out.
 */
package com.obdera.yczscy;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obdera.yczscy.teacher.CompanyLogoutDetailsActivity;
import com.obdera.yczscy.teacher.TeaCompanyManageDetailsActivity;
import com.obdera.yczscy.teacher.view.activity.EmployeeResumeActivity;
import com.obdera.yczscy.view.activity.AdministrativeInfoActivity;
import com.obdera.yczscy.view.activity.CompanyListActivity;
import com.obdera.yczscy.view.activity.CompanyManagementActivity;
import com.obdera.yczscy.view.activity.CompanyOperateActivity;
import com.obdera.yczscy.view.activity.EmployeeInfoActivity;
import com.obdera.yczscy.view.fragment.CivilServiceFragment;
import com.obdera.yczscy.view.fragment.CorporateCultureFragment;
import com.obdera.yczscy.view.fragment.FixedAssetsFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Teacher: deregistration requests, finding a company, its employees and résumés, its administrative records. */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobsTest extends AppHarness {

    /**
     * Approves row 0 and rejects row 1. After that, the pending tab reloads empty and shows its
     * no-data layout while the list is hidden. The all tab then lists four requests, where row 0
     * reads as deregistered and row 2 as still operating.
     */
    @Test
    public void approvedAndRejectedRequestsLeaveThePendingTab() throws Exception {
        CompanyListActivity list = openRequests();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        assertEquals(Arrays.asList("杭州绿源食品有限公司", "宁波海味餐饮有限公司"), texts(rows, R.id.tv_co_name));

        CompanyLogoutDetailsActivity approve = openRow(list, rows, 0, CompanyLogoutDetailsActivity.class);
        // The detail screen loads its request after it opens, so the test waits for the request's
        // reason text before tapping a button.
        settle(() -> text(approve, R.id.tv_write_off).equals("市场竞争激烈，经营亏损，申请注销"));
        assertEquals("经营中", text(approve, R.id.tv_status));
        tap(approve, R.id.tv_consent);
        waitForToast("已同意注销");
        // Once approved, the reason block is made INVISIBLE, not GONE, so the layout keeps its
        // space.
        assertEquals(View.INVISIBLE, approve.findViewById(R.id.rl_reason).getVisibility());

        CompanyLogoutDetailsActivity reject = openRow(list, rows, 1, CompanyLogoutDetailsActivity.class);
        settle(() -> text(reject, R.id.tv_write_off).equals("合伙人退出，无法继续经营"));
        tap(reject, R.id.tv_disagree);
        waitForToast("已驳回注销申请");

        // tapTab first waits for the refresh layout to go idle, because a tap made while a refresh
        // is still closing is ignored.
        tapTab(list, R.id.tv_apply_for);
        settle(() -> list.findViewById(R.id.rl_zwsj).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rows.getVisibility());
        tapTab(list, R.id.tv_all);
        // Both checks are needed. The list becomes visible again as soon as the tab switches, and
        // only the count of four shows that the all-tab load has arrived.
        settle(() -> rows.getVisibility() == View.VISIBLE && texts(rows, R.id.tv_co_name).size() == 4);
        assertEquals("已注销", text(openRow(list, rows, 0, CompanyLogoutDetailsActivity.class), R.id.tv_status));
        assertEquals("经营中", text(openRow(list, rows, 2, CompanyLogoutDetailsActivity.class), R.id.tv_status));
    }

    /**
     * Opens one operating request and one deregistered request from the all tab. Both keep the
     * reason block hidden, and no seeLogoOutApply call appears in the server's log for the whole
     * test.
     */
    @Test
    public void requestThatIsNotPendingAsksForNoReason() throws Exception {
        CompanyListActivity list = openRequests();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        tapTab(list, R.id.tv_all);
        settle(() -> texts(rows, R.id.tv_co_name).size() == 4);
        CompanyLogoutDetailsActivity operating = openRow(list, rows, 1, CompanyLogoutDetailsActivity.class);
        CompanyLogoutDetailsActivity closed = openRow(list, rows, 3, CompanyLogoutDetailsActivity.class);
        assertEquals("经营中", text(operating, R.id.tv_status));
        assertEquals("已注销", text(closed, R.id.tv_status));
        assertEquals(View.INVISIBLE, operating.findViewById(R.id.rl_reason).getVisibility());
        assertEquals(View.INVISIBLE, closed.findViewById(R.id.rl_reason).getVisibility());
        // The call count is taken here so the settle below can tell that a new pending-tab load
        // went to the server, not just that two rows are present.
        int calls = server.calls().size();
        tapTab(list, R.id.tv_apply_for); // one more round trip
        settle(() -> server.calls().size() > calls && texts(rows, R.id.tv_co_name).size() == 2);
        // calls() holds every call since the test began, so this covers the two detail screens
        // opened above as well as the tab switch.
        assertFalse(server.calls().contains("seeLogoOutApply"));
    }

    /**
     * A keyword search narrows the four companies to two. The search bar collapses and the title
     * field shows the keyword. The operation list, opened afterwards from the home screen, is
     * unaffected by that filter and still shows all four rows.
     */
    @Test
    public void companiesAreFoundByKeyword() throws Exception {
        Main2Activity main = signIn("teacher01", "teach123");
        CompanyManagementActivity manage = openManagement(main);
        RecyclerView rows = manage.findViewById(R.id.rv_list);
        assertEquals(Arrays.asList("张伟", "李娜", "王强", "刘洋"), texts(rows, R.id.tv_user_name));

        search(manage, "宁波");
        // Waiting for exactly two rows distinguishes the filtered answer from the four rows
        // already on screen.
        settle(() -> texts(rows, R.id.tv_user_name).size() == 2);
        assertEquals(Arrays.asList("王强", "刘洋"), texts(rows, R.id.tv_user_name));
        assertEquals("宁波", text(manage, R.id.tv_search));
        assertEquals(View.GONE, manage.findViewById(R.id.ll_search).getVisibility());

        click(roleFragment(main).getView(), R.id.ll_company_operate);
        CompanyOperateActivity operate = onTop(follow(main, CompanyOperateActivity.class));
        RecyclerView operated = operate.findViewById(R.id.rv_list);
        settle(() -> texts(operated, R.id.tv_user_name).size() == 4);
        assertEquals("330102199901011234", texts(operated, R.id.tv_user_id).get(0));
    }

    /**
     * With an empty keyword, the search key leaves the bar open. The clear icon empties the field,
     * and cancel closes the bar and brings back the title block. An unchanged server call count
     * shows that no request was made, and the list keeps its four rows.
     */
    @Test
    public void emptyKeywordSearchesNothingAndTheBarCloses() throws Exception {
        CompanyManagementActivity manage = openManagement(signIn("teacher01", "teach123"));
        RecyclerView rows = manage.findViewById(R.id.rv_list);
        int calls = server.calls().size();
        search(manage, "");
        assertEquals(View.VISIBLE, manage.findViewById(R.id.ll_search).getVisibility());
        EditText field = manage.findViewById(R.id.et_search);
        field.setText("张");
        tap(manage, R.id.iv_cance);
        assertEquals("", field.getText().toString());
        tap(manage, R.id.tv_cancel);
        assertEquals(View.GONE, manage.findViewById(R.id.ll_search).getVisibility());
        assertEquals(View.VISIBLE, manage.findViewById(R.id.rl_text).getVisibility());
        assertEquals(calls, server.calls().size());
        assertEquals(4, texts(rows, R.id.tv_user_name).size());
    }

    /**
     * The employee table keeps names in a separate column list (lv_column) and the other fields in
     * rv_list, which is a ListView here. The two lists fill independently, so settle waits for
     * both. Tapping the second row opens that employee's résumé.
     */
    @Test
    public void employeeTableOpensAResume() throws Exception {
        TeaCompanyManageDetailsActivity company = openCompany();
        assertEquals("杭州绿源食品有限公司", text(company, R.id.tv_co_name));
        tap(company, R.id.rl_employee_info);
        EmployeeInfoActivity staff = follow(company, EmployeeInfoActivity.class);
        ListView names = staff.findViewById(R.id.lv_column);
        ListView table = staff.findViewById(R.id.rv_list);
        // Both lists must show two rows; checking only one could read the other before its load
        // arrives.
        settle(() -> texts(names, R.id.id_tv_11).size() == 2 && texts(table, R.id.tv_dept_name).size() == 2);
        assertEquals(Arrays.asList("黄磊", "林芳"), texts(names, R.id.id_tv_11));
        assertEquals(Arrays.asList("销售部", "财务部"), texts(table, R.id.tv_dept_name));
        assertEquals(Arrays.asList("6000", "5000"), texts(table, R.id.tv_salary));

        // getChildAt(1) is the second attached row, which is the second employee because both rows
        // fit on screen.
        table.getChildAt(1).findViewById(R.id.rl_item).performClick();
        EmployeeResumeActivity resume = follow(staff, EmployeeResumeActivity.class);
        assertEquals("602", resume.getIntent().getStringExtra("userID"));
        settle(() -> text(resume, R.id.tv_name).equals("林芳"));
        assertEquals("女", text(resume, R.id.tv_sex));
        assertEquals("25岁", text(resume, R.id.tv_age));
        assertEquals("全职", text(resume, R.id.tv_job_p_property));
        assertEquals("财务会计", text(resume, R.id.tv_job_intention));
    }

    /**
     * Each administrative tab is a fragment in a ViewPager. slideTo taps a tab and drives the
     * pager's scroll so the target page becomes current. The tab's indicator view turns visible,
     * and the indicator of the tab left behind turns INVISIBLE.
     */
    @Test
    public void administrativeTabsShowTheirRecords() throws Exception {
        TeaCompanyManageDetailsActivity company = openCompany();
        tap(company, R.id.rl_administrative);
        AdministrativeInfoActivity records = follow(company, AdministrativeInfoActivity.class);
        assertEquals(Arrays.asList("办公电脑", "冷藏车"), tab(records, FixedAssetsFragment.class, R.id.tv_asse_name));
        slideTo(records, R.id.rl_civil_service);
        assertEquals(Arrays.asList("工商年检", "税务登记"), tab(records, CivilServiceFragment.class, R.id.tv_mawo_name));
        assertEquals(View.VISIBLE, records.findViewById(R.id.view_civil_service).getVisibility());
        slideTo(records, R.id.rl_corporate_culture);
        assertEquals(Arrays.asList("企业使命", "企业愿景"), tab(records, CorporateCultureFragment.class, R.id.tv_culture_name));
        assertEquals(View.VISIBLE, records.findViewById(R.id.view_corporate_culture).getVisibility());
        assertEquals(View.INVISIBLE, records.findViewById(R.id.view_civil_service).getVisibility());
    }

    // ---- helpers ----

    /** The deregistration list with its first load, the two pending requests. */
    private static CompanyListActivity openRequests() throws Exception {
        Main2Activity main = signIn("teacher01", "teach123");
        click(roleFragment(main).getView(), R.id.ll_company_cancel);
        CompanyListActivity list = follow(main, CompanyListActivity.class);
        // The pending tab is the one shown first, and it holds two requests in the fixture.
        settle(() -> texts(list.findViewById(R.id.rv_list), R.id.tv_co_name).size() == 2);
        return list;
    }

    /** The management list with its first page of the teacher's four companies. */
    private static CompanyManagementActivity openManagement(Main2Activity main) {
        click(roleFragment(main).getView(), R.id.ll_company_management);
        CompanyManagementActivity manage = onTop(follow(main, CompanyManagementActivity.class));
        // Waiting for four rows makes callers start from the complete first page.
        settle(() -> texts(manage.findViewById(R.id.rv_list), R.id.tv_user_name).size() == 4);
        return manage;
    }

    /** Company 88 (张伟) from the management list. */
    private static TeaCompanyManageDetailsActivity openCompany() throws Exception {
        // Row 0 of the management list is the first company, whose name the employee test checks.
        CompanyManagementActivity manage = openManagement(signIn("teacher01", "teach123"));
        return openRow(manage, manage.findViewById(R.id.rv_list), 0, TeaCompanyManageDetailsActivity.class);
    }

    /** Taps a tab once the list's last refresh has finished (a refresh still closing ignores the tap). */
    private static void tapTab(CompanyListActivity list, int tab) {
        // SmartRefreshLayout reports RefreshState.None only after its finish animation ends.
        settle(() -> ((SmartRefreshLayout) list.findViewById(R.id.srl_fresh)).getState() == RefreshState.None);
        tap(list, tab);
    }

    /**
     * Uses the adapter position, not the child index, so the row is found through its ViewHolder.
     * That row must already be laid out.
     */
    private static <T extends Activity> T openRow(Activity from, RecyclerView rows, int position, Class<T> next) {
        // The click goes to ll_item inside the row, which is the view carrying the row's click
        // handler in these layouts.
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_item).performClick();
        return follow(from, next);
    }

    /** Opens the search bar, types the keyword and presses the keyboard's search key. */
    private static void search(Activity screen, String keyword) {
        // Tapping the search title opens the search bar that holds et_search.
        tap(screen, R.id.tv_search);
        EditText field = screen.findViewById(R.id.et_search);
        field.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH delivers the keyboard's search key to the field's
        // editor-action listener, just as a real keyboard would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // idle runs everything already posted on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a tab and lets the pager slide frame by frame, as drawing would drive it. */
    private static void slideTo(AdministrativeInfoActivity screen, int tab) {
        // The tab tap starts a smooth scroll, but the pager advances its Scroller only when
        // computeScroll is called.
        tap(screen, tab);
        ViewPager pager = screen.findViewById(R.id.vp_fragment);
        // 30 frames of 20 ms give 600 ms of looper time. Each frame calls computeScroll so the
        // scroll position follows the clock until the slide ends.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            pager.computeScroll();
        }
    }

    /** The texts of one column of a tab's table once it shows its rows. */
    private static List<String> tab(AdministrativeInfoActivity screen, Class<? extends Fragment> type, int id) {
        // A list is used so the lambda can add to it, since a lambda can capture only effectively
        // final locals.
        List<ListView> table = new ArrayList<>();
        settle(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    // Each pass inserts the latest match at the front, so get(0) is the ListView
                    // found on the most recent pass.
                    table.add(0, f.getView().findViewById(R.id.lv_list));
                }
            }
            // A tab counts as ready only when its ListView has at least one attached row, not
            // merely when the fragment has a view.
            return !table.isEmpty() && table.get(0).getChildCount() > 0;
        });
        return texts(table.get(0), id);
    }

    /** Waits while letting the main looper's clock run (refresh animations and delayed posts). */
    private static void settle(BooleanSupplier done) {
        // waitUntil retries this lambda. Every try moves the looper clock 50 ms so animations and
        // postDelayed work can run before the condition is read again.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }

    /** The text of view id in each row shown in the list. */
    private static List<String> texts(ViewGroup list, int id) {
        // Only attached children are read, so rows scrolled off screen are missing from the
        // result.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row must contain a TextView with this id. A row without one makes findViewById
            // return null and the call throw.
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }
}
