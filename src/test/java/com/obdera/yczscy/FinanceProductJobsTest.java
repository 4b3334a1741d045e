/*
 * Robolectric tests follow a teacher into a company's finance tabs and into its product and
 * marketing screens, comparing what they show with the stub server's fixture. They also check that
 * a company without records shows empty states. openCompany picks the owner's row from the
 * management list or the operation list; openFinances and openProducts then step through the
 * company screen to the target activity. view finds a fragment's view by type, and rows waits
 * until the adapter count and the attached child count both reach the expected number. Visible
 * changes are awaited with waitUntil; answers that change nothing on screen get the fixed-length
 * settle instead.
 */
package com.obdera.yczscy;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.obdera.yczscy.teacher.TeaCoInfoOperateDetailsActivity;
import com.obdera.yczscy.teacher.TeaCompanyManageDetailsActivity;
import com.obdera.yczscy.teacher.view.activity.FileDisplayWebActivity;
import com.obdera.yczscy.utils.LoadingDialog;
import com.obdera.yczscy.view.activity.CompanyManagementActivity;
import com.obdera.yczscy.view.activity.CompanyOperateActivity;
import com.obdera.yczscy.view.activity.FinancialManagementActivity;
import com.obdera.yczscy.view.activity.MarketingPlanningActivity;
import com.obdera.yczscy.view.activity.ProductInfoActivity;
import com.obdera.yczscy.view.activity.ProductInformationActivity;
import com.obdera.yczscy.view.activity.ProductInformationDetailsActivity;
import com.obdera.yczscy.view.fragment.AccountDetailsFragment;
import com.obdera.yczscy.view.fragment.FinancialStatementFragment;
import com.obdera.yczscy.view.fragment.LoanDetailsFragment;
import com.obdera.yczscy.view.fragment.ProductAdvertisingListFragment;
import com.obdera.yczscy.view.fragment.ProductChanneFragment;
import com.obdera.yczscy.view.fragment.ProductPromotionListFragment;
import com.obdera.yczscy.view.fragment.ProductServiceListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A teacher reviews a company's finances, its products and a product's marketing strategy. */
@RunWith(RobolectricTestRunner.class)
public class FinanceProductJobsTest extends AppHarness {

    /**
     * The statements tab marks debt and profit as previewable and cash flow as not uploaded.
     * Tapping debt downloads the file and opens the viewer, which loads the viewer page with the
     * file's path form-encoded as its furl parameter. The test then reads the file from the stub
     * server and checks the account and loan tabs.
     */
    @Test
    public void financeTabsShowTheCompanysRecordsAndOpenTheDebtStatement() throws Exception {
        FinancialManagementActivity finance = openFinances("张伟");
        View statements = view(finance, FinancialStatementFragment.class);
        waitUntil(() -> "预览".equals(text(statements, R.id.tv_open_debt)));
        assertEquals("预览", text(statements, R.id.tv_open_profit));
        assertEquals("未上传", text(statements, R.id.tv_open_cash_flow));
        click(statements, R.id.tv_open_debt);
        // The viewer is started only after the download, so the test waits until an activity start
        // is queued. peekNextStartedActivity leaves the intent in place for follow to take.
        waitUntil(() -> shadowOf(finance).peekNextStartedActivity() != null);
        FileDisplayWebActivity viewer = follow(finance, FileDisplayWebActivity.class);
        String file = viewer.getIntent().getStringExtra("filepath");
        assertTrue(file, file.endsWith("/upload/account/88_debt_201903.xls"));
        WebView web = (WebView) ((ViewGroup) viewer.findViewById(R.id.basex5_layout)).getChildAt(0);
        // URLEncoder applies form encoding, so for example ':' becomes %3A and '/' becomes %2F
        // inside the query value.
        assertEquals("http://docs-viewer.example/?furl=" + URLEncoder.encode(file, "UTF-8"), shadowOf(web).getLastLoadedUrl());
        // The file is fetched directly here; try-with-resources closes the stream even when the
        // assertion fails.
        try (InputStream in = new URL(file).openStream()) { // the file the viewer is given is served
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("货币资金,33600"));
        }

        click(finance.getWindow().getDecorView(), R.id.rl_account_details);
        View details = view(finance, AccountDetailsFragment.class);
        ListView rows = details.findViewById(R.id.lv_list);
        ListView numbers = details.findViewById(R.id.lv_column);
        // The rows list and the number column fill separately, so both must reach three rows
        // before either is read.
        waitUntil(() -> rows.getChildCount() == 3 && numbers.getChildCount() == 3);
        View first = rows.getChildAt(0);
        assertEquals("2019-02-01", text(first, R.id.tv_trading_date));
        assertEquals("10000.0", text(first, R.id.tv_income));
        assertEquals("110000.0", text(first, R.id.tv_balance));
        assertEquals("转账", text(first, R.id.tv_cashor_tran));
        assertEquals("80000.0", text(rows.getChildAt(1), R.id.tv_expenditure));
        // The number column counts from 1, so the third row reads 3.
        assertEquals("3", text(numbers.getChildAt(2), R.id.id_tv_11));

