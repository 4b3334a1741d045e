/*
 * Loads one staff member's detail by user name through a SwotListModel and reports it with the
 * includeEmpty flag from onToggle. Success passes the object with code 0. Failure sends a fixed
 * message with code 1 and never shows errorMsg.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.StaffDetailApi;
import com.obdera.yczscy.model.SwotListModel;
import com.obdera.yczscy.presenter.ToggleCallback;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.view.contract.StaffDetailView;

public class StaffDetailPresenter implements ToggleCallback {

    /**
     * The default is true, so results before any onToggle carry true.
     */
    private boolean includeEmpty = true;
    private StaffDetailView view;
    private StaffDetailApi api;

    public StaffDetailPresenter(StaffDetailView view) {
        this.view = view;
        api = new SwotListModel(callback);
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
    public void onToggle(String userName, boolean includeEmpty) {
        // The flag must be stored before the load since the shared callback reads the field on
        // arrival. With two toggles in flight, both answers carry the latest value.
        this.includeEmpty = includeEmpty;

        api.loadStaffDetail(userName);

    }
}
