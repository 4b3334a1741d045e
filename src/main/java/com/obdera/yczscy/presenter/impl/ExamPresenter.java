/*
 * Forwards each onUpdate from a TestStatisticsView to an EvaluationListModel, giving every call
 * its own anonymous listener, so no callback is shared and no state is kept between calls. Any
 * success object goes to view.onResult with code 0 without type checks. An error sends its message
 * with code 1.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.ExamApi;
import com.obdera.yczscy.model.EvaluationListModel;
import com.obdera.yczscy.presenter.UpdateCallback;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.view.contract.TestStatisticsView;

public class ExamPresenter implements UpdateCallback {

    private TestStatisticsView view;
    private ExamApi api;

    public ExamPresenter(TestStatisticsView view) {
        this.view = view;
        api = new EvaluationListModel();

    }

    @Override
    public void onUpdate(String examId, String classId, String gradeId, String term, String keyword, String state) {
        api.loadExam(examId, classId, gradeId, term, keyword, state, new ResultCallback() {
            @Override
            public void onSuccess(Object bean) {
                view.onResult(bean, 0);
            }

            @Override
            public void onError(String errorCode, String errorMsg, String apiName) {
                view.onResult(errorMsg, 1);
            }
        });
    }
}
