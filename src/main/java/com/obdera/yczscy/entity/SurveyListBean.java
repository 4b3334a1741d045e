/*
 * Holds a company's market surveys, unpaged, each with an ID, title, description, time string and
 * the evaluation.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * A company's market surveys with the teacher's evaluation (op=getSurveyList).
 */
public class SurveyListBean extends BaseEntity {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * The survey's ID as a string; compare with equals.
         */
        private String busMarketQuestionID;
        private String createTimeStr;
        private String description;
        /**
         * Null when absent, so a reader must allow a survey with no evaluation text.
         */
        private String evaluation;
        private String title;

        public String getBusMarketQuestionID() {
            return busMarketQuestionID;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getDescription() {
            return description;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public String getTitle() {
            return title;
        }
    }
}
