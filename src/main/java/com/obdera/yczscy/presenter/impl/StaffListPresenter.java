/*
 * Fetches the staff list through a ProductServiceModel for a device number, index and num, and
 * reports each outcome with the includeEmpty flag from onPage. Success sends the object with code
 * 0. Failure sends a fixed list-empty message with code 1, ignoring errorCode and errorMsg.
 */
package com.obdera.yczscy.presenter.impl;

import com.obdera.yczscy.model2.StaffListApi;
import com.obdera.yczscy.model.ProductServiceModel;
import com.obdera.yczscy.presenter.PageLoadCallback;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.view.contract.StaffListView;

public class StaffListPresenter implements PageLoadCallback {

    /**
     * The default is true, so a callback arriving before any onPage reports true.
     */
    private boolean includeEmpty = true;
    private StaffListView view;
    private StaffListApi api;

    public StaffListPresenter(StaffListView view) {
        this.view = view;
        api = new ProductServiceModel(callback);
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
    public void onPage(String deviceNum, int index, int num, boolean includeEmpty) {
        // The flag is recorded before the request because the callback reads this field, not the
        // parameter. If a later onPage runs before the first answer returns, that answer reports
        // the later flag.
        this.includeEmpty = includeEmpty;
        api.loadStaffList(deviceNum, index, num);
    }
}
