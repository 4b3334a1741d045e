/*
 * Holds one page of user records plus its page number. In each User every field is text except the
 * int classID.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

public class AdminUserListBean extends BaseEntity {

    public List<User> result;

    public int resultPage_no;

    public class User {
        public String userID;

        public String userName;

        public String mobile;

        public String certificate;

        public String classCode;

        public int classID;

        public String sumScore;

        public String idCard;

        public String beginDateStr;

        public String startTimeStr;
    }
}
