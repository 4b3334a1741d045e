/*
 * Removes a staff entry through a SurveyListModel, passing the given user name as the model's
 * single argument. The outcome comes back with the includeEmpty flag from onFlag. Success passes
 * the object with code 0, and failure sends a fixed message with code 1.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.StaffRemoveApi;
import com.obdera.yczscy.model.SurveyListModel;
import com.obdera.yczscy.presenter.FlagCallback;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.view.contract.StaffRemoveView;

public class StaffRemovePresenter implements FlagCallback {

    /**
     * The default is true, so a callback before any onFlag reports true.
     */
    private boolean includeEmpty = true;
    private StaffRemoveView view;
    private StaffRemoveApi api;

    public StaffRemovePresenter(StaffRemoveView view) {
        this.view = view;
        api = new SurveyListModel(callback);
    }

    ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object bean) {
            view.onFlaggedResult(bean, 0, includeEmpty);
        }

        @Override
        public void onError(String errorCode, String errorMsg, String apiName) {
            view.onFlaggedResult("员工列表为空", 1, includeEmpty);
        }
    };

    @Override
    public void onFlag(String userName, boolean includeEmpty) {
        // The flag is stored first because the shared callback reads it on reply. Overlapping
        // onFlag calls make every pending reply carry the most recent flag.
        this.includeEmpty = includeEmpty;
        api.removeStaff(userName);
    }
}
