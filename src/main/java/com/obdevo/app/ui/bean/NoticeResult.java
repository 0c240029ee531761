/*
 * Gson target for the unread-flags reply, shaped as readNotify with two int status fields; a field
 * missing from the reply stays 0.
 */
package com.obdevo.app.ui.bean;

public class NoticeResult {
    private ReadNotifyBean readNotify;

    public ReadNotifyBean getReadNotify() {
        return readNotify;
    }

    public static class ReadNotifyBean {
        private int msgStatus;
        private int answerStatus;

        public int getMsgStatus() {
            return msgStatus;
        }

        public int getAnswerStatus() {
            return answerStatus;
        }
    }
}
