/*
 * Carries one page of a company's orders with the page number; each row holds product, price,
 * quantity, total and status, mostly as display strings.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * One page of a company's orders (op=getOrderList).
 */
public class OrderListBean extends BaseEntity {
    private List<ResultBean> result;
    private int resultPage_no;

    public List<ResultBean> getResult() {
        return result;
    }

    public int getResultPage_no() {
        return resultPage_no;
    }

    /**
     * coID and sellerCompanyID are ints because the screen compares them with ==; orderStatus runs from "1" to "5".
     */
    public static class ResultBean {
        /**
         * Because both are ints, == compares values: 12 == 12 holds. If either key is absent it
         * reads 0, and two absent keys compare equal.
         */
        private int coID;
        private String creatTimeStr;
        private String orderCode;
        /**
         * A String, so match a status with equals, for example "3".equals(getOrderStatus()); == on
         * two strings compares references.
         */
        private String orderStatus;
        private String price;
        private String productIName;
        private int sellerCompanyID;
        /**
         * Total, price and counts are strings; arithmetic needs parsing first.
         */
        private String total;
        private String wareCounts;

        public int getCoID() {
            return coID;
        }

        public String getCreatTimeStr() {
            return creatTimeStr;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getPrice() {
            return price;
        }

        public String getProductIName() {
            return productIName;
        }

        public int getSellerCompanyID() {
            return sellerCompanyID;
        }

        public String getTotal() {
            return total;
        }

        public String getWareCounts() {
            return wareCounts;
        }
    }
}
