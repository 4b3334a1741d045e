/*
 * Receives a result of any type with an integer code that selects how it is handled.
 */
package com.obdera.yczscy.view.contract;

public interface TestStatisticsView {
    <T> void onResult(T result, int type);
}
