/*
 * Request contract implemented by ProfilePresenter to load data for one account.
 */
package com.obdera.yczscy.presenter;

public interface ProfileView {

    void onProfile(String account);

}
