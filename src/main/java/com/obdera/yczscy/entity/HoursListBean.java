/*
 * Holds one page of hour records with a page number and a total count, all mapped from JSON by
 * @SerializedName. Several fields are renamed from their JSON keys, such as totalHours into
 * allHours, finishedHours into doneHours and userName into name. Renaming a Java field therefore
 * leaves parsing unchanged, while changing a key string stops that field from being filled.
 */
package com.obdera.yczscy.entity;

import com.google.gson.annotations.SerializedName;

import com.obdera.yczscy.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class HoursListBean extends BaseEntity {

    @SerializedName("result")
    public List<Hours> listHours;

    @SerializedName("resultPage_no")
    public int resultPage_no;

    /**
     * The count arrives as text, unlike the int page number.
     */
    @SerializedName("resultCount")
    public String resultCount;


    public class Hours implements Serializable {
        @SerializedName("totalHours")
        public String allHours;

        @SerializedName("finishedHours")
        public String doneHours;

        @SerializedName("userName")
        public String name;

        @SerializedName("userID")
        public String userID;

        @SerializedName("idCard")
        public String no;

        @SerializedName("classCode")
        public String classCode;

        @SerializedName("classID")
        public String classID;

        @SerializedName("isShowValue")
        public String isShowValue;

        @SerializedName("coID")
        public String coID;

        @SerializedName("areaName")
        public String areaName;

        @SerializedName("areaID")
        public String areaID;
    }
}
