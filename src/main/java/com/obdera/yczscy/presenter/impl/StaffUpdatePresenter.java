/*
 * Sends a staff update through a RateListModel with a device number, index and num, and reports
 * the outcome with the includeEmpty flag from onScroll. Success hands back the object with code 0.
 * Failure hands back a fixed list-empty message with code 1, discarding errorMsg.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.StaffUpdateApi;
import com.obdera.yczscy.model.RateListModel;
import com.obdera.yczscy.presenter.ScrollCallback;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.view.contract.StaffUpdateView;

public class StaffUpdatePresenter implements ScrollCallback {

    /**
     * The default is true, so a reply before any onScroll carries true.
     */
    private boolean includeEmpty = true;
    private StaffUpdateView view;
    private StaffUpdateApi api;

    public StaffUpdatePresenter(StaffUpdateView view) {
        this.view = view;
        api = new RateListModel(callback);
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
    public void onScroll(String deviceNum, int index, int num, boolean includeEmpty) {
        // The flag is saved before the request because the callback reads the field on reply. If
        // another onScroll comes before the reply, the reply reports the newer flag.
        this.includeEmpty = includeEmpty;
        api.updateStaff(deviceNum, index, num);
    }
}
