/*
 * Read-only view of the user-info answer: the outer object wraps a single userBO, and UserBOBean
 * exposes the user's id, names, phone and head image through getters.
 */
package com.pelnelix.electricguard.module.my;

/**
 * The logged-in user as the user-info call returns it; userBO is null when no user came back.
 */
public class MyUserInfoResponse {

    private UserBOBean userBO;

    public UserBOBean getUserBO() {
        return userBO;
    }

    public static class UserBOBean {

        /**
         * A primitive int, so a user object without an id reads as 0.
         */
        private int id;
        private String loginName;
        private String phone;
        /**
         * nickName and actualName are separate fields, so a screen choosing one to show has to
         * handle either being null.
         */
        private String nickName;
        private String actualName;
        private String headImg;

        public int getId() {
            return id;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getPhone() {
            return phone;
        }

        public String getNickName() {
            return nickName;
        }

        public String getActualName() {
            return actualName;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}
