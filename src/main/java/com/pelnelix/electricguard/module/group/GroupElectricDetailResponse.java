/*
 * Holds a group's energy for day, month, year and in total, plus the same four figures for each
 * device in masterVOList, all as strings from the backend.
 */
package com.pelnelix.electricguard.module.group;

import java.util.List;

/**
 * Energy of a group and of each of its devices, as texts.
 */
public class GroupElectricDetailResponse {

    private String name;
    private String totalEnergy;
    private String dayEnergy;
    private String monthEnergy;
    private String yearEnergy;
    /**
     * Null when no device list was filled in, since the field has no initial value; each entry
     * carries one device's own energy figures.
     */
    private List<MasterVOListBean> masterVOList;

    public String getName() {
        return name;
    }

    public String getTotalEnergy() {
        return totalEnergy;
    }

    public String getDayEnergy() {
        return dayEnergy;
    }

    public String getMonthEnergy() {
        return monthEnergy;
    }

    public String getYearEnergy() {
        return yearEnergy;
    }

    public List<MasterVOListBean> getMasterVOList() {
        return masterVOList;
    }

    public static class MasterVOListBean {

        private String eqpNumber;
        private String eqpName;
        /**
         * The same four periods as the group's own fields, for this one device.
         */
        private String totalEnergy;
        private String dayEnergy;
        private String monthEnergy;
        private String yearEnergy;

        public String getEqpNumber() {
            return eqpNumber;
        }

        public String getEqpName() {
            return eqpName;
        }

        public String getTotalEnergy() {
            return totalEnergy;
        }

        public String getDayEnergy() {
            return dayEnergy;
        }

        public String getMonthEnergy() {
            return monthEnergy;
        }

        public String getYearEnergy() {
            return yearEnergy;
        }
    }
}
