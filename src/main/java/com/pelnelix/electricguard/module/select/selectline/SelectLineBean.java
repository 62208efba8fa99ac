/*
 * Holds one line's record and its selection flag, and flattens it into a Parcel so lists of lines
 * can travel between activities as Intent extras. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order and encoding, because Parcel data carries no field
 * names. Adding, removing or reordering a field means changing both methods together. The nullable
 * Integer id is preceded by a presence byte, and the boolean isSelect is stored as a byte.
 */
package com.pelnelix.electricguard.module.select.selectline;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectLineBean implements Parcelable {

    private Integer id;
    private String eqpNumber;
    private String eqpName;
    private String eqpModel;
    private String eqpStatus;
    private String eqpType;
    private String eqpAddress;
    private String pathAddr;
    private String ratedCurrent;
    private String pathType;
    private String pathLineStatus;
    private String pathModel;
    private String switchMode;
    private String pathName;
    private String pathStatus;
    private String isTotal;
    private String isLeak;
    private String isHold;
    private String softVersion;
    private String softVersionMaster;
    private String hardVersion;
    private String maxEnergy;
    private String increaseEnergy;
    private String createTime;
    private String createUser;
    private String userLoginName;
    private String updateTime;
    private String updateUser;
    private String energy;
    /**
     * Set by the selection screen rather than by the record data. It is still parceled, so the
     * flag survives the trip back in the result list.
     */
    private boolean isSelect = false;

    public String getPathStatus() {
        return pathStatus;
    }

    public String getPathName() {
        return pathName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
    public String getPathAddr() {
        return pathAddr;
    }

    /**
     * Reads fields back in writeToParcel order. A leading 0 byte means id was null and no int
     * follows; otherwise the int comes next. Example: id 7 is written as byte 1 then int 7 and is
     * read back as 7.
     */
    protected SelectLineBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        eqpNumber = in.readString();
        eqpName = in.readString();
        eqpModel = in.readString();
        eqpStatus = in.readString();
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
        softVersionMaster = in.readString();
        hardVersion = in.readString();
        maxEnergy = in.readString();
        increaseEnergy = in.readString();
        createTime = in.readString();
        createUser = in.readString();
        userLoginName = in.readString();
        updateTime = in.readString();
        updateUser = in.readString();
        energy = in.readString();
        // Any non-zero byte reads as selected; writeToParcel only writes 1 or 0.
        isSelect = in.readByte() != 0;
    }

    /**
     * Required by Parcelable so that getParcelableArrayListExtra can rebuild the items; newArray
     * supplies typed arrays of the requested size.
     */
    public static final Creator<SelectLineBean> CREATOR = new Creator<SelectLineBean>() {
        @Override
        public SelectLineBean createFromParcel(Parcel in) {
            return new SelectLineBean(in);
        }

        @Override
        public SelectLineBean[] newArray(int size) {
            return new SelectLineBean[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The marker byte lets a null id survive the round trip, because writeInt takes a
        // primitive int and unboxing null would throw.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(eqpNumber);
        dest.writeString(eqpName);
        dest.writeString(eqpModel);
        dest.writeString(eqpStatus);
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
        dest.writeString(softVersionMaster);
        dest.writeString(hardVersion);
        dest.writeString(maxEnergy);
        dest.writeString(increaseEnergy);
        dest.writeString(createTime);
        dest.writeString(createUser);
        dest.writeString(userLoginName);
        dest.writeString(updateTime);
        dest.writeString(updateUser);
        dest.writeString(energy);
        // Must stay the last write, to match the last read in the constructor.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
