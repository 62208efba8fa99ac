/*
 * Holds a list of path entries for equipment, where each entry carries the identity,
 * configuration, status and measurement fields of one path plus a local selection flag. The outer
 * class only holds the list; the nested bean holds everything else as plain fields with getters
 * and setters and no logic. Measurements and status flags are all strings, so any arithmetic or
 * comparison has to parse them first.
 */
package com.pelnelix.electricguard.module;

import java.util.List;

public class EqpLinesInfoResponse {

    /**
     * Null until setPathList is called; the setter stores the given list reference and the getter
     * returns that same reference, so changes made through the returned list are visible here.
     */
    private List<PathListBean> pathList;

    public List<PathListBean> getPathList() {
        return pathList;
    }

    public void setPathList(List<PathListBean> pathList) {
        this.pathList = pathList;
    }

    /**
     * Static, so entries can be built without an outer EqpLinesInfoResponse instance; each entry
     * repeats the equipment fields (number, name, model, type, address) alongside its own path
     * fields.
     */
    public static class PathListBean {

        // 加一个是否选中的标志
        private boolean isSelect = false;

        /**
         * The flag starts false for each new entry and changes only through setSelect; it is the
         * only boolean field and is not part of the equipment or path data.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * id and createUser are primitive ints and read 0 when unset; every other data field is a
         * String and reads null.
         */
        private int id;
        private String eqpNumber;
        private String eqpName;
        private String eqpModel;
        private String eqpType;
        private String eqpAddress;
        private String pathAddr;
        /**
         * Rated current is text, so comparing it with the measured values below requires parsing
         * both sides.
         */
        private String ratedCurrent;
        private String pathType;
        private String pathLineStatus;
        private String pathModel;
        private String switchMode;
        private String pathName;
        private String pathStatus;
        /**
         * isTotal, isLeak and isHold are strings rather than booleans, so callers must compare
         * them against whatever text values they carry; they cannot be used directly in an if
         * condition.
         */
        private String isTotal;
        private String isLeak;
        private String isHold;
        private String softVersion;
        private String hardVersion;
        private String createTime;
        /**
         * The creator is an int but updateUser is a String, so the two user fields cannot be
         * compared without conversion.
         */
        private int createUser;
        private String updateTime;
        private String updateUser;
        /**
         * Energy is text as well; no unit or format is enforced here.
         */
        private String energy;
        /**
         * The sixteen fields from G_P to C_A form a grid of four prefixes (G, A, B, C) by four
         * suffixes (P, T, V, A); each is a string that is set and read on its own, with no
         * cross-check between them.
         */
        private String G_P;
        private String A_P;
        private String B_P;
        private String C_P;
        private String G_T;
        private String A_T;
        private String B_T;
        private String C_T;
        private String G_V;
        private String A_V;
        private String B_V;
        private String C_V;
        private String G_A;
        private String A_A;
        private String B_A;
        private String C_A;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEqpNumber() {
            return eqpNumber;
        }

        public void setEqpNumber(String eqpNumber) {
            this.eqpNumber = eqpNumber;
        }

        public String getEqpName() {
            return eqpName;
        }

        public void setEqpName(String eqpName) {
            this.eqpName = eqpName;
        }

        public String getEqpModel() {
            return eqpModel;
        }

        public void setEqpModel(String eqpModel) {
            this.eqpModel = eqpModel;
        }

        public String getEqpType() {
            return eqpType;
        }

        public void setEqpType(String eqpType) {
            this.eqpType = eqpType;
        }

        public String getEqpAddress() {
            return eqpAddress;
        }

        public void setEqpAddress(String eqpAddress) {
            this.eqpAddress = eqpAddress;
        }

        public String getPathAddr() {
            return pathAddr;
        }

        public void setPathAddr(String pathAddr) {
            this.pathAddr = pathAddr;
        }

        public String getRatedCurrent() {
            return ratedCurrent;
        }

        public void setRatedCurrent(String ratedCurrent) {
            this.ratedCurrent = ratedCurrent;
        }

