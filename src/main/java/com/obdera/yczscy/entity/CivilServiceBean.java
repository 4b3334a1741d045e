/*
 * Response bean listing civil service records. Each ResultBean carries the creation time twice: as
 * text in createTimeStr, and as a nested object of which only the epoch milliseconds are read.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * One company's civil service records (op=getCivilServiceList).
 */
public class CivilServiceBean extends BaseEntity {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String coName;
        private CreateTimeBean createTime;
        /**
         * Kept apart from createTime; nothing here derives one from the other.
         */
        private String createTimeStr;
        private String mawoInfo;
        private String mawoName;

        public String getCoName() {
            return coName;
        }

        public CreateTimeBean getCreateTime() {
            return createTime;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getMawoInfo() {
            return mawoInfo;
        }

        public String getMawoName() {
            return mawoName;
        }

        /**
         * The creation time as the server sends it, a date object: only its epoch milliseconds are read.
         */
        public static class CreateTimeBean {
            /**
             * 0 when the value was absent, the default for a long. A null createTime is a separate
             * case for the caller to check.
             */
            private long time;

            public long getTime() {
                return time;
            }
        }
    }
}
