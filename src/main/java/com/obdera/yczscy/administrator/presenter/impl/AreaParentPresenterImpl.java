/*
 * Bridges the province screen and the area model. loadProvinces forwards to the model, which
 * reports back through the callback field. The callback then turns the reply into a view.onResult
 * call with a code.
 */
package com.obdera.yczscy.administrator.presenter.impl;

import com.obdera.yczscy.administrator.mvp.contract.AreaListContract;
import com.obdera.yczscy.administrator.mvp.model.AreaListModel;
import com.obdera.yczscy.administrator.presenter.contract.AreaParentPresenter;
import com.obdera.yczscy.administrator.view.listener.ItemPositionAction;
import com.obdera.yczscy.callback.ResultCallback;
import com.obdera.yczscy.entity.AreaListBean;

/**
 * Loads the top-level areas through AreaListModel. View codes: 0 the AreaListBean, 1 the error
 * text.
 */
public class AreaParentPresenterImpl implements AreaParentPresenter {

    private ItemPositionAction view;
    private AreaListContract model;

    public AreaParentPresenterImpl(ItemPositionAction view) {
        this.view = view;
        // callback is initialised before this constructor body runs, so the model receives a live
        // listener.
        model = new AreaListModel(callback);
    }

    ResultCallback callback = new ResultCallback() {
        // A success bean of any type other than AreaListBean is dropped without the view being
        // told.
        @Override
        public void onSuccess(Object bean) {
            if (bean instanceof AreaListBean) {
                view.onResult(bean, 0);
            }
        }

        @Override
        public void onError(String errorCode, String errorMsg, String apiName) {
            view.onResult(errorMsg, 1);
        }
    };

    @Override
    public void loadProvinces(String areaParentID) {
        model.getAreaList(areaParentID);
    }
}
