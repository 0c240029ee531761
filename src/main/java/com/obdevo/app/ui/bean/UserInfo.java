/*
 * Gson shape of the logged-in user, nested as body.user.mobile. APP keeps it in memory and saves
 * it as JSON in preferences.
 */
package com.obdevo.app.ui.bean;

public class UserInfo {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private UserBean user;

        public UserBean getUser() {
            return user;
        }
    }

    public static class UserBean {
        private String mobile;

        public String getMobile() {
            return mobile;
        }
    }
}
