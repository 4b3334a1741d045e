/*
 * Holds a list of papers, each with a title, an int ID and an int count, mapped from JSON keys by
 * @SerializedName.
 */
package com.obdera.yczscy.entity;

import com.google.gson.annotations.SerializedName;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

public class StuHomeBean extends BaseEntity {
    @SerializedName("result")
    public List<Paper> result;

    public class Paper {
        @SerializedName("paperTitle")
        public String paperTitle;

        @SerializedName("paperId")
        public int paperId;

        @SerializedName("userMakeCounts")
        public int userMakeCounts;
    }
}
