/*
 * Carries one page of a company's products with the page number. A list screen shows each row, and
 * a tapped row travels whole to a details screen. Only getters exist, so rows hold the parsed
 * values.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a company's products (op=getProductInformationList).
 */
public class ProductInformationListBean extends BaseEntity {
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
        private String description;
        private String industryName;
        private String industryTypeName;
        private String name;
        /**
         * The only identifier in the row; as a string it must be compared with equals.
         */
        private String productID;
        /**
         * Price and stock are strings, so "9" sorts after "10" unless parsed.
         */
        private String refPrice;
        private String stockNum;

        public String getDescription() {
            return description;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getIndustryTypeName() {
            return industryTypeName;
        }

        public String getName() {
            return name;
        }

        public String getProductID() {
            return productID;
        }

        public String getRefPrice() {
            return refPrice;
        }

        public String getStockNum() {
            return stockNum;
        }
    }
}
