/*
 * Robolectric tests open a company's survey centre, whose pager holds questionnaire, SWOT and STP
 * tabs. For each report type they check row fields, the preview URL, submitting an evaluation and
 * the evaluation showing after a reload. openSurveyCentre builds SurveyActivity through an
 * ActivityController from the intent the company screen queued, so previewAndEvaluate can pause
 * and resume it. page reaches a tab's fragment through the pager adapter. waitForRow idles the
 * looper until an attached row shows the given text.
 */
package com.obdera.yczscy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.obdera.yczscy.teacher.TeaCoInfoOperateDetailsActivity;
import com.obdera.yczscy.teacher.view.activity.StpEvaluateActivity;
import com.obdera.yczscy.teacher.view.activity.SurveyEvaluateActivity;
import com.obdera.yczscy.teacher.view.activity.SwotEvaluateActivity;
import com.obdera.yczscy.teacher.view.activity.TeaTestStatisticsWebActivity;
import com.obdera.yczscy.view.activity.CompanyOperateActivity;
import com.obdera.yczscy.view.activity.SurveyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A teacher reviews a company's questionnaires, SWOT and STP reports, previews and evaluates them. */
@RunWith(RobolectricTestRunner.class)
public class MarketResearchJobsTest extends AppHarness {

    /**
     * Common start of every preview URL; each test appends the operation name and the report's id
     * parameter.
     */
    private static final String VIEW = "http://manage.example/jmlop/loginApp/view.do?op=";

    @Test
    public void questionnaireIsPreviewedAndEvaluated() throws Exception {
        // The second argument is the company id that the survey intent must carry for this owner.
        ActivityController<SurveyActivity> centre = openSurveyCentre("张伟", "88");
        View row = rowOf(centre.get(), 0, "大米消费习惯调查");
        assertEquals("了解家庭大米购买渠道与价格敏感度", text(row, R.id.tv_description));
        assertEquals("2019-02-10", text(row, R.id.tv_create_time_str));
        // The questionnaire evaluation screen takes its text in et_name, while the SWOT and STP
        // screens use et_evaluation.
        previewAndEvaluate(centre, 0, row, VIEW + "viewPaper&busMarketQuestionID=3",
                SurveyEvaluateActivity.class, R.id.et_name, "问卷覆盖购买渠道，设计合理");
    }

    @Test
    public void swotReportIsPreviewedAndEvaluated() throws Exception {
        ActivityController<SurveyActivity> centre = openSurveyCentre("张伟", "88");
        // The SWOT tab is tapped first so its fragment loads before its rows are read.
        click(centre.get().findViewById(android.R.id.content), R.id.rl_product_swot_list);
        View row = rowOf(centre.get(), 1, "绿源食品SWOT分析");
        assertEquals("公司现状分析", text(row, R.id.tv_description));
        Activity evaluate = previewAndEvaluate(centre, 1, row, VIEW + "viewSwot&swotReportID=5",
                SwotEvaluateActivity.class, R.id.et_evaluation, "优势劣势分析到位");
        // The evaluate screen opened again also shows the report's title.
        assertEquals("绿源食品SWOT分析", text(evaluate.findViewById(android.R.id.content), R.id.tv_name));
    }

    @Test
    public void stpReportIsPreviewedAndEvaluated() throws Exception {
        ActivityController<SurveyActivity> centre = openSurveyCentre("张伟", "88");
        click(centre.get().findViewById(android.R.id.content), R.id.rl_product_stp_list);
        // Each tab has an indicator view: the STP one turns visible and the questionnaire one
        // turns INVISIBLE.
        assertEquals(View.VISIBLE, centre.get().findViewById(R.id.view_product_stp_list).getVisibility());
        assertEquals(View.INVISIBLE, centre.get().findViewById(R.id.view_survey_list).getVisibility());
        View row = rowOf(centre.get(), 2, "绿源食品STP分析");
        assertEquals("目标市场选择", text(row, R.id.tv_description));
        Activity evaluate = previewAndEvaluate(centre, 2, row, VIEW + "viewStp&stpReportID=7",
                StpEvaluateActivity.class, R.id.et_evaluation, "目标市场定位清晰");
        assertEquals("绿源食品STP分析", text(evaluate.findViewById(android.R.id.content), R.id.tv_name));
    }

    /**
     * On each of the three evaluate screens, submitting empty text shows the must-not-be-empty
     * toast. Submitting text with the server stopped shows the failure toast, and in both cases
     * the screen stays open.
     */
    @Test
    public void emptyOrUnsentEvaluationKeepsItsScreen() throws Exception {
        ActivityController<SurveyActivity> centre = openSurveyCentre("张伟", "88");
        SurveyActivity survey = centre.get();
        View content = survey.findViewById(android.R.id.content);
        click(rowOf(survey, 0, "大米消费习惯调查"), R.id.tv_evaluate);
        // The array is filled as each screen opens, and its order matches the field ids in fields.
        Activity[] screens = {follow(survey, SurveyEvaluateActivity.class), null, null};
        click(content, R.id.rl_product_swot_list);
        click(rowOf(survey, 1, "绿源食品SWOT分析"), R.id.tv_evaluate);
        screens[1] = follow(survey, SwotEvaluateActivity.class);
        click(content, R.id.rl_product_stp_list);
        click(rowOf(survey, 2, "绿源食品STP分析"), R.id.tv_evaluate);
        screens[2] = follow(survey, StpEvaluateActivity.class);
        int[] fields = {R.id.et_name, R.id.et_evaluation, R.id.et_evaluation};
        // The server is stopped only after all three screens are open, so their opening loads
        // still reach it.
        server.stop(); // the back-end can no longer be reached
        for (int i = 0; i < screens.length; i++) {
            // The empty-text toast is checked right after the click with no waiting, so it is
            // shown before any network work.
            click(screens[i].findViewById(android.R.id.content), R.id.tv_submit);
            assertEquals("评价内容不能为空", ShadowToast.getTextOfLatestToast());
            ((EditText) screens[i].findViewById(fields[i])).setText("评价" + i);
            click(screens[i].findViewById(android.R.id.content), R.id.tv_submit);
            waitForToast("提交失败");
            assertFalse(screens[i].isFinishing());
        }
    }

