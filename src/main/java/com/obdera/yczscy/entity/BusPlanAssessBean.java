/*
 * Two-level response bean: the outer list holds titled groups, and each group has its own list of
 * scorable items. ListBeanX and ListBean share the field name list but are different types. Only
 * the items can be changed, through setScore and setIsScore.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * The scoring template of a business plan, grouped by title (op=assessmentInit).
 */
public class BusPlanAssessBean extends BaseEntity {
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public static class ListBeanX {
        private String assessmentTitle;
        private List<ListBean> list;

        public String getAssessmentTitle() {
            return assessmentTitle;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One scored item. isScore is not sent by the server: the screen sets it once the item has a score.
         */
        public static class ListBean {
            private String assessmentName;
            private String buplAssessmentID;
            private int maxScore;
            private int minScore;
            /**
             * setScore stores any int; nothing here keeps it within minScore..maxScore.
             */
            private int score;
            /**
             * Defaults to false while score defaults to 0, so an unscored item reads as score 0
             * with isScore false. This flag is what tells it apart from a real score of 0.
             */
            private boolean isScore;

            public String getAssessmentName() {
                return assessmentName;
            }

            public String getBuplAssessmentID() {
                return buplAssessmentID;
            }

            public int getMaxScore() {
                return maxScore;
            }

            public int getMinScore() {
                return minScore;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public boolean isScore() {
                return isScore;
            }

            public void setIsScore(boolean isScore) {
                this.isScore = isScore;
            }
        }
    }
}
