/*
 * Robolectric tests of the teacher's trading hall, its filter popup and the screens of one
 * company. The hall path runs from the trading-floor tile through the popup with its class,
 * primary-industry and industry-group lists. The company path runs from a hall row to the company
 * detail, then to a store screen with goods, ratings and trades tabs and to a trade screen with
 * customer and order tabs. The tall-screen qualifier lets every row be laid out, because rows
 * reads only view holders the list has attached and yields null for the rest. waitForRows polls in
 * 20 ms looper steps until the rows match exactly. popup() always asks for the most recently shown
 * popup, and the tests keep using a content view fetched earlier after reopening the filter.
 */
package com.obdera.yczscy;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ListView;

import com.obdera.yczscy.teacher.view.activity.TeadingFloorDetailsActivity;
import com.obdera.yczscy.view.activity.StoreInfoActivity;
import com.obdera.yczscy.view.activity.TradeInfoActivity;
import com.obdera.yczscy.view.activity.TradingFloorActivity;
import com.obdera.yczscy.view.fragment.CustomerManagementFragment;
import com.obdera.yczscy.view.fragment.RateListFragment;
import com.obdera.yczscy.view.fragment.StoreListFragment;
import com.obdera.yczscy.view.fragment.TradingListFragment;
import com.obdera.yczscy.view.fragment.TransactionManagementFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher's trading hall with its filter, and a company's store, ratings, trades, customers and orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen, so that every row of a list is laid out at once
public class TradingJobsTest extends AppHarness {

    /**
     * Expected company names, in the order the unfiltered hall lists them; openCompany's row 0 is
     * the first.
     */
    private static final String CO88 = "杭州绿源食品有限公司";
    private static final String CO89 = "杭州织美服饰有限公司";
    private static final String CO90 = "宁波海味餐饮有限公司";
    private static final String CO91 = "宁波智汇咨询有限公司";

    @Test
    public void hallListsTheTeachersCompaniesAndFiltersNarrowIt() throws Exception {
        TradingFloorActivity hall = openHall();
        View pop = openFilter(hall);
        click(pop, R.id.tv_class_code);
        // pick checks both class entries are laid out in order before tapping the second.
        pick(pop, R.id.lv_class_code, 1, "C2019-01", "C2019-02");
        assertEquals("C2019-02", text(pop, R.id.tv_class_code));
        click(pop, R.id.tv_search);
        // The second class leaves only the last two companies, both listed under that class.
        waitForRows(hall, R.id.tv_co_name, CO90, CO91);
        assertEquals(Arrays.asList("C2019-02", "C2019-02"), rows(hall, R.id.tv_class_code));

        pop = openFilter(hall);
        // Reset clears the class choice, so the following search filters by industry alone and
        // happens to give the same two companies.
        click(pop, R.id.tv_reset);
        click(pop, R.id.tv_primary_industry);
        pick(pop, R.id.lv_primary_industry, 1, "制造业", "服务业");
        click(pop, R.id.tv_search);
        waitForRows(hall, R.id.tv_co_name, CO90, CO91);
        // The returned view is ignored; the test relies on the reopened popup reusing the content
        // view held in pop.
        openFilter(hall);
        click(pop, R.id.tv_industry_group);
        // The group list is loaded for the primary industry chosen above, so its entries belong to
        // that industry.
        pick(pop, R.id.lv_industry_group, 0, "餐饮服务", "咨询服务");
        assertEquals("服务业 餐饮服务", text(pop, R.id.tv_primary_industry) + " " + text(pop, R.id.tv_industry_group));
        click(pop, R.id.tv_search);
        waitForRows(hall, R.id.tv_co_name, CO90);
        // Searching also closes the popup.
        assertFalse(popup().isShowing());
    }

