/*
 * Presenter interface implemented by AreaParentPresenterImpl, which forwards the ID to
 * AreaListContract.getAreaList.
 */
package com.obdera.yczscy.administrator.presenter.contract;

/**
 * 设置用户省级地区：SetUserAreaParentActivity loads the top-level areas (an empty parent ID).
 */
public interface AreaParentPresenter {
    void loadProvinces(String areaParentID);
}
