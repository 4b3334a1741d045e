/*
 * Drives the teacher's business plan screens against the back end: listing and filtering by class,
 * previewing the document, scoring and adding notes. The helpers chain the screens. plans signs in
 * and opens the list, open taps a row into its details, and assess, total and section go on from
 * there. Each step uses follow, so activities must be taken in the order they were started.
 * Screens that wait for replies are put on top with onTop first. loaded waits until every list
 * item has a drawn row, so row indexes match list positions.
 */
package com.obdera.yczscy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.obdera.yczscy.teacher.view.activity.BusinessPlanDetailsActivity;
import com.obdera.yczscy.teacher.view.activity.FileDisplayWebActivity;
import com.obdera.yczscy.teacher.view.activity.TeaBusPlanSubmitScoreActivity;
import com.obdera.yczscy.teacher.view.activity.TeaSelectClassCodeActivity;
import com.obdera.yczscy.view.activity.BusPlanAssessActivity;
import com.obdera.yczscy.view.activity.BusPlanPostilActivity;
import com.obdera.yczscy.view.activity.BusPlanPostilDetailsActivity;
import com.obdera.yczscy.view.activity.BusinessPlanActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Teacher business plans: browse, preview the document, score, annotate. */
@RunWith(RobolectricTestRunner.class)
public class BusinessPlanJobsTest extends AppHarness {
    /**
     * Row strings in the form rows builds: company, leader and class code joined by slashes.
     */
    private static final String HZ = "杭州绿源食品有限公司/张伟/C2019-01", NB = "宁波海味餐饮有限公司/王强/C2019-02";

    @Test
    public void listShowsTheTeachersPlansAndFiltersByClass() throws Exception {
        BusinessPlanActivity list = plans();
        assertEquals(Arrays.asList(HZ, NB), rows(list));
        // After the two plans, the list's footer must show the no-more-data text.
        assertTrue(shows(list.findViewById(R.id.srl_fresh), list.getString(R.string.srl_footer_nothing)));

        tap(list, R.id.right_layout);
        TeaSelectClassCodeActivity picker = follow(list, TeaSelectClassCodeActivity.class);
        ListView classes = picker.findViewById(R.id.listview);
        waitUntil(() -> classes.getAdapter() != null && classes.getChildCount() == 2);
        // Picks the second class, C2019-02.
        classes.performItemClick(classes.getChildAt(1), 1, 1);
        assertTrue(picker.isFinishing());
        // Robolectric does not hand a finished activity's result back on its own, so the picker's
        // result code and intent are delivered to the list here.
        shadowOf(list).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitUntil(() -> rows(list).equals(Collections.singletonList(NB)));
        assertEquals("C2019-02", text(list, R.id.tv_class_code_hint));

        // The filter is cleared only once the refresh layout has returned to None after the
        // filtered load.
        waitUntil(() -> ((SmartRefreshLayout) list.findViewById(R.id.srl_fresh)).getState() == RefreshState.None);
        tap(list, R.id.iv_class_code_hint_delete);
        waitUntil(() -> rows(list).size() == 2);
        // Clearing the filter hides the hint row and brings back both plans, so row 1 is the NB
        // plan again.
        assertEquals(View.GONE, list.findViewById(R.id.ll_class_code_hint).getVisibility());
        BusinessPlanDetailsActivity details = open(list, 1);
        assertEquals("宁波海味餐饮有限公司", text(details, R.id.tv_co_name));
        assertEquals("宁波市", text(details, R.id.tv_area_name));
        assertEquals("41分", text(details, R.id.tv_score));
        assertEquals("王建国", text(details, R.id.tv_train_teacher));
    }

    @Test
    public void previewOpensTheExportedDocumentOfEitherArea() throws Exception {
        BusinessPlanActivity list = plans();
        // Company ids of rows 0 and 1, used in the exported document's name; row 0 gives a path
        // ending in 88syjh.doc.
        String[] companies = {"88", "90"};
        for (int row = 0; row < 2; row++) {
            BusinessPlanDetailsActivity details = open(list, row);
            tap(details, R.id.tv_preview);
            waitUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
            FileDisplayWebActivity viewer = follow(details, FileDisplayWebActivity.class);
            String doc = "http://docs.example/upload/temp/" + companies[row] + "syjh.doc";
            assertEquals(doc, viewer.getIntent().getStringExtra("filepath"));
            WebView web = (WebView) ((ViewGroup) viewer.findViewById(R.id.basex5_layout)).getChildAt(0);
            // The viewer's WebView is the first child of basex5_layout. It must load the viewer
            // address with the document URL encoded as furl.
            assertEquals("http://docs-viewer.example/?furl=" + URLEncoder.encode(doc, "UTF-8"), shadowOf(web).getLastLoadedUrl());
            // The document is fetched directly to check that its text names the plan's company.
            String body = get(doc);
            assertTrue(body, body.contains(text(details, R.id.tv_co_name)));
            // 330100 has exportCoBusiPlan write the plain document, other areas exportCoBusiPlanHZ the summary
            assertEquals(row == 1, body.contains("汇总"));
        }
    }

