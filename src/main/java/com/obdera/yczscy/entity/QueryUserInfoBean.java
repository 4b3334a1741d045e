/*
 * Holds a list of user records whose fields are filled from the JSON keys named by
 * @SerializedName. The outer bean and UserInfo are both Serializable. Since UserInfo is an inner
 * class, serializing one element also writes its enclosing bean.
 */
package com.obdera.yczscy.entity;

import com.google.gson.annotations.SerializedName;

import com.obdera.yczscy.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 学员信息列表
 */
public class QueryUserInfoBean extends BaseEntity implements Serializable{

    @SerializedName("resultflatuserList")
    public List<UserInfo> resultflatuserList;

    public class UserInfo implements Serializable {
        @SerializedName("userName")
        public String userName;

        @SerializedName("mobile")
        public String mobile;

        @SerializedName("areaName")
        public String areaName;

        @SerializedName("beginDateStr")
        public String beginDateStr;

        @SerializedName("classCode")
        public String classCode;

        @SerializedName("userClassID")
        public String userClassID;

        @SerializedName("idCard")
        public String idCard;

        @SerializedName("areaParentID")
        public String areaParentID;

        @SerializedName("areaPName")
        public String areaPName;

        @SerializedName("areaID")
        public String areaID;

        @SerializedName("classID")
        public String classID;

        /**
         * userType and sex are ints whose codes are not defined here; both read 0 when nothing
         * sets them.
         */
        @SerializedName("userType")
        public int userType;

        @SerializedName("sex")
        public int sex;
    }
}
