/*
 * Lets a student answer a paper's questions five per page and submit them. init sends the
 * "paperId" extra to the presenter. onResult with index 0 splits the returned questions into
 * pages, feeds the pager and jumps to the page holding the first unanswered question. Moving to
 * the next page requires every question on the current page to be answered. Submit, and confirming
 * the back dialog, join the answered questions into one string and send it through onErrorDetail;
 * a result with index 2 opens a statistics web page for the paper and closes this screen, and
 * index 3 shows the result as a toast.
 */
package com.obdera.yczscy.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.cdelbaselib.view.NoScrollViewPager;
import com.obdera.yczscy.R;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.entity.QuestionBean;
import com.obdera.yczscy.view.contract.ArchiveView;
import com.obdera.yczscy.presenter.ErrorCallback;
import com.obdera.yczscy.presenter.impl.ArchivePresenterImpl;
import com.obdera.yczscy.teacher.view.activity.TeaTestStatisticsWebActivity;
import com.obdera.yczscy.utils.SharedPreferencesUtil;
import com.obdera.yczscy.view.adpter.QuestionPagerAdapter;
import com.obdera.yczscy.widget.StudentQuestionDialog;
import com.obdera.yczscy.widget.SubmitQuestionDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生做题
 */

public class StuDoQuestionActivity extends BaseActivity implements ArchiveView {

  /**
   * Requests go out through this presenter, and results come back via onResult, which this
   * activity implements as an ArchiveView.
   */
  private ErrorCallback presenter;
  private QuestionPagerAdapter pagerAdapter;
  @BindView(R.id.viewPager)
  NoScrollViewPager viewPager;

  @BindView(R.id.tv_up_page)
  TextView tvUpPage;
  @BindView(R.id.tv_down_page)
  TextView tvDownPage;
  @BindView(R.id.tv_submit)
  TextView tvSubmit;

  private String paperId;

  /**
   * One list per pager page, each holding up to five questions in the order received. A question's
   * answer field is 0 while it is unanswered.
   */
  private List<List<QuestionBean.Question>> questionPages = new ArrayList<>();

  private String userId;

  /**
   * Position in the full question list of the first question whose answer is 0, or -1 when there
   * is none. It is set only while still -1, so a later onResult does not move it.
   */
  private int firstUnansweredIndex = -1;

  @Override
  protected void initView() {

  }

  @Override
  protected void init() {

    // Empty string when no user id is stored; it is used only when building the statistics page
    // address.
    userId = SharedPreferencesUtil.readString("userID", "");
    paperId = getIntent().getStringExtra("paperId");
    presenter = new ArchivePresenterImpl(this);
    presenter.onError(paperId);
    setTitle(getIntent().getStringExtra("paperTitle"));
    setLeftImage(R.drawable.icon_back);
  }

  @OnClick({R.id.tv_up_page, R.id.tv_down_page, R.id.tv_submit})
  public void onViewClicked(View view) {
    final int currentItem = viewPager.getCurrentItem();
    switch (view.getId()) {
      case R.id.tv_up_page:
        // On page 0 this requests item -1, which ViewPager clamps to the first page.
        viewPager.setCurrentItem(currentItem - 1); // 上一页
        break;
      case R.id.tv_down_page:
        List<QuestionBean.Question> questionBeans = questionPages.get(currentItem);
        // The loop does not stop early; any answer of 0 on this page blocks moving on. On the last
        // page the forward request is clamped by ViewPager and stays there.
        boolean completed = true;
        // 从头判断是否做完
        for (int i = 0; i < questionBeans.size(); i++) {
          if (questionBeans.get(i).answer == 0) {
            completed = false;
          }
        }
        if (completed) {
          viewPager.setCurrentItem(currentItem + 1); // 下一页
        } else {
          showToast("本页还有未做完的题目！");
        }
        break;
      case R.id.tv_submit:

        // 遍历所有已答的题，拼接答案
        StringBuilder builder = new StringBuilder();
        boolean finishedAll = true;

        for (int i = 0; i < questionPages.size(); i++) {
          List<QuestionBean.Question> questionBeans1 = questionPages.get(i);
          for (int j = 0; j < questionBeans1.size(); j++) {
            QuestionBean.Question question = questionBeans1.get(j);
            if (question.answer != 0) {
              builder.append(question.answer);
              builder.append("@");
              builder.append(question.questionID);
              builder.append("@");
              builder.append(paperId);
              builder.append("@");
              builder.append(question.questionKey);
              builder.append("#");
            } else {
              finishedAll = false;
            }
          }
        }

        if (finishedAll) { // 全部完成

          presenter.onErrorDetail(builder.toString());

        } else {
          // With questions left unanswered, submission waits for this dialog: confirm sends the
          // partial string, and cancel keeps the student on the page. The callback may capture
          // builder because builder is never reassigned.
          SubmitQuestionDialog dialog = new SubmitQuestionDialog(StuDoQuestionActivity.this, R.style.MyDialogStyle, new SubmitQuestionDialog.SubmitDialogCallback() {
            @Override
            public void confirm() {
              presenter.onErrorDetail(builder.toString());
            }

            @Override
            public void cancel() {

            }
          });
          dialog.show();
        }

        break;

    }
  }

