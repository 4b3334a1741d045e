/*
 * Request contract implemented by StaffListPresenter2 to load data for an account with a flag.
 */
package com.obdera.yczscy.presenter;

public interface StaffView {

    void onStaffLoaded(String account, boolean flag);
}
