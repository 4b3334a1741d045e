/*
 * Declares one void chart load that takes a device number, name and gender.
 */
package com.obdera.yczscy.model2;

public interface ChartApi {
    void loadChart(String deviceNum, String name, String gender);
}
