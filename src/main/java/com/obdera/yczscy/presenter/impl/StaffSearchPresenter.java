/*
 * Runs a staff search through an AccountDetailModel with a device number, index and num, and
 * returns results with the includeEmpty flag from onPageResult. Success gives the object with code
 * 0. Any error gives the fixed list-empty message with code 1.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.StaffSearchApi;
import com.obdera.yczscy.model.AccountDetailModel;
import com.obdera.yczscy.presenter.PageResultCallback;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.view.contract.StaffSearchView;

public class StaffSearchPresenter implements PageResultCallback {

    /**
     * The default is true, so replies before any onPageResult carry true.
     */
    private boolean includeEmpty = true;
    private StaffSearchView view;
    private StaffSearchApi api;

    public StaffSearchPresenter(StaffSearchView view) {
        this.view = view;
        api = new AccountDetailModel(callback);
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
    public void onPageResult(String deviceNum, int index, int num, boolean includeEmpty) {
        // The field is assigned before the search since the callback reads it when the reply
        // arrives. A second search issued before the first reply overwrites it, and both replies
        // then carry the second value.
        this.includeEmpty = includeEmpty;
        api.searchStaff(deviceNum, index, num);
    }
}
