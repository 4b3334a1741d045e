/*
 * Holds one page of per-user records with name, ID, ID card, class, paper and status, mapped from
 * JSON by @SerializedName.
 */
package com.obdera.yczscy.entity;

import com.google.gson.annotations.SerializedName;

import com.obdera.yczscy.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class TestStatisticsListBean extends BaseEntity {

    @SerializedName("result")
    public List<Statistics> listStatistics;

    @SerializedName("resultPage_no")
    public int resultPage_no;

    public class Statistics implements Serializable {
        @SerializedName("userName")
        public String name;

        @SerializedName("userID")
        public String userID;

        /**
         * The JSON key idCard fills the field no, just as userName fills name above.
         */
        @SerializedName("idCard")
        public String no;

        @SerializedName("classCode")
        public String classCode;

        @SerializedName("paperID")
        public String paperID;

        /**
         * Status is kept as text, so checks on it compare strings.
         */
        @SerializedName("status")
        public String status;
    }
}
