/*
 * Callback that takes a result of a type each call chooses, tagged by an int code.
 */
package com.obdera.yczscy.view.contract;

public interface CompanyView {
    <T> void onResult(T result, int type);
}
