/*
 * Holds the signed-in user's profile and, for some roles, an area list; fields come only from the
 * parsed login response.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

/**
 * The signed-in user (op=login). resultareaIDStr lists a sub-centre manager's areas.
 */
public class LoginBean extends BaseEntity {
    /**
     * Public, unlike the profile getters, so any holder can read or overwrite it directly.
     */
    public String resultareaIDStr;
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * These four fields are public and have no getters, so they are reached as fields;
         * isShowValue reads 0 when absent.
         */
        public String classAreaID;
        public String classID;
        public String userID;
        public int isShowValue;
        private int roleID;
        private String adminID;
        private String adminName;
        private String idCard;
        private String realName;
        private String userName;

        public int getRoleID() {
            return roleID;
        }

        public String getAdminID() {
            return adminID;
        }

        public String getAdminName() {
            return adminName;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getRealName() {
            return realName;
        }

        public String getUserName() {
            return userName;
        }
    }
}
