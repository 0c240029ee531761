/*
 * Gson shapes for the question list. The service returns BodyBean directly, and its myAnswerList
 * holds one MyAnswerListBean per entry, filled by field name.
 */
package com.obdevo.app.ui.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionResultBean {
    public static class BodyBean {
        private List<MyAnswerListBean> myAnswerList;

        public List<MyAnswerListBean> getMyAnswerList() {
            return myAnswerList;
        }

        /**
         * Serializable, so an entry can travel in an intent bundle to RequestionAct.
         */
        public static class MyAnswerListBean implements Serializable {
            private String msg;
            private String username;
            private String msgTime1;

            public String getMsg() {
                return msg;
            }

            public String getUsername() {
                return username;
            }

            public String getMsgTime1() {
                return msgTime1;
            }
        }
    }
}
