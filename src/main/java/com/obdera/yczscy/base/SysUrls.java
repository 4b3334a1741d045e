/*
 * Static configuration strings. BASE_URL is the Retrofit base URL used by BaseModel, and since the
 * fields are not final they can be changed at runtime.
 */
package com.obdera.yczscy.base;

public class SysUrls {

    public static String BASE_URL = "http://admin.portal.example/";
    public static String BASE_URL_STU = "http://learn.portal.example/";
    public static String BASE_URL_TEA = "http://admin.portal.example/";
    public static String DOMAINAPI = "http://stats.service.example/analysisApi";
    public static String PERSONAL_KEY = "YOUR_PERSONAL_KEY";
    public static String Key = "YOUR_KEY";
}
