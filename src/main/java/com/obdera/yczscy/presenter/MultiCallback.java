/*
 * Callback for a multi-part operation: a no-argument start hook, a call carrying full parameters,
 * and a result with filter and map.
 */
package com.obdera.yczscy.presenter;

public interface MultiCallback {
    void onMultiStart();
    void onMulti(String filterName, String key, String sorttype, String value, int actionType, int statisticType, String map, boolean isExtend);
    void onMultiResult(String filterName, String map);

}