  @Override
  protected void setListeners() {
    // Replaces the title bar's left-button action. The dialog's confirm submits whatever has been
    // answered, with no completeness check, and cancel closes the screen without submitting.
    titleBar.getLeftLayout().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        StudentQuestionDialog studentQuestionDialog = new StudentQuestionDialog(StuDoQuestionActivity.this, R.style.MyDialogStyle, new StudentQuestionDialog.QuestionDialogCallback() {
          @Override
          public void confirm() {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < questionPages.size(); i++) {
              List<QuestionBean.Question> questionBeans1 = questionPages.get(i);
              for (int j = 0; j < questionBeans1.size(); j++) {
                QuestionBean.Question question = questionBeans1.get(j);
                if (question.answer != 0) {
                  builder.append(question.answer);
                  builder.append("@");
                  builder.append(question.questionID);
                  builder.append("@");
                  builder.append(paperId);
                  builder.append("@");
                  builder.append(question.questionKey);
                  builder.append("#");

                }
              }
            }

            presenter.onErrorDetail(builder.toString());
          }

          @Override
          public void cancel() {
            finish();
          }
        });
        studentQuestionDialog.show();


      }
    });
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_do_question;
  }

  @Override
  public <T> void onResult(T result, int index) {
    if (index == 0) { // 题目列表

      QuestionBean bean = (QuestionBean) result;
      // 数据处理：每 5 题一页
      List<QuestionBean.Question> list = new ArrayList<>();
      for (int i = 0; i < bean.result.size(); i++) {
        if (i == 0) {
          list = new ArrayList<>();
        }
        QuestionBean.Question question = bean.result.get(i);

        // 找出第一个未做的题
        if (firstUnansweredIndex == -1) {
          if (question.answer == 0) {
            firstUnansweredIndex = i;
          }
        }

        list.add(question);

        if (list.size() == 5) {
          questionPages.add(list);
          list = new ArrayList<>();
        }
      }
      // Pushes the final partial page. With zero questions it still adds one empty page so the
      // pager has a page to show.
      if (!list.isEmpty() || questionPages.isEmpty()) {
        questionPages.add(list);
      }

      updatePages();

    } else if (index == 2) {
      BaseEntity entity = (BaseEntity) result;
      Intent intent = new Intent(StuDoQuestionActivity.this, TeaTestStatisticsWebActivity.class);
      String url = "http://manage.example/jmlop/loginApp/view.do?op=initAnalyzeMain&opAction=print&userID=" + userId + "&paperID=" + paperId;
      intent.putExtra("url", url);

      // Only papers "7" to "11" get a title extra; for any other id no title is put.
      if (paperId.equals("7")) {
        intent.putExtra("title", "职业价值观");
      } else if (paperId.equals("8")) {
        intent.putExtra("title", "职业规划");
      } else if (paperId.equals("9")) {
        intent.putExtra("title", "职业能力");
      } else if (paperId.equals("10")) {
        intent.putExtra("title", "职业偏好");
      } else if (paperId.equals("11")) {
        intent.putExtra("title", "职业个性特征");
      }
      startActivity(intent);
      finish();

    } else if (index == 3) {
      showToast(result.toString());
    }
  }

  /**
   * The adapter is created on the first call and only notified afterwards, so the pager keeps one
   * adapter bound to the same questionPages list.
   */
  private void updatePages() {
    if (pagerAdapter == null) {
      pagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager(), questionPages);
      viewPager.setAdapter(pagerAdapter);
    } else {
      pagerAdapter.notifyDataSetChanged();
    }

    // 切换至未做第一道题的页码
    if(firstUnansweredIndex == -1){
      viewPager.setCurrentItem(0);
      return;
    }

    // Integer division maps a question index to its page: index 7 lands on page 1, and index 4 on
    // page 0.
    int page = firstUnansweredIndex / 5;
    viewPager.setCurrentItem(page);
  }
}
