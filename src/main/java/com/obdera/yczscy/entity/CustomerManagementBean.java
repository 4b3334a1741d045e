/*
 * Carries one page of a company's customers with the page number; each row says whether the
 * customer is followed as seller or buyer.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * One page of a company's customers (op=comList).
 */
public class CustomerManagementBean extends BaseEntity {
    private List<ResultBean> result;
    private int resultPage_no;

    public List<ResultBean> getResult() {
        return result;
    }

    public int getResultPage_no() {
        return resultPage_no;
    }

    /**
     * followType 1 means followed as seller, any other value as buyer.
     */
    public static class ResultBean {
        private String coLevel;
        private String coName;
        /**
         * Employee count and level are strings, so ordering by them needs parsing.
         */
        private String employeeNum;
        /**
         * A missing value reads 0, and since only 1 means seller, such a row counts as buyer.
         */
        private int followType;
        private String typeName;
        private String userName;

        public String getCoLevel() {
            return coLevel;
        }

        public String getCoName() {
            return coName;
        }

        public String getEmployeeNum() {
            return employeeNum;
        }

        public int getFollowType() {
            return followType;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getUserName() {
            return userName;
        }
    }
}
