/*
 * Holds two parts of one response. The first is account parameters with an account string and
 * number; the second is a loan record with amounts, rate, period, loan type and a creation date
 * string. Each part is a static nested class with private fields behind getters and setters, and
 * either part stays null until its setter is called.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

public class LoanDetailsBean extends BaseEntity {

    private ResultaccountParamBean resultaccountParam;
    private ResultaccountLoanBean resultaccountLoan;

    public ResultaccountParamBean getResultaccountParam() {
        return resultaccountParam;
    }

    public void setResultaccountParam(ResultaccountParamBean resultaccountParam) {
        this.resultaccountParam = resultaccountParam;
    }

    public ResultaccountLoanBean getResultaccountLoan() {
        return resultaccountLoan;
    }

    public void setResultaccountLoan(ResultaccountLoanBean resultaccountLoan) {
        this.resultaccountLoan = resultaccountLoan;
    }

    public static class ResultaccountParamBean {

        /**
         * Both account values are kept as strings, so account numbers with leading zeros keep
         * them.
         */
        private String account;
        private String accountNumber;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }
    }

    public static class ResultaccountLoanBean {

        /**
         * Money amounts and the rate are doubles, so they hold binary approximations; format or
         * round them before display.
         */
        private double loansmoney;
        private double repaymentmoney;
        private double interestRate;
        /**
         * An int period that reads 0 until set; its unit is not defined here.
         */
        private int loansperiod;
        private String typesOfLoans;
        /**
         * The date is kept as the received string and is never parsed here.
         */
        private String createDateStr;

        public double getLoansmoney() {
            return loansmoney;
        }

        public void setLoansmoney(double loansmoney) {
            this.loansmoney = loansmoney;
        }

        public double getRepaymentmoney() {
            return repaymentmoney;
        }

        public void setRepaymentmoney(double repaymentmoney) {
            this.repaymentmoney = repaymentmoney;
        }

        public double getInterestRate() {
            return interestRate;
        }

        public void setInterestRate(double interestRate) {
            this.interestRate = interestRate;
        }

        public int getLoansperiod() {
            return loansperiod;
        }

        public void setLoansperiod(int loansperiod) {
            this.loansperiod = loansperiod;
        }

        public String getTypesOfLoans() {
            return typesOfLoans;
        }

        public void setTypesOfLoans(String typesOfLoans) {
            this.typesOfLoans = typesOfLoans;
        }

        public String getCreateDateStr() {
            return createDateStr;
        }

        public void setCreateDateStr(String createDateStr) {
            this.createDateStr = createDateStr;
        }
    }
}
