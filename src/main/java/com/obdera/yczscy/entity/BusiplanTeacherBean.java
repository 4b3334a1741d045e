/*
 * Paged response bean: the page fields sit on the outer bean and the rows sit in cobusiplanList.
 * Both the row and its nested date type implement Serializable, which the row needs, because Java
 * serialization fails on a non-serializable field that holds a value.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the business plans of a teacher's classes (op=getCoBusiplanTeacherList). totalCount is the number of pages.
 */
public class BusiplanTeacherBean extends BaseEntity {
    private List<CobusiplanListBean> cobusiplanList;
    private int resultPage_no;
    /**
     * A count of pages, not rows. For example, resultPage_no 3 with totalCount 3 is the last page.
     */
    private int totalCount;

    public List<CobusiplanListBean> getCobusiplanList() {
        return cobusiplanList;
    }

    public int getResultPage_no() {
        return resultPage_no;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Serializable: the row travels to the details screen as the "resultBean" extra. assessmentDate is null until the plan is scored.
     */
    public static class CobusiplanListBean implements Serializable {
        private String areaID;
        private String areaName;
        private AssessmentDateBean assessmentDate;
        private String classCode;
        private String coId;
        private String coName;
        private String createDateStr;
        private String leaderName;
        /**
         * A String here, unlike the int scores in BusPlanAssessBean, so it needs parsing before
         * any arithmetic.
         */
        private String score;
        private String trainTeacher;

        public String getAreaID() {
            return areaID;
        }

        public String getAreaName() {
            return areaName;
        }

        public AssessmentDateBean getAssessmentDate() {
            return assessmentDate;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getCoId() {
            return coId;
        }

        public String getCoName() {
            return coName;
        }

        public String getCreateDateStr() {
            return createDateStr;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public String getScore() {
            return score;
        }

        public String getTrainTeacher() {
            return trainTeacher;
        }

        /**
         * The assessment date as the server sends it, a date object: only its epoch milliseconds are read.
         */
        public static class AssessmentDateBean implements Serializable {
            /**
             * Epoch milliseconds; new Date(getTime()) or Calendar.setTimeInMillis rebuilds the
             * date.
             */
            private long time;

            public long getTime() {
                return time;
            }
        }
    }
}
