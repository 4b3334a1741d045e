/*
 * Request contract implemented by ReportPresenter to submit an account, member id and id.
 */
package com.obdera.yczscy.presenter;

public interface ReportView {

    void submit(String account, String Member_id, String id);
}
