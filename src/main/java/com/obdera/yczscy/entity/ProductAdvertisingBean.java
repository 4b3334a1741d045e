/*
 * Carries one page of a product's advertising entries with its page number; each entry has a media
 * title, type, description and a start and end given as preformatted strings.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * One page of a product's advertising (op=getProductAdvertisingList).
 */
public class ProductAdvertisingBean extends BaseEntity {
    private List<ResultBean> result;
    private int resultPage_no;

    public List<ResultBean> getResult() {
        return result;
    }

    public int getResultPage_no() {
        return resultPage_no;
    }

    public static class ResultBean {
        private String description;
        private String mediaTitle;
        /**
         * Start and end are text only, so checking whether an ad is running means parsing them
         * first.
         */
        private String overTimeStr;
        private String startTimeStr;
        private String typeName;

        public String getDescription() {
            return description;
        }

        public String getMediaTitle() {
            return mediaTitle;
        }

        public String getOverTimeStr() {
            return overTimeStr;
        }

        public String getStartTimeStr() {
            return startTimeStr;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
