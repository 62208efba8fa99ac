/*
 * Holds one device's detail data as plain getters and setters: three top-level energy strings plus
 * an EqpMasterVOBean, which carries the device's own fields and a list of PathListBean entries.
 * Only PathListBean can be written to an Android Parcel. Its Parcel constructor and writeToParcel
 * must handle the same fields in the same order: three booleans as bytes, then a run of strings,
 * then status as an int, with checkId last. None of these classes validate or convert anything, so
 * values such as energy totals stay as text. Unset fields keep Java defaults (null, 0, false),
 * except isCanControl, whose initializer is true.
 */
package com.pelnelix.electricguard.module.eqp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level response object. Its totalEnergy and monthEnergy are separate from the same-named
 * fields inside EqpMasterVOBean, so setting one never updates the other.
 */
public  class EqpDetailResponse {
    /**
     * Energy values are kept as strings. Code that needs arithmetic must parse them and handle
     * null or non-numeric text itself.
     */
    private String totalEnergy;
    private String todayEnergy;
    private String monthEnergy;
    /**
     * Null until setEqpMasterVO is called, so readers must check it before reaching any device or
     * path field.
     */
    private EqpMasterVOBean eqpMasterVO;


    public String getTotalEnergy() {
        return totalEnergy;
    }

    public void setTotalEnergy(String totalEnergy) {
        this.totalEnergy = totalEnergy;
    }

    public String getTodayEnergy() {
        return todayEnergy;
    }

    public void setTodayEnergy(String todayEnergy) {
        this.todayEnergy = todayEnergy;
    }

    public String getMonthEnergy() {
        return monthEnergy;
    }

    public void setMonthEnergy(String monthEnergy) {
        this.monthEnergy = monthEnergy;
    }

    public EqpMasterVOBean getEqpMasterVO() {
        return eqpMasterVO;
    }

    /**
     * Replaces the whole nested bean; passing null clears it.
     */
    public void setEqpMasterVO(EqpMasterVOBean eqpMasterVO) {
        this.eqpMasterVO = eqpMasterVO;
    }

    /**
     * Device record: identity, type and version strings, send frequencies, timestamps, its own
     * energy totals and the paths under it. Unlike PathListBean it does not implement Parcelable,
     * so it cannot be written to a Parcel as a whole.
     */
    public static class EqpMasterVOBean {
        /**
         * Primitive int, so a value never set reads as 0 rather than null. The same holds for
         * alarmSendFrequency, preSendFrequency and createUser here, while PathListBean keeps its
         * id and createUser as strings.
         */
        private int id;
        private String eqpNumber;
        private String majorType;
        private String eqpType;
        private String eqpModel;
        private String protocolType;
        private String eqpName;
        private String eqpStatus;
        private String hardVersion;
        private String softVersion;
        private int alarmSendFrequency;
        private int preSendFrequency;
        /**
         * Timestamps are plain strings; nothing in this class parses them or checks their format.
         */
        private String lastRestartTime;
        /**
         * Flag-like fields such as isOpen, inGroup and switchStatus are strings, so tests on them
         * must compare text rather than boolean values.
         */
        private String isOpen;
        private String createTime;
        private String updateTime;
        private int createUser;
        private String address;
        private String sceneName;
        private String sceneFullName;
        private String inGroup;
        private String switchStatus;
        private String dayEnergy;
        private String monthEnergy;
        private String yearEnergy;
        private String totalEnergy;
        /**
         * Null until setPathList is called. getPathList hands back this same reference, so edits
         * made through it are seen by every holder of this bean.
         */
        private List<PathListBean> pathList;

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

        public String getMajorType() {
            return majorType;
        }

        public void setMajorType(String majorType) {
            this.majorType = majorType;
        }

        public String getEqpType() {
            return eqpType;
        }

        public void setEqpType(String eqpType) {
            this.eqpType = eqpType;
        }

        public String getEqpModel() {
            return eqpModel;
        }

        public void setEqpModel(String eqpModel) {
            this.eqpModel = eqpModel;
        }

        public String getProtocolType() {
            return protocolType;
        }

        public void setProtocolType(String protocolType) {
            this.protocolType = protocolType;
        }

        public String getEqpName() {
            return eqpName;
        }

        public void setEqpName(String eqpName) {
            this.eqpName = eqpName;
        }

        public String getEqpStatus() {
            return eqpStatus;
        }

        public void setEqpStatus(String eqpStatus) {
            this.eqpStatus = eqpStatus;
        }

        public String getHardVersion() {
            return hardVersion;
        }

        public void setHardVersion(String hardVersion) {
            this.hardVersion = hardVersion;
        }

        public String getSoftVersion() {
            return softVersion;
        }

        public void setSoftVersion(String softVersion) {
            this.softVersion = softVersion;
        }

