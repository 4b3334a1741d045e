/*
 * Declares a void login with name, password and version, and a logout by version.
 */
package com.obdera.yczscy.model2;

public interface UserApi {
    void login(String userName, String userPwd, String version);

    void logout(String version);
}
