/*
 * Deletes a staff member by user name through a StpListModel and returns the outcome with the
 * includeEmpty flag from the request. Success passes the object with code 0. Any failure sends the
 * same fixed list-empty message with code 1, whatever the error.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.StaffDeleteApi;
import com.obdera.yczscy.model.StpListModel;
import com.obdera.yczscy.presenter.SwitchCallback;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.view.contract.StaffDeleteView;

public class StaffDeletePresenter implements SwitchCallback {

    /**
     * The default is true, which is what a callback reports if no onSwitch has set the flag yet.
     */
    private boolean includeEmpty = true;
    private StaffDeleteView view;
    private StaffDeleteApi api;

    public StaffDeletePresenter(StaffDeleteView view) {
        this.view = view;
        api = new StpListModel(callback);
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
    public void onSwitch(String userName, boolean includeEmpty) {
        // The field is set before the delete because the callback reads it later. An overlapping
        // second onSwitch overwrites it, so the first answer carries the newer flag.
        this.includeEmpty = includeEmpty;
        api.deleteStaff(userName);
    }
}
