/*
 * Declares one void version check that takes a single version string.
 */
package com.obdera.yczscy.model2;

public interface VersionApi {


    void checkVersion(String version);
}