    @Test
    public void scoringEveryItemStoresTheScoreTheListShows() throws Exception {
        BusPlanAssessActivity assess = assess(open(plans(), 0));
        // 8 + 12 + 13 + 9 = 42, the total expected below.
        int[] scores = {8, 12, 13, 9};
        List<EditText> fields = scoreFields(assess);
        for (int i = 0; i < fields.size(); i++) {
            fields.get(i).setText(String.valueOf(scores[i]));
        }
        TeaBusPlanSubmitScoreActivity submit = total(assess, 42);
        // pointNumStr pairs assessment item ids 31 to 34 with their scores, and every pair ends in
        // a comma, the last one included.
        assertEquals("31-8,32-12,33-13,34-9,", submit.getIntent().getStringExtra("pointNumStr"));
        assertEquals("", text(submit, R.id.et_name));
        ((EditText) submit.findViewById(R.id.et_name)).setText("王建国");
        tap(submit, R.id.et_date);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The date picker is confirmed unchanged, so the field must read today's date as
        // yyyy-MM-dd.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertEquals(today, text(submit, R.id.et_date));
        tap(submit, R.id.tv_submit);
        waitForToast("评分提交成功");

        // After the success toast, the submit screen starts a fresh list. Its first row must show
        // the new total and teacher, and reopening the assessment must show each item's stored
        // score in order.
        BusinessPlanDetailsActivity details = open(loaded(follow(submit, BusinessPlanActivity.class)), 0);
        assertEquals("42分", text(details, R.id.tv_score));
        assertEquals("王建国", text(details, R.id.tv_train_teacher));
        List<String> shown = new ArrayList<>();
        for (EditText field : scoreFields(assess(details))) {
            shown.add(field.getText().toString());
        }
        assertEquals(Arrays.asList("8", "12", "13", "9"), shown);
    }

    @Test
    public void noteSavedOnASectionComesBackForEitherArea() throws Exception {
        BusinessPlanActivity list = plans();
        // The expected op of each row's section page. Row 0 (coId 88) uses coBSPItemsInitHZ and
        // row 1 (coId 90) uses coBSPItemsInit, each with its type and controlType as given.
        String[] pages = {"coBSPItemsInitHZ&coId=88&type=2&controlType=1", "coBSPItemsInit&coId=90&type=3&controlType=2"};
        for (int row = 0; row < 2; row++) {
            BusPlanPostilDetailsActivity section = section(open(list, row));
            WebView web = section.findViewById(R.id.base_web_wenView);
            assertEquals("http://manage.platform.example/jmlop/loginApp/view.do?op=" + pages[row], shadowOf(web).getLastLoadedUrl());
            ((EditText) section.findViewById(R.id.et_date)).setText("第" + row + "条批注");
            tap(section, R.id.tv_submit);
            // The save is waited for through the list screen it starts; only then is the toast
            // read.
            waitUntil(() -> shadowOf(section).peekNextStartedActivity() != null);
            assertEquals("批注提交成功", ShadowToast.getTextOfLatestToast());
            // The next round opens its row from this new list, which loaded has put on top.
            list = loaded(follow(section, BusinessPlanActivity.class));
            assertEquals("第" + row + "条批注", text(section(open(list, row)), R.id.et_date));
        }
    }

