/*
 * Carries one page of store goods with the page number; each row gives industry, description, a
 * top price and stock and sales counts as strings.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * One page of the goods in a company's store (op=myStoreList).
 */
public class StoreListBean extends BaseEntity {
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
        private String industryName;
        /**
         * Only the upper band of the three-tier price is sent here, unlike the product details
         * record, which also has the min and the two-tier values.
         */
        private String maxRefPriceThree;
        private String saleNum;
        private String stockNum;

        public String getDescription() {
            return description;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getMaxRefPriceThree() {
            return maxRefPriceThree;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public String getStockNum() {
            return stockNum;
        }
    }
}
