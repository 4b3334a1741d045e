/*
 * Declares one void report-list load that takes a device number, index and num.
 */
package com.obdera.yczscy.model2;

public interface ReportListApi {
    void loadReportList(String deviceNum, int index, int num);
}