        public String getPathType() {
            return pathType;
        }

        public void setPathType(String pathType) {
            this.pathType = pathType;
        }

        public String getPathLineStatus() {
            return pathLineStatus;
        }

        public void setPathLineStatus(String pathLineStatus) {
            this.pathLineStatus = pathLineStatus;
        }

        public String getPathModel() {
            return pathModel;
        }

        public void setPathModel(String pathModel) {
            this.pathModel = pathModel;
        }

        public String getSwitchMode() {
            return switchMode;
        }

        public void setSwitchMode(String switchMode) {
            this.switchMode = switchMode;
        }

        public String getPathName() {
            return pathName;
        }

        public void setPathName(String pathName) {
            this.pathName = pathName;
        }

        public String getPathStatus() {
            return pathStatus;
        }

        public void setPathStatus(String pathStatus) {
            this.pathStatus = pathStatus;
        }

        public String getIsTotal() {
            return isTotal;
        }

        public void setIsTotal(String isTotal) {
            this.isTotal = isTotal;
        }

        public String getIsLeak() {
            return isLeak;
        }

        public void setIsLeak(String isLeak) {
            this.isLeak = isLeak;
        }

        public String getIsHold() {
            return isHold;
        }

        public void setIsHold(String isHold) {
            this.isHold = isHold;
        }

        public String getSoftVersion() {
            return softVersion;
        }

        public void setSoftVersion(String softVersion) {
            this.softVersion = softVersion;
        }

        public String getHardVersion() {
            return hardVersion;
        }

        public void setHardVersion(String hardVersion) {
            this.hardVersion = hardVersion;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public String getEnergy() {
            return energy;
        }

        public void setEnergy(String energy) {
            this.energy = energy;
        }

        /**
         * Accessors keep the field names as written, so the pairs run from getG_P and setG_P
         * through getC_A and setC_A.
         */
        public String getG_P() {
            return G_P;
        }

        public void setG_P(String G_P) {
            this.G_P = G_P;
        }

        public String getA_P() {
            return A_P;
        }

        public void setA_P(String A_P) {
            this.A_P = A_P;
        }

        public String getB_P() {
            return B_P;
        }

        public void setB_P(String B_P) {
            this.B_P = B_P;
        }

        public String getC_P() {
            return C_P;
        }

        public void setC_P(String C_P) {
            this.C_P = C_P;
        }

        public String getG_T() {
            return G_T;
        }

        public void setG_T(String G_T) {
            this.G_T = G_T;
        }

        public String getA_T() {
            return A_T;
        }

        public void setA_T(String A_T) {
            this.A_T = A_T;
        }

        public String getB_T() {
            return B_T;
        }

        public void setB_T(String B_T) {
            this.B_T = B_T;
        }

        public String getC_T() {
            return C_T;
        }

        public void setC_T(String C_T) {
            this.C_T = C_T;
        }

        public String getG_V() {
            return G_V;
        }

        public void setG_V(String G_V) {
            this.G_V = G_V;
        }

        public String getA_V() {
            return A_V;
        }

        public void setA_V(String A_V) {
            this.A_V = A_V;
        }

        public String getB_V() {
            return B_V;
        }

        public void setB_V(String B_V) {
            this.B_V = B_V;
        }

        public String getC_V() {
            return C_V;
        }

        public void setC_V(String C_V) {
            this.C_V = C_V;
        }

        public String getG_A() {
            return G_A;
        }

        public void setG_A(String G_A) {
            this.G_A = G_A;
        }

        public String getA_A() {
            return A_A;
        }

        public void setA_A(String A_A) {
            this.A_A = A_A;
        }

        public String getB_A() {
            return B_A;
        }

        public void setB_A(String B_A) {
            this.B_A = B_A;
        }

        public String getC_A() {
            return C_A;
        }

        /**
         * Like every setter here, it stores the value as given without trimming or format checks,
         * so both an empty string and null pass through.
         */
        public void setC_A(String C_A) {
            this.C_A = C_A;
        }
    }
}
