/*
 * Both calls return void, so a caller gets no result from them directly.
 */
package com.obdera.yczscy.model2;

/**
 * Reads and updates one user; UserModel implements it and hands both results to the callback it
 * was built with.
 */
public interface UserSource {
    /**
     * Ten Strings by position; swapped arguments still compile.
     */
    void updateUser(String areaID, String beginDate, String classID, String mobile, String sex, String userID, String userName, String userType, String userClassID, String idCard);

    void queryUser(String userID);
}
