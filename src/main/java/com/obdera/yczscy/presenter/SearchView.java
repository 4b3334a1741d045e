/*
 * Request contract implemented by SearchPresenter to load a page by account and member id.
 */
package com.obdera.yczscy.presenter;

public interface SearchView {

    void onSearched(String account, int memberId, int page, boolean flag);

}
