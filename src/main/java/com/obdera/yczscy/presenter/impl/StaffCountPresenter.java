/*
 * Loads a staff count through a StoreListModel and hands each outcome back with the includeEmpty
 * flag from the query. Success passes the object with code 0. Failure sends a fixed message with
 * code 1 and drops errorMsg.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.StaffCountApi;
import com.obdera.yczscy.model.StoreListModel;
import com.obdera.yczscy.presenter.QueryCallback;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.view.contract.StaffCountView;

public class StaffCountPresenter implements QueryCallback {

    /**
     * The flag defaults to true, so a callback arriving before any onQuery reports true.
     */
    private boolean includeEmpty = true;
    private StaffCountView view;
    private StaffCountApi api;

    public StaffCountPresenter(StaffCountView view) {
        this.view = view;
        api = new StoreListModel(callback);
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
    public void onQuery(String deviceNum, int index, int num, boolean includeEmpty) {
        // The flag is stored before the load because the shared callback reads it when the answer
        // comes. If a second query is made before the first answer arrives, that answer carries
        // the second flag.
        this.includeEmpty = includeEmpty;
        api.loadStaffCount(deviceNum, index, num);
    }
}
