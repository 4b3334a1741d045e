/*
 * Carries one page of store ratings with the page number; each row names the rating company, its
 * comment and a numeric grade.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * One page of the ratings a company's store received (op=rateList).
 */
public class RateListBean extends BaseEntity {
    private List<ResultBean> result;
    private int resultPage_no;

    public List<ResultBean> getResult() {
        return result;
    }

    public int getResultPage_no() {
        return resultPage_no;
    }

    /**
     * rate 1 is good, 2 neutral, 3 bad.
     */
    public static class ResultBean {
        private String companyName;
        private String content;
        /**
         * Reads 0 when absent, which matches none of 1, 2 or 3, so a reader needs a default case.
         */
        private int rate;

        public String getCompanyName() {
            return companyName;
        }

        public String getContent() {
            return content;
        }

        public int getRate() {
            return rate;
        }
    }
}
