/*
 * Data-layer interface that AreaParentPresenterImpl calls from loadProvinces, passing the parent
 * ID through unchanged.
 */
package com.obdera.yczscy.administrator.mvp.contract;

/**
 * 地区列表数据接口：AreaListModel loads the areas under a parent (all top-level areas when the
 * parent is empty) and hands an AreaListBean to its ResultCallback.
 */
public interface AreaListContract {
    void getAreaList(String areaParentID);
}
