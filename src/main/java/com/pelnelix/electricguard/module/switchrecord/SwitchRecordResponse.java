/*
 * Mutable holder for one page of switch commands, with a line name, a creation time, a type name
 * and the issuing user per row. Unlike EqpSwitchRecordResponse, every field has a setter. The time
 * is kept as a number rather than a string.
 */
package com.pelnelix.electricguard.module.switchrecord;

import java.util.List;

/**
 * A page of a box's switch commands of the older API (eqp/cmd/log/page), as SwitchRecordOpenFragment
 * reads it.
 */
public class SwitchRecordResponse {
    /**
     * Total page count. It is an int field, so it reads 0 until it is set.
     */
    private int totalPage;
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String pathName;
        /** Milliseconds. */
        private long createTime;
        private String typeName;
        private String createUserName;

        public String getPathName() {
            return pathName;
        }

        public void setPathName(String pathName) {
            this.pathName = pathName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }
    }
}