        public int getAlarmSendFrequency() {
            return alarmSendFrequency;
        }

        public void setAlarmSendFrequency(int alarmSendFrequency) {
            this.alarmSendFrequency = alarmSendFrequency;
        }

        public int getPreSendFrequency() {
            return preSendFrequency;
        }

        public void setPreSendFrequency(int preSendFrequency) {
            this.preSendFrequency = preSendFrequency;
        }

        public String getLastRestartTime() {
            return lastRestartTime;
        }

        public void setLastRestartTime(String lastRestartTime) {
            this.lastRestartTime = lastRestartTime;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSceneName() {
            return sceneName;
        }

        public void setSceneName(String sceneName) {
            this.sceneName = sceneName;
        }

        public String getSceneFullName() {
            return sceneFullName;
        }

        public void setSceneFullName(String sceneFullName) {
            this.sceneFullName = sceneFullName;
        }

        public String getInGroup() {
            return inGroup;
        }

        public void setInGroup(String inGroup) {
            this.inGroup = inGroup;
        }

        public String getSwitchStatus() {
            return switchStatus;
        }

        public void setSwitchStatus(String switchStatus) {
            this.switchStatus = switchStatus;
        }

        public String getDayEnergy() {
            return dayEnergy;
        }

        public void setDayEnergy(String dayEnergy) {
            this.dayEnergy = dayEnergy;
        }

        public String getMonthEnergy() {
            return monthEnergy;
        }

        public void setMonthEnergy(String monthEnergy) {
            this.monthEnergy = monthEnergy;
        }

        public String getYearEnergy() {
            return yearEnergy;
        }

        public void setYearEnergy(String yearEnergy) {
            this.yearEnergy = yearEnergy;
        }

        public String getTotalEnergy() {
            return totalEnergy;
        }

        public void setTotalEnergy(String totalEnergy) {
            this.totalEnergy = totalEnergy;
        }

        public List<PathListBean> getPathList() {
            return pathList;
        }

        /**
         * Stores the caller's list as it is, so later changes the caller makes to that list show
         * through getPathList.
         */
        public void setPathList(List<PathListBean> pathList) {
            this.pathList = pathList;
        }

        /**
         * One path under the device, with its identity, rating, status and measurement strings
         * plus three booleans (isEdit, isSelect, isCanControl). It implements Parcelable so it can
         * be put into Bundles and Intents. The only declared constructor takes a Parcel, so the
         * class has no no-argument constructor.
         */
        public static class PathListBean implements Parcelable {
            /**
             * An int, written to the Parcel after all forty strings and just before checkId.
             */
            private int status;

            private String checkId;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCheckId() {
                return checkId;
            }

            public void setCheckId(String checkId) {
                this.checkId = checkId;
            }

            /**
             * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no
             * field names, so inserting, removing or reordering a read here without the matching
             * write shifts every later value into the wrong field.
             */
            protected PathListBean(Parcel in) {
                // Each flag was written as byte 1 or 0, and any nonzero byte reads as true. For
                // example, isEdit true is written as 1, and 1 != 0 gives true back. Field
                // initializers run before this body, so these reads replace the declared defaults.
                isEdit = in.readByte() != 0;
                isSelect = in.readByte() != 0;
                isCanControl = in.readByte() != 0;
                // readString returns null wherever writeString stored null, so unset string fields
                // come back as null rather than empty text.
                id = in.readString();
                eqpNumber = in.readString();
                eqpName = in.readString();
                eqpModel = in.readString();
                eqpType = in.readString();
                eqpAddress = in.readString();
                pathAddr = in.readString();
                ratedCurrent = in.readString();
                pathType = in.readString();
                pathLineStatus = in.readString();
                pathModel = in.readString();
                switchMode = in.readString();
                pathName = in.readString();
                pathStatus = in.readString();
                isTotal = in.readString();
                isLeak = in.readString();
                isHold = in.readString();
                softVersion = in.readString();
                hardVersion = in.readString();

                // Audit fields and energy follow the two version strings, in the same sequence the
                // write side uses.
                createTime = in.readString();
                createUser = in.readString();
                updateTime = in.readString();
                updateUser = in.readString();
                energy = in.readString();
                // The sixteen measurement strings arrive as four groups of G, A, B and C, in the
                // order P, T, V, A. writeToParcel uses the same grouping.
                G_P = in.readString();
                A_P = in.readString();
                B_P = in.readString();
                C_P = in.readString();
                G_T = in.readString();
                A_T = in.readString();
                B_T = in.readString();
                C_T = in.readString();
                G_V = in.readString();
                A_V = in.readString();
                B_V = in.readString();
                C_V = in.readString();
                G_A = in.readString();
                A_A = in.readString();
                B_A = in.readString();
                C_A = in.readString();
                // Read as an int, not a string. It must stay after C_A and before checkId, or
                // checkId picks up the wrong bytes.
                status = in.readInt();
                checkId = in.readString();
            }

            /**
             * Android's Parcelable mechanism looks up this public static final CREATOR field to
             * rebuild instances. createFromParcel simply delegates to the Parcel constructor.
             */
            public static final Creator<PathListBean> CREATOR = new Creator<PathListBean>() {
                @Override
                public PathListBean createFromParcel(Parcel in) {
                    return new PathListBean(in);
                }

                @Override
                public PathListBean[] newArray(int size) {
                    // Returns an array of the requested size with every slot null.
                    return new PathListBean[size];
                }
            };

            /**
             * Declared true, but every instance comes from the Parcel constructor, which
             * overwrites it with the stored byte.
             */
            private boolean isCanControl = true;

            public boolean isCanControl() {
                return isCanControl;
            }

            public void setCanControl(boolean canControl) {
                isCanControl = canControl;
            }

            public boolean isEdit() {
                return isEdit;
            }

            public void setEdit(boolean edit) {
                isEdit = edit;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * Both start false. In the Parcel they are the first and second bytes, ahead of
             * isCanControl.
             */
            private boolean isEdit = false;
            private boolean isSelect = false;

            /**
             * A String here, unlike the int id in EqpMasterVOBean.
             */
            private String id;
            private String eqpNumber;
            private String eqpName;
            private String eqpModel;
            private String eqpType;
            private String eqpAddress;
            private String pathAddr;
            private String ratedCurrent;
            private String pathType;
            /**
             * In the Parcel this sits after pathType and before pathModel, even though its
             * accessors are declared among the fields.
             */
            private String pathLineStatus;

            public String getPathLineStatus() {
                return pathLineStatus;
            }

            public void setPathLineStatus(String pathLineStatus) {
                this.pathLineStatus = pathLineStatus;
            }

            private String pathModel;
            private String switchMode;
            private String pathName;
            private String pathStatus;
            /**
             * isTotal, isLeak and isHold are strings, not booleans, and are stored and parcelled
             * as text.
             */
            private String isTotal;
            private String isLeak;
            private String isHold;
            private String softVersion;
            private String hardVersion;
            private String createTime;
            private String createUser;
            private String updateTime;
            private String updateUser;
            /**
             * Per-path text, independent of the device-level energy fields in EqpMasterVOBean.
             */
            private String energy;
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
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

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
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

            public void setC_A(String C_A) {
                this.C_A = C_A;
            }

            /**
             * Writes the three flags as bytes (1 for true, 0 for false), then forty strings from
             * id through C_A, then status as an int and checkId as a string. A field added to the
             * class needs a write here and a read at the same position in the Parcel constructor,
             * or it is lost in the round trip.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The flags argument is not read, so every call produces the same layout.
                dest.writeByte((byte) (isEdit ? 1 : 0));
                dest.writeByte((byte) (isSelect ? 1 : 0));
                dest.writeByte((byte) (isCanControl ? 1 : 0));
                dest.writeString(id);
                dest.writeString(eqpNumber);
                dest.writeString(eqpName);
                dest.writeString(eqpModel);
                dest.writeString(eqpType);
                dest.writeString(eqpAddress);
                dest.writeString(pathAddr);
                dest.writeString(ratedCurrent);
                dest.writeString(pathType);

                dest.writeString(pathLineStatus);
                dest.writeString(pathModel);
                dest.writeString(switchMode);
                dest.writeString(pathName);
                dest.writeString(pathStatus);
                dest.writeString(isTotal);
                dest.writeString(isLeak);
                dest.writeString(isHold);
                dest.writeString(softVersion);
                dest.writeString(hardVersion);

                dest.writeString(createTime);
                dest.writeString(createUser);
                dest.writeString(updateTime);
                dest.writeString(updateUser);
                dest.writeString(energy);
                dest.writeString(G_P);
                dest.writeString(A_P);
                dest.writeString(B_P);
                dest.writeString(C_P);
                dest.writeString(G_T);
                dest.writeString(A_T);
                dest.writeString(B_T);
                dest.writeString(C_T);
                dest.writeString(G_V);
                dest.writeString(A_V);
                dest.writeString(B_V);
                dest.writeString(C_V);
                dest.writeString(G_A);
                dest.writeString(A_A);
                dest.writeString(B_A);
                dest.writeString(C_A);
                // Written after C_A and before checkId. The constructor's readInt at this same
                // position keeps checkId aligned.
                dest.writeInt(status);
                dest.writeString(checkId);
            }

            @Override
            public int describeContents() {
                // 0 means the parcel holds no file descriptors, which fits because only bytes,
                // strings and an int are written.
                return 0;
            }
        }
    }
}
