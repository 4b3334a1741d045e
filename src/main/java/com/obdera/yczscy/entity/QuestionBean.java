/*
 * Holds one page of questions, each carrying its own list of options, all mapped from JSON keys by
 * @SerializedName. Option is an inner class of Question, which is itself an inner class of
 * QuestionBean, so each option references its question and each question references its bean.
 */
package com.obdera.yczscy.entity;

import com.google.gson.annotations.SerializedName;

import com.obdera.yczscy.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class QuestionBean extends BaseEntity {

    @SerializedName("resultPage_no")
    public int resultPage_no;

    @SerializedName("result")
    public List<Question> result;

    public class Question implements Serializable {
        @SerializedName("questionID")
        public int questionID;

        @SerializedName("questionKey")
        public int questionKey;

        @SerializedName("questionTitle")
        public String questionTitle;

        @SerializedName("score")
        public int score;

        @SerializedName("paperID")
        public int paperID;

        @SerializedName("userID")
        public int userID;

        @SerializedName("answer")
        public int answer;

        @SerializedName("optionList")
        public List<Option> optionList;

        public class Option implements Serializable {
            @SerializedName("optionID")
            public int optionID;

            @SerializedName("questionID")
            public int questionID;

            @SerializedName("questionTitle")
            public String questionTitle;

            /**
             * Text here, while Question.questionKey is an int, so comparing the two needs a
             * conversion.
             */
            @SerializedName("questionKey")
            public String questionKey;

            @SerializedName("optionScore")
            public int optionScore;
        }
    }
}
