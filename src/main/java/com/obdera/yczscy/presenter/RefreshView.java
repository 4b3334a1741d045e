/*
 * Request contract implemented by RefreshPresenter to load a page by account and course type.
 */
package com.obdera.yczscy.presenter;

public interface RefreshView {

    void onRefreshed(String account, int courseType, int page, boolean flag);

}
