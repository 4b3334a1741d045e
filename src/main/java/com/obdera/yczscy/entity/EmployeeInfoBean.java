/*
 * Holds one company's employees as parsed, without paging; each row gives department, post, salary
 * and user.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * One company's employees (op=getEmployeeList).
 */
public class EmployeeInfoBean extends BaseEntity {
    /**
     * Null when the response omits the list, and handed out as is, so changes made by one caller
     * are seen by the next.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String deptName;
        private String deptPostName;
        private String salary;
        private String userID;
        private String userName;

        public String getDeptName() {
            return deptName;
        }

        public String getDeptPostName() {
            return deptPostName;
        }

        public String getSalary() {
            return salary;
        }

        public String getUserID() {
            return userID;
        }

        public String getUserName() {
            return userName;
        }
    }
}
