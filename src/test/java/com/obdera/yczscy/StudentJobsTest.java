/*
 * Drives a signed-in student through the assessment grid and the question screen as a user would,
 * tapping grid cells, radio options and the page and submit controls, then following the screens
 * those taps start. The question screen's view pager holds five questions per page, and the
 * helpers find the page on show by the number of its first question. They read and tap rows only
 * after scrolling them into view and idling the main looper. Each paper's state is read by
 * reflection from the grid fragment: 0 means not begun, 1 begun and 2 fully answered. The tests
 * check that state after signing in again.
 */
package com.obdera.yczscy;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obdera.yczscy.entity.StuHomeBean;
import com.obdera.yczscy.teacher.view.activity.TeaTestStatisticsWebActivity;
import com.obdera.yczscy.view.activity.StuDoQuestionActivity;
import com.obdera.yczscy.widget.StudentQuestionDialog;
import com.obdera.yczscy.widget.SubmitQuestionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A student's assessment papers: the grid, taking and submitting a paper, the report. */
@RunWith(RobolectricTestRunner.class)
public class StudentJobsTest extends AppHarness {

    /**
     * Sign-in names of the two students whose answers these tests change; both use the password
     * 123456.
     */
    private static final String LI_NA = "330102199905052345";
    private static final String ZHAO_MIN = "320102199702024567";

