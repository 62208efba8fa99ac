/*
 * Carries one confirmed device between screens as a Parcelable. The activity builds these from
 * checked entries and returns a list of them, and it also reads such a list back as earlier picks.
 * Only six fields go through the parcel, written and read in the same order, so the other fields
 * stay null on the receiving side.
 */
package com.pelnelix.electricguard.module.select.selecteqp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选择设备（多选）结果的传输实体类
 */
public class SelectEqpMultipleResultBean implements Parcelable {
    private Integer id;
    private Integer createUser;
    private String createTime;
    private String isPause;
    private String timingNo;
    private String time;
    private String day;
    private Integer sceneId;
    private String loopType;
    private String operation;
    private String isDel;
    private String openKey;
    private String eqpNumber;
    /**
     * Both constructors assign this field, so the empty default is replaced on every instance.
     */
    private String pathAddr = "";
    private String pathAddress = "";
    private String eqpType;
    private String majorType;
    private String eqpName;
    private Integer taskId;
    private String updateTime;

    /**
     * Reads fields in the exact order that writeToParcel writes them; adding or moving a field
     * means changing both methods together.
     */
    protected SelectEqpMultipleResultBean(Parcel in) {
        eqpNumber = in.readString();
        eqpType = in.readString();
        majorType = in.readString();
        pathAddr = in.readString();
        pathAddress = in.readString();
        eqpName = in.readString();
    }

    /**
     * The activity passes the same pathAddr value for both pathAddr and pathAddress.
     */
    public SelectEqpMultipleResultBean(String eqpNumber, String eqpType, String majorType, String pathAddr, String pathAddress, String eqpName) {
        this.eqpNumber = eqpNumber;
        this.eqpType = eqpType;
        this.majorType = majorType;
        this.pathAddr = pathAddr;
        this.pathAddress = pathAddress;
        this.eqpName = eqpName;
    }

    public String getEqpNumber() {
        return eqpNumber;
    }

    public String getPathAddr() {
        return pathAddr;
    }

    /**
     * Required by Parcelable so that intents can rebuild lists of these beans.
     */
    public static final Creator<SelectEqpMultipleResultBean> CREATOR = new Creator<SelectEqpMultipleResultBean>() {
        @Override
        public SelectEqpMultipleResultBean createFromParcel(Parcel in) {
            return new SelectEqpMultipleResultBean(in);
        }

        @Override
        public SelectEqpMultipleResultBean[] newArray(int size) {
            return new SelectEqpMultipleResultBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eqpNumber);
        dest.writeString(eqpType);
        dest.writeString(majorType);
        dest.writeString(pathAddr);
        dest.writeString(pathAddress);
        dest.writeString(eqpName);
    }

}