    @Test
    public void companyWithoutStpReportsShowsAnEmptyTab() throws Exception {
        // This owner's company has an evaluated questionnaire and a SWOT report but no STP report,
        // so the STP tab never gets an adapter or rows.
        ActivityController<SurveyActivity> centre = openSurveyCentre("王强", "90");
        SurveyActivity survey = centre.get();
        View row = rowOf(survey, 0, "海鲜餐饮需求调查");
        assertEquals("问题设计合理", text(row, R.id.tv_evaluation));
        rowOf(survey, 1, "海味餐饮SWOT分析");
        click(survey.findViewById(android.R.id.content), R.id.rl_product_stp_list);
        long asked = System.currentTimeMillis();
        waitUntil(() -> System.currentTimeMillis() > asked + 1000); // the answer has come by then
        // Tab index 2 is the STP page of the pager.
        RecyclerView stps = page(survey, 2).findViewById(R.id.rv_list);
        assertNull(stps.getAdapter());
        assertEquals(0, stps.getChildCount());
    }

    /**
     * Previews the row's report, writes an evaluation, and checks that the list shown again and the
     * evaluate screen opened next carry it. Returns that evaluate screen.
     */
    private Activity previewAndEvaluate(ActivityController<SurveyActivity> centre, int tab, View row,
                                        String url, Class<? extends Activity> screen, int field,
                                        String evaluation) {
        SurveyActivity survey = centre.get();
        click(row, R.id.tv_preview);
        TeaTestStatisticsWebActivity web = follow(survey, TeaTestStatisticsWebActivity.class);
        // The preview screen's WebView must have loaded exactly the expected URL with the report's
        // id.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.base_web_wenView)).getLastLoadedUrl());

        click(row, R.id.tv_evaluate);
        Activity evaluate = follow(survey, screen);
        ((EditText) evaluate.findViewById(field)).setText(evaluation);
        click(evaluate.findViewById(android.R.id.content), R.id.tv_submit);
        // A successful submit finishes the evaluate screen; the success toast is read only after
        // that.
        waitUntil(evaluate::isFinishing);
        assertEquals("评价提交成功", ShadowToast.getTextOfLatestToast());

        centre.pause().resume(); // back on the list, which reloads
        // rowOf now searches for the evaluation text itself, which the reloaded row shows.
        row = rowOf(survey, tab, evaluation);
        click(row, R.id.tv_evaluate);
        Activity again = follow(survey, screen);
        // The evaluate screen reopened from the reloaded row is pre-filled with the submitted
        // evaluation.
        assertEquals(evaluation, ((EditText) again.findViewById(field)).getText().toString());
        return again;
    }

    /** Signs in as 王建国 and opens, from the company operation list, the survey centre of the owner's company. */
    private static ActivityController<SurveyActivity> openSurveyCentre(String owner, String coId) throws Exception {
        Main2Activity main = signIn("teacher01", "teach123");
        click(roleFragment(main).getView(), R.id.ll_company_operate);
        CompanyOperateActivity companies = follow(main, CompanyOperateActivity.class);
        onTop(companies); // the list takes its rows only while its screen is the task's top
        waitForRow(companies.findViewById(R.id.rv_list), owner).performClick();
        TeaCoInfoOperateDetailsActivity details = follow(companies, TeaCoInfoOperateDetailsActivity.class);
        click(details.findViewById(android.R.id.content), R.id.rl_survey_list);
        // getNextStartedActivity removes the queued intent, so the activity is built from it here
        // instead of with follow.
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(coId, next.getStringExtra("coId"));
        // setup takes the activity through create, start and resume, and makes it visible.
        ActivityController<SurveyActivity> centre = Robolectric.buildActivity(SurveyActivity.class, next).setup();
        // Runs the loads that the activity posted while it started.
        shadowOf(Looper.getMainLooper()).idle();
        return centre;
    }

    private static View page(SurveyActivity survey, int tab) {
        ViewPager pager = survey.findViewById(R.id.vp_fragment);
        // The fragment comes from getItem for that position, and its view is what is searched.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    /** The row of the given tab that shows the text, once the tab's list has it. */
    private static View rowOf(SurveyActivity survey, int tab, String text) {
        return waitForRow(page(survey, tab).findViewById(R.id.rv_list), text);
    }

    private static View waitForRow(RecyclerView list, String text) {
        // A one-element array holds the match so the lambda can return it.
        View[] found = new View[1];
        waitUntil(() -> {
            // Each try advances the looper 50 ms so refreshes and posted updates can attach rows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (int i = 0; i < list.getChildCount(); i++) {
                // Only attached rows are checked, and the first row whose contents show the text
                // wins.
                if (shows(list.getChildAt(i), text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
