/*
 * Declares void calls to load admin users and to save a name, password and role.
 */
package com.obdera.yczscy.model2;

public interface AdminUserApi {
    void loadAdminUsers();

    void saveAdminUser(final String newUserName, final String newUserPwd, final String newUserRole);
}