        click(finance.getWindow().getDecorView(), R.id.rl_loan_details);
        View loan = view(finance, LoanDetailsFragment.class);
        waitUntil(() -> "公司贷款".equals(text(loan, R.id.tv_types_of_loans)));
        assertEquals("10000.0", text(loan, R.id.tv_loansmoney));
        assertEquals("0.05", text(loan, R.id.tv_interest_rate));
        // The fixture values agree with 10000 × (1 + 0.05) = 10500, and 10500 / 12 = 875 for the
        // repayment.
        assertEquals("10500.0", text(loan, R.id.tv_total_money));
        assertEquals("875.0", text(loan, R.id.tv_repaymentmoney));
    }

    /**
     * The product list shows two products with their industry type. The first one opens an info
     * screen with its name and reference price. The details screen lists after-sale service, price
     * range, packing status and sales count, and its image is replaced once the product picture
     * loads.
     */
    @Test
    public void productListAndDetailsShowTheProductsFields() throws Exception {
        ProductInformationActivity products = openProducts("张伟");
        RecyclerView list = rows(products.getWindow().getDecorView(), 2);
        assertEquals("五谷杂粮礼盒", text(list.getChildAt(1), R.id.tv_name));
        assertEquals("制造业", text(list.getChildAt(1), R.id.tv_industry_type_name));
        ProductInfoActivity info = openProduct(products, 0);
        View root = info.getWindow().getDecorView();
        assertEquals("有机大米", text(root, R.id.tv_name));
        assertEquals("60", text(root, R.id.tv_ref_price));

        click(root, R.id.rl_product_info);
        ProductInformationDetailsActivity details = follow(info, ProductInformationDetailsActivity.class);
        View fields = details.getWindow().getDecorView();
        waitUntil(() -> "有机大米".equals(text(fields, R.id.tv_name)));
        assertEquals("七天无理由退换", text(fields, R.id.tv_after_sale_service));
        assertEquals("50元~65元", text(fields, R.id.tv_ref_price_two));
        assertEquals("已包装", text(fields, R.id.tv_pack_status));
        assertEquals("120", text(fields, R.id.tv_sale_num));
        ImageView image = details.findViewById(R.id.iv_image); // the placeholder until the product's image arrives
        // Robolectric's shadow reports getCreatedFromResId as -1 for a drawable that was not built
        // from a resource, which tells the loaded picture apart from the placeholder resource.
        waitUntil(() -> image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() == -1);
    }

    /**
     * The marketing screen receives the first product's id in its intent. Each of its four tabs,
     * channels, promotions, adverts and services, is a fragment whose list is checked for its row
     * count and one field.
     */
    @Test
    public void marketingTabsListTheProductsRows() throws Exception {
        ProductInfoActivity info = openProduct(openProducts("张伟"), 0);
        click(info.getWindow().getDecorView(), R.id.rl_marketing_planning);
        MarketingPlanningActivity marketing = follow(info, MarketingPlanningActivity.class);
        assertEquals("9", marketing.getIntent().getStringExtra("productID"));
        View tabs = marketing.getWindow().getDecorView();

        // The channel tab is the page shown first, so it needs no tab tap.
        RecyclerView channels = rows(view(marketing, ProductChanneFragment.class), 2);
        assertEquals("社区团购", text(channels.getChildAt(0), R.id.tv_name));
        click(tabs, R.id.rl_product_promotion_list);
        RecyclerView promotions = rows(view(marketing, ProductPromotionListFragment.class), 1);
        assertEquals("2019-03-31", text(promotions.getChildAt(0), R.id.tv_overTimeStr));
        click(tabs, R.id.rl_product_advertising_list);
        RecyclerView adverts = rows(view(marketing, ProductAdvertisingListFragment.class), 2);
        assertEquals("地铁灯箱", text(adverts.getChildAt(1), R.id.tv_mediaTitle));
        click(tabs, R.id.rl_product_service_list);
        RecyclerView services = rows(view(marketing, ProductServiceListFragment.class), 1);
        assertEquals("送货上门", text(services.getChildAt(0), R.id.tv_serviceName));
    }

    /**
     * For the owner whose company has no records, all three statements show not uploaded. Tapping
     * one shows no loading dialog and starts nothing. The account and product lists never get an
     * adapter, the loan field stays empty, and the refresh layout is not left spinning.
     */
    @Test
    public void companyWithoutRecordsHasNothingToOpenOrList() throws Exception {
        FinancialManagementActivity finance = openFinances("刘洋");
        View statements = view(finance, FinancialStatementFragment.class);
        waitUntil(() -> "未上传".equals(text(statements, R.id.tv_open_debt)));
        assertEquals("未上传", text(statements, R.id.tv_open_profit));
        assertEquals("未上传", text(statements, R.id.tv_open_cash_flow));
        click(statements, R.id.tv_open_debt);
        // getLatestDialog may be null here; instanceof is false for null, so the check holds
        // whether no dialog or some other dialog exists.
        assertFalse(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertNull(shadowOf(finance).getNextStartedActivity());
        click(finance.getWindow().getDecorView(), R.id.rl_account_details);
        ListView rows = view(finance, AccountDetailsFragment.class).findViewById(R.id.lv_list);
        View loan = view(finance, LoanDetailsFragment.class);
        // Nothing appears on screen to wait for, so the fixed settle gives the server's answers
        // time to arrive before the absence of rows is asserted.
        settle();
        assertNull(rows.getAdapter());
        assertEquals("", text(loan, R.id.tv_loansmoney));
        finance.finish();

        ProductInformationActivity products = openProducts("刘洋");
        RecyclerView list = products.findViewById(R.id.rv_list);
        settle();
        assertNull(list.getAdapter());
        // isRefreshing being false shows that the empty answer still ends the refresh.
        assertFalse(((SmartRefreshLayout) products.findViewById(R.id.srl_fresh)).isRefreshing());
    }

    /**
     * Statements are loaded first. The server is stopped before the tap, so the download fails
     * after the loading dialog appears, the dialog is dismissed, and no viewer is started.
     */
    @Test
    public void failedStatementDownloadClosesTheLoadingDialog() throws Exception {
        FinancialManagementActivity finance = openFinances("张伟");
        View statements = view(finance, FinancialStatementFragment.class);
        waitUntil(() -> "预览".equals(text(statements, R.id.tv_open_debt)));
        server.stop();
        click(statements, R.id.tv_open_debt);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(finance).getNextStartedActivity());
    }

    // ---- helpers ----

    /** Lets a second pass, time enough for the answers that change nothing on screen to arrive. */
    private static void settle() throws InterruptedException {
        // 20 passes of 100 ms looper time and 50 ms real sleep give 2 s on the looper clock and
        // about 1 s of wall time. The sleep lets work on other threads finish so the next idle can
        // run what it posted.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** The view of the activity's fragment of the given type, once it has one. */
    private static View view(FragmentActivity activity, Class<? extends Fragment> type) {
        // A one-element array lets the lambda store its result. The loop keeps the last matching
        // fragment that has a view.
        Fragment[] found = new Fragment[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return found[0].getView();
    }

    /** Waits (letting the refresh layouts' delays pass) until the list shows that many rows. */
    private static RecyclerView rows(View root, int rows) {
        // The list must be in the given root, which is either an activity's decor view or a
        // fragment's view.
        RecyclerView list = root.findViewById(R.id.rv_list);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The adapter can report its items before layout attaches the rows, so both counts are
            // required.
            return list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() == rows;
        });
        return list;
    }

    /** Opens a company list from the teacher's home screen and taps the company of the given owner. */
    private static Activity openCompany(int entry, Class<? extends Activity> listClass, String owner) throws Exception {
        Main2Activity main = signIn("teacher01", "teach123");
        click(roleFragment(main).getView(), entry);
        Activity companies = follow(main, listClass);
        // The list is brought to the top before waiting, because it loads its rows only while its
        // screen is the task's top.
        onTop(companies);
        RecyclerView list = companies.findViewById(R.id.rv_list);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getChildCount() > 0;
        });
        // Only attached rows are scanned; an owner whose row is off screen leads to the
        // AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (owner.equals(text(list.getChildAt(i), R.id.tv_user_name))) {
                click(list.getChildAt(i), R.id.ll_item);
                return companies;
            }
        }
        throw new AssertionError("no company of " + owner);
    }

    /**
     * Goes through the management list, since the finance entry belongs to the management detail
     * screen.
     */
    private static FinancialManagementActivity openFinances(String owner) throws Exception {
        Activity companies = openCompany(R.id.ll_company_management, CompanyManagementActivity.class, owner);
        TeaCompanyManageDetailsActivity company = follow(companies, TeaCompanyManageDetailsActivity.class);
        click(company.getWindow().getDecorView(), R.id.rl_financial_management);
        return follow(company, FinancialManagementActivity.class);
    }

    /**
     * Goes through the operation list, whose detail screen holds the product information entry.
     */
    private static ProductInformationActivity openProducts(String owner) throws Exception {
        Activity companies = openCompany(R.id.ll_company_operate, CompanyOperateActivity.class, owner);
        TeaCoInfoOperateDetailsActivity company = follow(companies, TeaCoInfoOperateDetailsActivity.class);
        click(company.getWindow().getDecorView(), R.id.rl_product_information);
        return follow(company, ProductInformationActivity.class);
    }

    /**
     * Waits for the two fixture products before clicking, so the position refers to a laid-out
     * row.
     */
    private static ProductInfoActivity openProduct(ProductInformationActivity products, int position) {
        RecyclerView list = rows(products.getWindow().getDecorView(), 2);
        click(list.getChildAt(position), R.id.ll_item);
        return follow(products, ProductInfoActivity.class);
    }
}