    @Test
    public void companyStoreRatingAndTradeTabsShowItsRows() throws Exception {
        TeadingFloorDetailsActivity details = openCompany();
        // The header of company 88 is checked as one string of five texts.
        assertEquals(CO88 + " C2019-01 张伟 100000 2019-01-10", text(details, R.id.tv_co_name) + " "
                + text(details, R.id.tv_class_code) + " " + text(details, R.id.tv_user_name) + " "
                + text(details, R.id.tv_regist_money) + " " + text(details, R.id.tv_registdate));
        click(details.getWindow().getDecorView(), R.id.rl_store_info);
        StoreInfoActivity store = follow(details, StoreInfoActivity.class);
        // The store screen opens on its goods tab, whose fragment already holds a list.
        RecyclerView goods = tab(store, StoreListFragment.class);
        waitForRows(goods, R.id.tv_description, "东北五常有机大米，5公斤装", "八种杂粮组合礼盒");
        assertEquals(Arrays.asList("70", "150"), rows(goods, R.id.tv_ref_price));
        assertEquals(Arrays.asList("食品加工", "食品加工"), rows(goods, R.id.tv_industry_name));
        click(store.getWindow().getDecorView(), R.id.rl_rate_list);
        // Tab underline views: the chosen tab's shows and the other's becomes invisible rather
        // than gone.
        assertEquals(View.VISIBLE, store.findViewById(R.id.view_rate_list).getVisibility());
        assertEquals(View.INVISIBLE, store.findViewById(R.id.view_store_list).getVisibility());
        RecyclerView rates = tab(store, RateListFragment.class);
        waitForRows(rates, R.id.tv_company_name, CO89, CO90);
        assertEquals(Arrays.asList("好评", "中评"), rows(rates, R.id.tv_rate));
        click(store.getWindow().getDecorView(), R.id.rl_trading_list);
        RecyclerView trades = tab(store, TradingListFragment.class);
        waitForRows(trades, R.id.tv_order_code, "20190301001", "20190305002");
        assertEquals(Arrays.asList(CO89, CO90), rows(trades, R.id.tv_buyer_commpany_name));
        assertEquals(Arrays.asList("20", "40"), rows(trades, R.id.tv_ware_counts));
    }

    @Test
    public void companyCustomerAndOrderTabsShowItsRows() throws Exception {
        TeadingFloorDetailsActivity details = openCompany();
        click(details.getWindow().getDecorView(), R.id.rl_trade_info);
        TradeInfoActivity trade = follow(details, TradeInfoActivity.class);
        RecyclerView customers = tab(trade, CustomerManagementFragment.class);
        waitForRows(customers, R.id.tv_co_name, CO89, CO90);
        // The second expected label starts with a space, matching the row text exactly.
        assertEquals(Arrays.asList("以卖家身份关注", " 以买家身份关注"), rows(customers, R.id.tv_followType));
        click(trade.getWindow().getDecorView(), R.id.rl_order_list);
        assertEquals(View.VISIBLE, trade.findViewById(R.id.view_order_list).getVisibility());
        RecyclerView orders = tab(trade, TransactionManagementFragment.class);
        waitForRows(orders, R.id.tv_orderCode, "20190301001", "20190305002", "20190310003", "20190312004");
        assertEquals(Arrays.asList("卖出", "卖出", "买进", "买进"), rows(orders, R.id.tv_typeName));
        assertEquals(Arrays.asList("订单完成", "等待发货", "等待付款", "订单取消"), rows(orders, R.id.tv_orderStatus));
        // Only the first order's product name and total are compared.
        assertEquals(Arrays.asList("有机大米", "1200"), Arrays.asList(rows(orders, R.id.tv_productIName).get(0),
                rows(orders, R.id.tv_total).get(0)));
    }

    @Test
    public void groupNeedsAnIndustryFirstAndResetThenSearchListsAllAgain() throws Exception {
        TradingFloorActivity hall = openHall();
        View pop = openFilter(hall);
        // The call count taken here shows that choosing a group before any primary industry sends
        // no request.
        int calls = server.calls().size();
        click(pop, R.id.tv_industry_group);
        assertEquals("请先选择一级行业", ShadowToast.getTextOfLatestToast());
        // Half a second of looper time lets any posted request run before the counts are compared.
        idleFor(500);
        assertEquals(calls, server.calls().size());
        // The group list gets no adapter and its row stays hidden; the toast is the only reaction.
        assertNull(((ListView) pop.findViewById(R.id.lv_industry_group)).getAdapter());
        assertEquals(View.GONE, pop.findViewById(R.id.rl_industry_group).getVisibility());

        click(pop, R.id.tv_class_code);
        pick(pop, R.id.lv_class_code, 0, "C2019-01", "C2019-02");
        click(pop, R.id.tv_primary_industry);
        pick(pop, R.id.lv_primary_industry, 1, "制造业", "服务业");
        click(pop, R.id.tv_search);
        // The first class with the service industry matches no company: the first test shows the
        // service companies belong to the second class, so the placeholder shows and the list
        // hides.
        waitUntil(() -> hall.findViewById(R.id.rl_zwsj).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, hall.findViewById(R.id.rv_list).getVisibility());

        openFilter(hall);
        // iv_cance empties the chosen class and industry and closes the popup.
        click(pop, R.id.iv_cance);
        assertEquals("", text(pop, R.id.tv_class_code) + text(pop, R.id.tv_primary_industry));
        assertFalse(popup().isShowing());
        openFilter(hall);
        click(pop, R.id.tv_class_code);
        pick(pop, R.id.lv_class_code, 0, "C2019-01", "C2019-02");
        // Reset after a pick and then search lists all four companies again and hides the
        // placeholder.
        click(pop, R.id.tv_reset);
        click(pop, R.id.tv_search);
        waitForRows(hall, R.id.tv_co_name, CO88, CO89, CO90, CO91);
        assertEquals(View.GONE, hall.findViewById(R.id.rl_zwsj).getVisibility());
    }

