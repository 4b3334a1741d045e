/*
 * Carries one page of company rows with their operating and deregistration state; single rows are
 * handed to a details screen as an intent extra. Only getters exist, so rows hold exactly what was
 * parsed.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of companies with their deregistration state (op=getCompleteList).
 */
public class CompanyListBean extends BaseEntity {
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
     * status 2 is operating and 3 deregistered; writeOffStatus 1 is a pending application.
     */
    public static class ResultBean implements Serializable {
        private String areaName;
        private String classCode;
        private String coID;
        private String coName;
        /**
         * Must stay Serializable along with its enclosing row: serializing a ResultBean writes
         * this nested object too, and a non-Serializable one would make that throw
         * NotSerializableException.
         */
        private CreateTimeBean createTime;
        /**
         * Reads 0 if the field is missing, which is neither 2 nor 3, so such a row matches no
         * state.
         */
        private int status;
        private String userID;
        private String userName;
        /**
         * A missing value reads 0, not 1, so such a row shows no pending application.
         */
        private int writeOffStatus;

        public String getAreaName() {
            return areaName;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getCoID() {
            return coID;
        }

        public String getCoName() {
            return coName;
        }

        public CreateTimeBean getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public String getUserID() {
            return userID;
        }

        public String getUserName() {
            return userName;
        }

        public int getWriteOffStatus() {
            return writeOffStatus;
        }

        /**
         * The creation time as the server sends it, a date object: only its epoch milliseconds are read.
         */
        public static class CreateTimeBean implements Serializable {
            private long time;

            public long getTime() {
                return time;
            }
        }
    }
}
