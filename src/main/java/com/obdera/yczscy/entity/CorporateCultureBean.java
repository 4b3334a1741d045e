/*
 * Holds one company's culture records as parsed, with no paging field; each record carries a name,
 * text and its creation time in two forms.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * One company's corporate culture records (op=getCorporateCultureList).
 */
public class CorporateCultureBean extends BaseEntity {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String coName;
        /**
         * Neither this row nor its time object is Serializable, so a record cannot be passed as a
         * Serializable extra the way CompanyListBean rows are.
         */
        private CreateTimeBean createTime;
        private String createTimeStr;
        private String cultureInfo;
        private String cultureName;

        public String getCoName() {
            return coName;
        }

        public CreateTimeBean getCreateTime() {
            return createTime;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getCultureInfo() {
            return cultureInfo;
        }

        public String getCultureName() {
            return cultureName;
        }

        /**
         * The creation time as the server sends it, a date object: only its epoch milliseconds are read.
         */
        public static class CreateTimeBean {
            /**
             * Epoch milliseconds; createTimeStr is a separate field, not computed from this.
             */
            private long time;

            public long getTime() {
                return time;
            }
        }
    }
}
