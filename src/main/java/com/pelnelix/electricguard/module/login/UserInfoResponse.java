/*
 * Mirrors the nested JSON of the user-info answer. The outer object only wraps sysUser, and
 * SysUserBean holds the user's fields with setters the parser can fill. Only userId is numeric;
 * the ids projectId and agentId arrive as strings.
 */
package com.pelnelix.electricguard.module.login;

/**
 * 旧接口用户信息应答的 data：{sysUser:{...}}
 */
public class UserInfoResponse {

    /**
     * Null when the answer lacks sysUser, so reading any user field needs a check first.
     */
    private SysUserBean sysUser;

    public SysUserBean getSysUser() {
        return sysUser;
    }

    public void setSysUser(SysUserBean sysUser) {
        this.sysUser = sysUser;
    }

    public static class SysUserBean {

        /**
         * A primitive int, so an absent userId reads as 0 rather than null.
         */
        private int userId;
        private String name;
        private String phone;
        private String imageUrl;
        private String createTime;
        private String roleCode;
        /**
         * Kept as a string, unlike userId, so comparing it with an int id needs a conversion
         * first.
         */
        private String projectId;
        private String agentId;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }
    }
}
