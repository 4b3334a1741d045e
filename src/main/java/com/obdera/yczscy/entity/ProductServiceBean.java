/*
 * Carries one page of a product's services with the page number; each service has a name, price,
 * description and a period given as preformatted strings.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * One page of a product's services (op=getProductServiceList).
 */
public class ProductServiceBean extends BaseEntity {
    private List<ResultBean> result;
    /**
     * Reads 0 when absent.
     */
    private int resultPage_no;

    public List<ResultBean> getResult() {
        return result;
    }

    public int getResultPage_no() {
        return resultPage_no;
    }

    public static class ResultBean {
        private String overTimeStr;
        private String serviceDescription;
        private String serviceName;
        /**
         * Price and period are all text; any comparison or total needs them parsed, and a missing
         * one is null.
         */
        private String servicePrice;
        private String startTimeStr;

        public String getOverTimeStr() {
            return overTimeStr;
        }

        public String getServiceDescription() {
            return serviceDescription;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        public String getStartTimeStr() {
            return startTimeStr;
        }
    }
}
