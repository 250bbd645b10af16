/*
 * Server answer holding the questions of an automatic signing. data wraps signQuestionList, and
 * the list's order is the order the questions are asked. Each question carries an id, its text and
 * a result flag.
 */
package com.ellezo.remotesign.bean.result;

import java.util.ArrayList;

/**
 * The questions of an automatic signing, in the order they are asked.
 */
public class SignQuestionResult extends BaseResult {

    /**
     * Reached in two steps, getData().getSignQuestionList(); either step gives null when the
     * answer lacks it.
     */
    private SignQuestionData data;

    public SignQuestionData getData() {
        return data;
    }

    public void setData(SignQuestionData data) {
        this.data = data;
    }

    public static class SignQuestionData {
        /**
         * An ArrayList, in the order the server sent the questions.
         */
        private ArrayList<SignQuestion> signQuestionList;

        public ArrayList<SignQuestion> getSignQuestionList() {
            return signQuestionList;
        }

        public void setSignQuestionList(ArrayList<SignQuestion> signQuestionList) {
            this.signQuestionList = signQuestionList;
        }
    }

    /** One question; result 1 once the customer has answered it on the recording. */
    public static class SignQuestion {
        private String questionId;
        private String questionText;
        /**
         * An int, so a question the answer leaves without a result reads 0, the same as not yet
         * answered.
         */
        private int result;

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getQuestionText() {
            return questionText;
        }

        public void setQuestionText(String questionText) {
            this.questionText = questionText;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }
    }
}
