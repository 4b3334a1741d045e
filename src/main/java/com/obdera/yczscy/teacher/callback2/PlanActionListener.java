/*
 * Listener invoked with a company id and a plan string.
 */
package com.obdera.yczscy.teacher.callback2;

public interface PlanActionListener {

    void onPlanAction(String coId, String plan);

}
