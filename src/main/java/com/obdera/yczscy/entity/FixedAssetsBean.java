/*
 * Holds one page of row records: the page number and a list of ResultBean rows, with every field
 * private behind a getter and setter. getResult hands back the stored list itself, not a copy, so
 * changes a caller makes to it show up in the bean.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

// 学员信息 - 学员固定资产信息 - 列表
public class FixedAssetsBean extends BaseEntity {

    /**
     * An int, so it reads 0 until setResultPage_no is called.
     */
    private int resultPage_no;
    /**
     * Stays null until setResult is called, so callers should check it before iterating.
     */
    private List<ResultBean> result;

    public int getResultPage_no() {
        return resultPage_no;
    }

    public void setResultPage_no(int resultPage_no) {
        this.resultPage_no = resultPage_no;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested, so rows can be built without an enclosing FixedAssetsBean, unlike the inner
     * classes in the other entity beans.
     */
    public static class ResultBean {
        /**
         * rowNumEnd, rowNumStart and rowNum are stored as given; no method here derives one from
         * another.
         */
        private int rowNumEnd;
        private int rowNumStart;
        /**
         * Prices are ints, so only whole amounts fit. assePrice, coasNumber and coasTotalprice are
         * set independently, and nothing here computes the total.
         */
        private int assePrice;
        private int rowNum;
        private String coName;
        private int coasID;
        /**
         * Typed as Object, so it holds whatever value is assigned, of any runtime type, and
         * readers must check the type before casting. coasBuydate works the same way.
         */
        private Object createTime;
        private String asseLable;
        private Object coasBuydate;
        /**
         * A flag int whose codes are not defined in this class; coasFlag is the same kind of
         * field.
         */
        private int astyFlag;
        private int coasNumber;
        /**
         * Kept as a String rather than a boolean, so checks on it are text comparisons.
         */
        private String valid;
        private String asseName;
        private int coasTotalprice;
        private int payAsseID;
        private int createUserID;
        private int coasFlag;
        private int coID;

        public int getRowNumEnd() {
            return rowNumEnd;
        }

        public void setRowNumEnd(int rowNumEnd) {
            this.rowNumEnd = rowNumEnd;
        }

        public int getRowNumStart() {
            return rowNumStart;
        }

        public void setRowNumStart(int rowNumStart) {
            this.rowNumStart = rowNumStart;
        }

        public int getAssePrice() {
            return assePrice;
        }

        public void setAssePrice(int assePrice) {
            this.assePrice = assePrice;
        }

        public int getRowNum() {
            return rowNum;
        }

        public void setRowNum(int rowNum) {
            this.rowNum = rowNum;
        }

        public String getCoName() {
            return coName;
        }

        public void setCoName(String coName) {
            this.coName = coName;
        }

        public int getCoasID() {
            return coasID;
        }

        public void setCoasID(int coasID) {
            this.coasID = coasID;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public String getAsseLable() {
            return asseLable;
        }

        public void setAsseLable(String asseLable) {
            this.asseLable = asseLable;
        }

        public Object getCoasBuydate() {
            return coasBuydate;
        }

        public void setCoasBuydate(Object coasBuydate) {
            this.coasBuydate = coasBuydate;
        }

        public int getAstyFlag() {
            return astyFlag;
        }

        public void setAstyFlag(int astyFlag) {
            this.astyFlag = astyFlag;
        }

        public int getCoasNumber() {
            return coasNumber;
        }

        public void setCoasNumber(int coasNumber) {
            this.coasNumber = coasNumber;
        }

        public String getValid() {
            return valid;
        }

        public void setValid(String valid) {
            this.valid = valid;
        }

        public String getAsseName() {
            return asseName;
        }

        public void setAsseName(String asseName) {
            this.asseName = asseName;
        }

        public int getCoasTotalprice() {
            return coasTotalprice;
        }

        public void setCoasTotalprice(int coasTotalprice) {
            this.coasTotalprice = coasTotalprice;
        }

        public int getPayAsseID() {
            return payAsseID;
        }

        public void setPayAsseID(int payAsseID) {
            this.payAsseID = payAsseID;
        }

        public int getCreateUserID() {
            return createUserID;
        }

        public void setCreateUserID(int createUserID) {
            this.createUserID = createUserID;
        }

        public int getCoasFlag() {
            return coasFlag;
        }

        public void setCoasFlag(int coasFlag) {
            this.coasFlag = coasFlag;
        }

        public int getCoID() {
            return coID;
        }

        public void setCoID(int coID) {
            this.coID = coID;
        }
    }
}
