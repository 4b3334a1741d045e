/*
 * Response bean holding a list of account entries. Each ResultBean keeps every value as a String,
 * amounts and date included, so readers convert them themselves.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * One company's account details (op=getAccountDetailList).
 */
public class AccountDetailsBean extends BaseEntity {
    /**
     * Never initialised in this class, so it stays null unless filled from outside.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * tradingType "0" is income, cashorTran "0" is cash; any other value is expense or transfer.
     */
    public static class ResultBean {
        private String balance;
        private String cashorTran;
        private String creditMoney;
        private String remark;
        /**
         * A preformatted date text; nothing in this class parses it.
         */
        private String tradingDateStr;
        private String tradingType;

        public String getBalance() {
            return balance;
        }

        public String getCashorTran() {
            return cashorTran;
        }

        public String getCreditMoney() {
            return creditMoney;
        }

        public String getRemark() {
            return remark;
        }

        public String getTradingDateStr() {
            return tradingDateStr;
        }

        public String getTradingType() {
            return tradingType;
        }
    }
}
