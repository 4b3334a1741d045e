/*
 * Carries one page of a product's marketing channels with its page number; each channel has an ID,
 * name, price, target groups and description, all strings.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * One page of a product's marketing channels (op=getProductChannelList).
 */
public class ProductChanneBean extends BaseEntity {
    private List<ResultBean> result;
    private int resultPage_no;

    public List<ResultBean> getResult() {
        return result;
    }

    public int getResultPage_no() {
        return resultPage_no;
    }

    public static class ResultBean {
        private String customerGroups;
        private String description;
        /**
         * The channel ID is a string, so compare it with equals; the page number is the only int
         * and reads 0 when absent.
         */
        private String marketingChannelId;
        private String name;
        private String price;

        public String getCustomerGroups() {
            return customerGroups;
        }

        public String getDescription() {
            return description;
        }

        public String getMarketingChannelId() {
            return marketingChannelId;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