    @Test
    public void totalAndSubmitRefuseWhatIsMissing() throws Exception {
        BusinessPlanDetailsActivity details = open(plans(), 0);
        ShadowChoreographer.setPaused(true); // the sheet's rows are drawn on the next frame, tapped before it
        tap(details, R.id.tv_assess);
        BusPlanAssessActivity assess = follow(details, BusPlanAssessActivity.class);
        ExpandableListView sheet = assess.findViewById(R.id.lv_list);
        waitUntil(() -> sheet.getExpandableListAdapter() != null);
        // With no rows drawn, totalling is refused with a toast.
        tap(assess, R.id.tv_total_score);
        assertEquals("请每一项都打分", ShadowToast.getTextOfLatestToast());
        ShadowChoreographer.setPaused(false);
        // Three seconds of app time is more than the 2 s delay before the submit screen opens, so
        // finding no start shows the refusal held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(assess).getNextStartedActivity());
        // Once frames run again, the four rows exist.
        assertEquals(4, scoreFields(assess).size());
        // With the four rows drawn but no score typed, the total is expected to be 0 and the
        // submit screen opens.
        TeaBusPlanSubmitScoreActivity submit = total(assess, 0);
        ((EditText) submit.findViewById(R.id.et_name)).setText("");
        // An empty name is refused first; once a name is set, an empty date is refused next.
        tap(submit, R.id.tv_submit);
        assertEquals("实训老师姓名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) submit.findViewById(R.id.et_name)).setText("王建国");
        ((TextView) submit.findViewById(R.id.et_date)).setText("");
        tap(submit, R.id.tv_submit);
        assertEquals("日期不能为空", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A second of app time passes with nothing started, so neither refused submit went
        // through.
        assertNull(shadowOf(submit).getNextStartedActivity());
    }

    /** Signs in as teacher01 and opens 商业计划书 from the home screen. */
    private BusinessPlanActivity plans() throws Exception {
        Main2Activity main = signIn("teacher01", "teach123");
        click(roleFragment(main).getView(), R.id.ll_business_plan);
        return loaded(follow(main, BusinessPlanActivity.class));
    }

    /** Waits for the list's first page (its refresh starts after a short delay). */
    private static BusinessPlanActivity loaded(BusinessPlanActivity list) {
        // onTop comes before the wait, so the list is in front when its reply arrives. Each round
        // of the wait idles a further 100 ms, letting the delayed refresh fire.
        onTop(list);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The wait ends only when every adapter item has a drawn child: with two plans, two
            // rows.
            return rows.getAdapter() != null && rows.getChildCount() == rows.getAdapter().getItemCount();
        });
        return list;
    }

    private static List<String> rows(BusinessPlanActivity list) {
        RecyclerView rows = list.findViewById(R.id.rv_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Each row is read as company/leader/class code, the same form as HZ and NB.
            names.add(text(row, R.id.tv_co_name) + "/" + text(row, R.id.tv_leader_name) + "/" + text(row, R.id.tv_class_code));
        }
        return names;
    }

    private static BusinessPlanDetailsActivity open(BusinessPlanActivity list, int row) {
        ((RecyclerView) list.findViewById(R.id.rv_list)).getChildAt(row).performClick();
        return onTop(follow(list, BusinessPlanDetailsActivity.class));
    }

    private static BusPlanAssessActivity assess(BusinessPlanDetailsActivity details) {
        tap(details, R.id.tv_assess);
        BusPlanAssessActivity assess = follow(details, BusPlanAssessActivity.class);
        // Waits until the four item rows with score fields are drawn.
        waitUntil(() -> scoreFields(assess).size() == 4);
        return assess;
    }

    /** The score fields of the assessment rows, in order. */
    private static List<EditText> scoreFields(BusPlanAssessActivity assess) {
        ViewGroup items = assess.findViewById(R.id.lv_list);
        List<EditText> fields = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            // Children without an et_score view are skipped, and only drawn children are read.
            View score = items.getChildAt(i).findViewById(R.id.et_score);
            if (score != null) {
                fields.add((EditText) score);
            }
        }
        return fields;
    }

    /** Taps 计算总分 and follows to the submit screen that opens 2 s later. */
    private static TeaBusPlanSubmitScoreActivity total(BusPlanAssessActivity assess, int total) {
        tap(assess, R.id.tv_total_score);
        // The toast reads 总成绩：, then the total, then 分. Two seconds of app time let the delayed
        // start happen. totalScore defaults to -1, so a missing extra fails the check.
        assertEquals("总成绩：" + total + "分", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TeaBusPlanSubmitScoreActivity submit = follow(assess, TeaBusPlanSubmitScoreActivity.class);
        assertEquals(total, submit.getIntent().getIntExtra("totalScore", -1));
        return submit;
    }

    /** Opens 批注 and the second section of the plan. */
    private static BusPlanPostilDetailsActivity section(BusinessPlanDetailsActivity details) {
        tap(details, R.id.tv_postil);
        BusPlanPostilActivity sections = follow(details, BusPlanPostilActivity.class);
        ListView items = sections.findViewById(R.id.lv_list);
        // More than one drawn row is needed because the second row, index 1, is the one opened.
        waitUntil(() -> items.getChildCount() > 1);
        items.performItemClick(items.getChildAt(1), 1, 1);
        return follow(sections, BusPlanPostilDetailsActivity.class);
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) { // through the proxy setting, as the app's requests
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