    @Test
    public void papersAndTheirStateShowAfterSignIn() throws Exception {
        Main2Activity main = signIn("330102199901011234", "123456"); // 张伟: paper 7 done, paper 8 begun
        RecyclerView grid = roleFragment(main).getView().findViewById(R.id.recyclerview);
        // The grid is filled from a reply that arrives later, so its adapter is waited for before
        // any cell is read.
        waitUntil(() -> grid.getAdapter() != null);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) cell(grid, i).findViewById(R.id.tv_name)).getText().toString());
        }
        assertEquals(Arrays.asList("职业价值观测评", "职业决策规划测评", "职业能力测评", "职业偏好测评", "个性特征及自我管理能力测评"), titles);
        ImageView icon = cell(grid, 0).findViewById(R.id.iv_icon);
        assertEquals(R.drawable.icon_jzg, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // This gives state 2 for the done paper, 1 for the begun one and 0 for the three not yet
        // opened.
        assertEquals(Arrays.asList(2, 1, 0, 0, 0), states(roleFragment(main)));
    }

    @Test
    public void paperAnsweredPageByPageIsSubmittedReportedAndKept() throws Exception {
        Main2Activity main = signIn(LI_NA, "123456");
        StuDoQuestionActivity paper = openPaper(main, 3);
        assertEquals("10", paper.getIntent().getStringExtra("paperId"));
        assertEquals("职业偏好测评", paper.getIntent().getStringExtra("paperTitle"));
        ListView first = page(paper);
        assertEquals(5, first.getCount());
        assertEquals("1、你更喜欢哪类工作？", title(first, 0));
        // Each argument is one option place per question on the first page; the same places are
        // read back later as [1, 1, 0, 0, 0].
        answer(first, 1, 1, 0, 0, 0);
        click(paper.getWindow().getDecorView(), R.id.tv_down_page);
        ListView second = page(paper);
        assertEquals(1, ((ViewPager) paper.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("6、你能接受经常出差吗？", title(second, 0));
        // The second page holds only questions 6 and 7, so after this all seven are answered,
        // which the report shows as 7/7.
        answer(second, 2, 0);
        click(paper.getWindow().getDecorView(), R.id.tv_submit);

        // The question screen finishes only once the submit reply has come back, and only then
        // does it start the report screen.
        waitUntil(paper::isFinishing);
        TeaTestStatisticsWebActivity report = follow(paper, TeaTestStatisticsWebActivity.class);
        // The report address carries the student's userID 102 and the paperID 10 that the question
        // screen was given.
        String url = "http://manage.example/jmlop/loginApp/view.do?op=initAnalyzeMain&opAction=print&userID=102&paperID=10";
        assertEquals(url, report.getIntent().getStringExtra("url"));
        assertEquals("职业偏好", report.getIntent().getStringExtra("title"));
        assertEquals(url, shadowOf((WebView) report.findViewById(R.id.base_web_wenView)).getLastLoadedUrl());
        String page = fetch(url);
        // The page itself is the failure message, so a failed check shows what was served; B on
        // question 1 and C on question 6 are the places tapped above.
        assertTrue(page, page.contains("<td>7/7</td>") && page.contains("B 与数据打交道") && page.contains("C 不能"));

        // Reopening a finished paper starts on the first page with the earlier answers checked
        // again.
        StuDoQuestionActivity again = openPaper(main, 3);
        assertEquals(0, ((ViewPager) again.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(Arrays.asList(1, 1, 0, 0, 0), checked(page(again)));
        // Signing in again fetches the grid afresh, so state 2 here was stored and not only held
        // on screen.
        assertEquals(2, (int) states(roleFragment(signIn(LI_NA, "123456"))).get(3));
    }

    @Test
    public void unfinishedPaperStaysOrAsksBeforeSending() throws Exception {
        Main2Activity main = signIn(ZHAO_MIN, "123456");
        StuDoQuestionActivity paper = openPaper(main, 3);
        ViewPager pager = paper.findViewById(R.id.viewPager);
        // Four answers on a five-question page means moving on is refused with a toast and the
        // pager stays on page 0.
        answer(page(paper), 0, 0, 0, 0);
        click(paper.getWindow().getDecorView(), R.id.tv_down_page);
        assertEquals("本页还有未做完的题目！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pager.getCurrentItem());

        // This retaps the same four places and answers the fifth, which completes the page, so the
        // pager moves to page 1.
        answer(page(paper), 0, 0, 0, 0, 1);
        click(paper.getWindow().getDecorView(), R.id.tv_down_page);
        assertEquals(1, pager.getCurrentItem());
        // The second page is still blank, so submit first asks in a SubmitQuestionDialog;
        // cancelling there leaves the paper open.
        click(paper.getWindow().getDecorView(), R.id.tv_submit);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof SubmitQuestionDialog);
        click(ask.getWindow().getDecorView(), R.id.cancel_tv);
        assertFalse(ask.isShowing() || paper.isFinishing());
        click(paper.getWindow().getDecorView(), R.id.tv_submit);
        // Confirming sends the half-done paper anyway.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.sure_tv);
        waitUntil(paper::isFinishing);
        follow(paper, TeaTestStatisticsWebActivity.class);

        // Reopening resumes on the second page, the first page that still has an unanswered
        // question.
        StuDoQuestionActivity resumed = openPaper(main, 3);
        assertEquals(1, ((ViewPager) resumed.findViewById(R.id.viewPager)).getCurrentItem());
        answer(page(resumed), 0);
        // Going back from a partly answered paper asks in a StudentQuestionDialog, and confirming
        // there also submits and opens the report.
        click(resumed.getWindow().getDecorView(), R.id.left_layout);
        assertTrue(ShadowDialog.getLatestDialog() instanceof StudentQuestionDialog);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.sure_tv);
        waitUntil(resumed::isFinishing);
        follow(resumed, TeaTestStatisticsWebActivity.class);

        StuDoQuestionActivity left = openPaper(main, 3);
        // Question 6 keeps option 0 and question 7 still has none.
        assertEquals(Arrays.asList(0, -1), checked(page(left)));
        // This time the back dialog is cancelled, so the screen closes without starting the
        // report.
        click(left.getWindow().getDecorView(), R.id.left_layout);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.cancel_tv);
        assertTrue(left.isFinishing());
        assertNull(shadowOf(left).getNextStartedActivity());
        // The state is 1, begun, because question 7 was never answered.
        assertEquals(1, (int) states(roleFragment(signIn(ZHAO_MIN, "123456"))).get(3));
    }

    /** Taps the paper at this place of the grid and returns the question screen it opens. */
    private static StuDoQuestionActivity openPaper(Main2Activity main, int position) {
        RecyclerView grid = roleFragment(main).getView().findViewById(R.id.recyclerview);
        waitUntil(() -> grid.getAdapter() != null);
        cell(grid, position).performClick();
        // follow takes the question screen that the tap started; the pager's adapter is set later,
        // so it is waited for.
        StuDoQuestionActivity paper = follow(main, StuDoQuestionActivity.class);
        waitUntil(() -> ((ViewPager) paper.findViewById(R.id.viewPager)).getAdapter() != null);
        return paper;
    }

    private static View cell(RecyclerView grid, int position) {
        // Scrolling and then idling for 20 ms lets layout create the holder; without it
        // findViewHolderForAdapterPosition returns null and this throws a NullPointerException.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The question list of the page on show. */
    private static ListView page(StuDoQuestionActivity paper) {
        // Idling first lets a page change or fresh answers be laid out before the pager is
        // searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        ViewPager pager = paper.findViewById(R.id.viewPager);
        // At five questions per page, page n begins with question n*5+1, e.g. page 1 with "6、".
        // The pager also keeps neighbouring pages as children, so the current page is picked by
        // its first title and not by child index.
        String first = (pager.getCurrentItem() * 5 + 1) + "、";
        for (int i = 0; i < pager.getChildCount(); i++) {
            ListView list = pager.getChildAt(i).findViewById(R.id.listview);
            // Reading row 0 also scrolls each list it checks back to its top.
            if (title(list, 0).startsWith(first)) {
                return list;
            }
        }
        // Thrown when no child starts with that number, e.g. before the current page has been
        // created.
        throw new AssertionError("page " + pager.getCurrentItem() + " not shown");
    }

    private static View row(ListView list, int position) {
        // ListView children are only the visible rows, so the row is selected into view and its
        // child index is its position minus the first visible one, e.g. position 6 with first
        // visible 4 is child 2.
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String title(ListView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_name)).getText().toString();
    }

    /** Taps the given option (by place) of each question of the page, from the top. */
    private static void answer(ListView list, int... options) {
        for (int i = 0; i < options.length; i++) {
            RadioGroup group = row(list, i).findViewById(R.id.radiogroup);
            // The option place is used as the radio group's child index, so the group's children
            // must be the option buttons in order.
            group.getChildAt(options[i]).performClick();
        }
    }

    /** The place of the option shown checked in each row of the page, -1 for none. */
    private static List<Integer> checked(ListView list) {
        List<Integer> places = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            RadioGroup group = row(list, i).findViewById(R.id.radiogroup);
            int place = -1;
            for (int j = 0; j < group.getChildCount(); j++) {
                // If more than one button is checked the last one wins; a row with none keeps -1.
                if (((RadioButton) group.getChildAt(j)).isChecked()) {
                    place = j;
                }
            }
            places.add(place);
        }
        return places;
    }

    /** Each paper's state (userMakeCounts) as the grid received it. */
    @SuppressWarnings("unchecked")
    private static List<Integer> states(Fragment grid) throws Exception {
        // papers is private to the fragment class and filled when its reply arrives, hence
        // reflection and the wait. The lambda cannot throw a checked exception, so
        // IllegalAccessException is rethrown as an AssertionError.
        Field field = grid.getClass().getDeclaredField("papers");
        field.setAccessible(true);
        waitUntil(() -> {
            try {
                return field.get(grid) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        List<Integer> states = new ArrayList<>();
        // Entries come in grid order, so index 3 is the paper at grid place 3.
        for (StuHomeBean.Paper p : (List<StuHomeBean.Paper>) field.get(grid)) {
            states.add(p.userMakeCounts);
        }
        return states;
    }

    /** Fetches a page as the web view would, through the proxy to the replacement. */
    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // With the start-of-input pattern as delimiter, next() returns the whole body as one
            // token; an empty body would throw NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }
}
