/*
 * Declares one report load whose only argument is the listener that receives outcomes.
 */
package com.obdera.yczscy.model2;

import com.obdera.yczscy.callback.ResultCallback;

public interface ReportApi {
    void loadReport(ResultCallback listener);
}
