/*
 * Holds a company's SWOT reports, unpaged, each with a title, description, creation time as text
 * and the evaluation.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * A company's SWOT reports with the teacher's evaluation (op=getSWOTList).
 */
public class ProductSwotListBean extends BaseEntity {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String createTimeStr;
        private String description;
        /**
         * A string that is null when the response leaves it out, so a screen must handle a report
         * with no evaluation.
         */
        private String evaluation;
        /**
         * Kept as text, so match it with equals rather than ==.
         */
        private String swotReportID;
        private String title;

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getDescription() {
            return description;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public String getSwotReportID() {
            return swotReportID;
        }

        public String getTitle() {
            return title;
        }
    }
}
