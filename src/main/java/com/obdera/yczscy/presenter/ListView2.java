/*
 * Request contract implemented by PagedListPresenter to load one page by account and member id.
 */
package com.obdera.yczscy.presenter;

public interface ListView2 {

    void onListLoaded(String account, int memberId, int page, boolean flag);

}
