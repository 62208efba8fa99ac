/*
 * Holds one page of device enable-setting records from a paged query: pageNum, pageSize, total,
 * pages and the rows in list. Only getters are declared, and the adapter reads the rows field by
 * field to build its timeline. The field values are filled from outside this class.
 */
package com.pelnelix.electricguard.module.switchrecord;

import java.util.List;

/**
 * 功能 装置使能设置记录返回
 */
public class EqpEnableSettingRecordResponse {

    private Integer pageNum;
    private Integer pageSize;
    private Integer total;

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    private Integer pages;
    /**
     * The rows on this page; each row is one record in the timeline.
     */
    private List<ListBean> list;

    /**
     * One enable-setting record. The adapter reads executionDate, pathAddr, settingType,
     * performAction, execution and operator.
     */
    public static class ListBean {

        private Integer id;
        /**
         * May be null; the adapter then leaves out the "address |" prefix.
         */
        private String pathAddr;
        private String enableName;
        private String performAction;
        /**
         * Result status: "0" is shown as success and "2" as offline; any other non-empty value is
         * shown as failure.
         */
        private String execution;
        private String operator;
        /**
         * The adapter takes the day from the first 10 characters and the time from characters 11
         * to 18.
         */
        private String executionDate;
        private String sceneName;
        /**
         * "1" selects the alarm or trip label; any other value selects the pre-warning label.
         */
        private String settingType;
        private String pathName;
        private String eqpName;

        public String getPathName() {
            return pathName;
        }

        private String eqpNumber;

        public Integer getId() {
            return id;
        }

        public String getEnableName() {
            return enableName;
        }

        public String getSceneName() {
            return sceneName;
        }

        public String getEqpName() {
            return eqpName;
        }

        public String getEqpNumber() {
            return eqpNumber;
        }

        public String getPathAddr() {
            return pathAddr;
        }

        public String getSettingType() {
            return settingType;
        }

        public String getPerformAction() {
            return performAction;
        }

        public String getExecutionDate() {
            return executionDate;
        }

        public String getOperator() {
            return operator;
        }

        public String getExecution() {
            return execution;
        }
    }
}
