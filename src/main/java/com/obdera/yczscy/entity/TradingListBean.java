/*
 * Carries one page of a company's store sales with the page number; each row names the buyer
 * company, order code, time and item count.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * One page of a company's store sales (op=tradingList).
 */
public class TradingListBean extends BaseEntity {
    private List<ResultBean> result;
    private int resultPage_no;

    public List<ResultBean> getResult() {
        return result;
    }

    public int getResultPage_no() {
        return resultPage_no;
    }

    public static class ResultBean {
        private String buyerCommpanyName;
        private String creatTimeStr;
        private String orderCode;
        /**
         * The count is text; summing sales across rows needs parsing, and a missing count is null.
         */
        private String wareCounts;

        public String getBuyerCommpanyName() {
            return buyerCommpanyName;
        }

        public String getCreatTimeStr() {
            return creatTimeStr;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getWareCounts() {
            return wareCounts;
        }
    }
}
