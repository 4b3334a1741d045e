/*
 * Holds the entries of one industry-tree level, each an ID and a display name, with no paging.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * A level of the industry tree (op=getIndustryList).
 */
public class IndustryListBean extends BaseEntity {
    /**
     * Null when absent and returned uncopied.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String businessSortID;
        private String businessSortName;

        public String getBusinessSortID() {
            return businessSortID;
        }

        public String getBusinessSortName() {
            return businessSortName;
        }
    }
}
