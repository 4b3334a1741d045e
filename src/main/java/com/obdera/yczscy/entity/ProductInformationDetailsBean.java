/*
 * Holds the full record for one product: category names, cost, stock and sales figures, several
 * reference price bands, a promotional price, target customers, after-sale text and a packed flag.
 * The record arrives inside a list and readers take its first row, so a null or empty list leaves
 * nothing to show.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * The details of one product (op=modifyProduct); only the first row is shown.
 */
public class ProductInformationDetailsBean extends BaseEntity {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * image is a file name under the product_package folder; packStatus 1 is packed.
     */
    public static class ResultBean {
        private String afterSaleService;
        private String description;
        private String image;
        private String industryName;
        private String industryTypeName;
        /**
         * The Min and Max fields for Two and Three form price ranges as strings; nothing here
         * checks them against each other, so a min above its max passes through unchanged.
         */
        private String maxRefPriceThree;
        private String maxRefPriceTwo;
        private String minRefPriceThree;
        private String minRefPriceTwo;
        private String name;
        private String othersCost;
        /**
         * Reads 0 when absent, so an unset product counts as not packed.
         */
        private int packStatus;
        private String promotionalPrice;
        private String refPrice;
        private String referencePriceOne;
        /**
         * Sales and stock counts are strings too; compare them numerically only after parsing,
         * since "9" sorts after "10" as text.
         */
        private String saleNum;
        private String stockNum;
        private String targetCustomer;
        /**
         * Unit production cost and other costs are kept apart; nothing here adds them.
         */
        private String unitProductionCost;

        public String getAfterSaleService() {
            return afterSaleService;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getIndustryTypeName() {
            return industryTypeName;
        }

        public String getMaxRefPriceThree() {
            return maxRefPriceThree;
        }

        public String getMaxRefPriceTwo() {
            return maxRefPriceTwo;
        }

        public String getMinRefPriceThree() {
            return minRefPriceThree;
        }

        public String getMinRefPriceTwo() {
            return minRefPriceTwo;
        }

        public String getName() {
            return name;
        }

        public String getOthersCost() {
            return othersCost;
        }

        public int getPackStatus() {
            return packStatus;
        }

        public String getPromotionalPrice() {
            return promotionalPrice;
        }

        public String getRefPrice() {
            return refPrice;
        }

        public String getReferencePriceOne() {
            return referencePriceOne;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public String getStockNum() {
            return stockNum;
        }

        public String getTargetCustomer() {
            return targetCustomer;
        }

        public String getUnitProductionCost() {
            return unitProductionCost;
        }
    }
}
