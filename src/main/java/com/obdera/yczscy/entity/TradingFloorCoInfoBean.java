/*
 * Carries one page of trading-floor companies with the page number; a list shows the rows and a
 * chosen row is passed whole to a details screen. Its fields overlap the CoInfoManageBean row but
 * add area and user ID and drop the ID card number.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the companies on the trading floor (op=getTransactionList).
 */
public class TradingFloorCoInfoBean extends BaseEntity {
    private List<ResultBean> result;
    private int resultPage_no;

    public List<ResultBean> getResult() {
        return result;
    }

    public int getResultPage_no() {
        return resultPage_no;
    }

    /**
     * Serializable: the row travels to the details screen as the "resultBean" extra.
     */
    public static class ResultBean implements Serializable {
        private String areaName;
        private String classCode;
        /**
         * Company and user IDs are strings, unlike the int IDs in OrderListBean rows, so compare
         * them with equals.
         */
        private String coID;
        private String coName;
        private String registMoney;
        private String registdateStr;
        private String userID;
        private String userName;

        public String getAreaName() {
            return areaName;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getCoID() {
            return coID;
        }

        public String getCoName() {
            return coName;
        }

        public String getRegistMoney() {
            return registMoney;
        }

        public String getRegistdateStr() {
            return registdateStr;
        }

        public String getUserID() {
            return userID;
        }

        public String getUserName() {
            return userName;
        }
    }
}
