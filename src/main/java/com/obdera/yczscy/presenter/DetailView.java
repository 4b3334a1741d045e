/*
 * Request contract implemented by DetailPresenter to load data for a date range and member.
 */
package com.obdera.yczscy.presenter;

public interface DetailView {

    void onDelete(String countBeginDate, String countEndDate, String member_id);

}
