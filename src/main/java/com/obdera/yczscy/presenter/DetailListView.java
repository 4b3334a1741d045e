/*
 * Request contract implemented by DetailListPresenter to load one page of detail-list data.
 */
package com.obdera.yczscy.presenter;

public interface DetailListView {

    void onDetailListLoaded(String account, int questionId, int orderBy, boolean flag);

}
