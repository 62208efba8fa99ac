/*
 * Holds the detail of one share group as read-only data: a name, the devices in the group as
 * GroupEqpListBean rows and the users in it as UserListBean rows. Only getters exist, so nothing
 * here fills or changes a field. Each list is handed back as held and is null when no value was
 * set.
 */
package com.pelnelix.electricguard.module.share;

import java.util.List;

/**
 * A share group with its devices and members.
 */
public class ShareGroupDetailResponse {

    private String name;
    private List<GroupEqpListBean> groupEqpList;
    private List<UserListBean> userList;

    public String getName() {
        return name;
    }

    public List<GroupEqpListBean> getGroupEqpList() {
        return groupEqpList;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    /**
     * One device of the group. Every field, the device number and status included, stays a String
     * exactly as received, and nothing here parses or checks it.
     */
    public static class GroupEqpListBean {

        private String eqpNumber;
        private String eqpName;
        private String eqpModel;
        private String softVersion;
        private String majorType;
        private String eqpStatus;

        public String getEqpNumber() {
            return eqpNumber;
        }

        public String getEqpName() {
            return eqpName;
        }

        public String getEqpModel() {
            return eqpModel;
        }

        public String getSoftVersion() {
            return softVersion;
        }

        public String getMajorType() {
            return majorType;
        }

        public String getEqpStatus() {
            return eqpStatus;
        }
    }

    /**
     * One member of the group. Here id is a String, while ShareGroupResponse.ListBean keeps its id
     * as an int.
     */
    public static class UserListBean {

        private String id;
        private String mobile;
        private String userName;

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUserName() {
            return userName;
        }
    }
}