    /** Signs the teacher in and opens the trading hall, which lists the teacher's companies. */
    private static TradingFloorActivity openHall() throws Exception {
        Main2Activity main = signIn("teacher01", "teach123");
        click(roleFragment(main).getView(), R.id.ll_trading_floor);
        TradingFloorActivity hall = follow(main, TradingFloorActivity.class);
        onTop(hall);
        // The hall is returned only once all four companies are listed.
        waitForRows(hall, R.id.tv_co_name, CO88, CO89, CO90, CO91);
        return hall;
    }

    /** Opens the hall's first company, 88. */
    private static TeadingFloorDetailsActivity openCompany() throws Exception {
        TradingFloorActivity hall = openHall();
        RecyclerView list = hall.findViewById(R.id.rv_list);
        // Row 0 has a holder because openHall already waited for all rows to be laid out.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        TeadingFloorDetailsActivity details = follow(hall, TeadingFloorDetailsActivity.class);
        onTop(details);
        return details;
    }

    /** Taps the hall's "筛选" and returns the filter popup's view. */
    private static View openFilter(Activity hall) {
        click(hall.getWindow().getDecorView(), R.id.right_layout);
        // popup() is read after the tap so it returns the popup this tap showed.
        assertTrue(popup().isShowing());
        return popup().getContentView();
    }

    private static PopupWindow popup() {
        // Returns whichever popup the application showed last, which may already be dismissed.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Waits for a popup list to show the given entries, then taps the one at position. */
    private static void pick(View pop, int listId, int position, String... entries) {
        ListView list = pop.findViewById(listId);
        waitUntil(() -> {
            idleFor(20);
            // getChildCount counts laid-out rows only, so the wait ends when every entry has a
            // view and the list is on screen.
            return list.isShown() && list.getChildCount() == entries.length;
        });
        for (int i = 0; i < entries.length; i++) {
            // All three popup lists show their entry text in tv_class_code.
            assertEquals(entries[i], text(list.getChildAt(i), R.id.tv_class_code));
        }
        // The laid-out child at position is clicked, with position doubling as the row id.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    /** The list of the tab that shows the given fragment type. */
    private static RecyclerView tab(FragmentActivity screen, Class<? extends Fragment> type) {
        // The first fragment of the given type wins; a tab whose fragment has not been added fails
        // with AssertionError.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                // The fragment must have created its view, or getView returns null here.
                return f.getView().findViewById(R.id.rv_list);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private static void waitForRows(Activity screen, int id, String... expected) {
        waitForRows((RecyclerView) screen.findViewById(R.id.rv_list), id, expected);
    }

    private static void waitForRows(RecyclerView list, int id, String... expected) {
        try {
            // When the wait gives up with an AssertionError, the catch compares again with
            // assertEquals so the failure message shows expected and actual rows.
            waitUntil(() -> {
                idleFor(20);
                return rows(list, id).equals(Arrays.asList(expected));
            });
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(expected), rows(list, id));
        }
    }

    /** The text of one view in each row the list shows. */
    private static List<String> rows(Activity screen, int id) {
        return rows((RecyclerView) screen.findViewById(R.id.rv_list), id);
    }

    private static List<String> rows(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // A hidden list or one without an adapter yields an empty list, which can match only an
        // empty expectation.
        for (int i = 0; list.isShown() && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Positions the list has not laid out give null, so a short screen would make expected
            // texts mismatch.
            texts.add(holder == null ? null : text(holder.itemView, id));
        }
        return texts;
    }

    private static void idleFor(long millis) {
        // Runs the main looper's tasks that come due within the given time, advancing its clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
