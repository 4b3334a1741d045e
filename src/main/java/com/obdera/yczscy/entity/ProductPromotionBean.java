/*
 * Carries one page of a product's promotions with the page number; each promotion has a name,
 * price, description and a start and end as strings.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * One page of a product's promotions (op=getProductPromotionList).
 */
public class ProductPromotionBean extends BaseEntity {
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
        private String name;
        /**
         * The period is text only, so deciding whether a promotion is current needs parsing; the
         * price is text as well.
         */
        private String overTimeStr;
        private String price;
        private String startTimeStr;

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public String getOverTimeStr() {
            return overTimeStr;
        }

        public String getPrice() {
            return price;
        }

        public String getStartTimeStr() {
            return startTimeStr;
        }
    }
}
