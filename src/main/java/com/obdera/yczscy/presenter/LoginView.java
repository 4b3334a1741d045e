/*
 * Request contract implemented by LoginPresenter to submit account and password credentials.
 */
package com.obdera.yczscy.presenter;

public interface LoginView {

    void onLogin(String account, String password);

}
