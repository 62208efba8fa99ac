/*
 * Holds one switchable line of an electric box. Readings are kept as strings: a single g set and
 * a, b, c sets, each with voltage, current, power and temperature. It also holds status and mode
 * codes, other string settings, and the local UI flags isSelect and isCanControl. It implements
 * MultiItemEntity so a multi-type adapter can pick a view type from getItemType, and Parcelable so
 * instances can travel in a Bundle or Intent. The parcel constructor and writeToParcel must list
 * the same fields in the same order; the two boolean flags travel as bytes.
 */
package com.pelnelix.electricguard.module.eeswitchcontrol;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ElectricBoxSwitchResponse implements MultiItemEntity, Parcelable {
    /**
     * Local UI flags, not readings. They default to false and true for objects built by either
     * public constructor, and the parcel constructor replaces them with the written values.
     */
    private boolean isSelect = false;
    private boolean isCanControl = true;
    private int createTime;
    private String eqpNumber;
    private String g_A;
    private String g_P;
    private String g_T;
    private String g_V;
    private int id;
    private String isHold;
    private String isLeak;
    private String isTotal;
    private String pathAddr;
    private String pathModel;
    private String pathName;
    private String pathStatus;
    private String orgName;
    private String pathType;
    private String orgId;
    private String pre_T_T_V;
    private String t_T_V;
    private String pre_T_P_V;
    private String t_P_V;
    private String t_LC_V;
    private String pre_T_LC_V;
    private int updateTime;
    private String switchMode;
    private String a_P;
    private String a_T;
    private String a_V;
    private String a_A;
    private String b_P;
    private String b_T;
    private String b_V;
    private String b_A;
    private String c_P;
    private String c_T;
    private String c_V;
    private String c_A;
    /**
     * Defaults to 1 unless set or read back from a parcel.
     */
    private int status = 1;
    private String checkId;

    /**
     * Android looks this static field up by name to rebuild objects. createFromParcel delegates to
     * the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<ElectricBoxSwitchResponse> CREATOR = new Creator<ElectricBoxSwitchResponse>() {
        @Override
        public ElectricBoxSwitchResponse createFromParcel(Parcel in) {
            return new ElectricBoxSwitchResponse(in);
        }

        @Override
        public ElectricBoxSwitchResponse[] newArray(int size) {
            return new ElectricBoxSwitchResponse[size];
        }
    };

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isCanControl() {
        return isCanControl;
    }

    public void setCanControl(boolean canControl) {
        isCanControl = canControl;
    }

    /**
     * ElectricBoxLineSwitchAdapter shows the unlocked icon only when this is exactly "0".
     */
    public String getSwitchMode() {
        return switchMode;
    }

    public void setSwitchMode(String switchMode) {
        this.switchMode = switchMode;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The parcel carries no field
     * names, so adding, removing or reordering a field on one side only shifts every later read
     * and corrupts the object.
     */
    protected ElectricBoxSwitchResponse(Parcel in) {
        createTime = in.readInt();
        eqpNumber = in.readString();
        g_A = in.readString();
        g_P = in.readString();
        g_T = in.readString();
        g_V = in.readString();
        id = in.readInt();
        isHold = in.readString();
        isLeak = in.readString();
        isTotal = in.readString();
        pathAddr = in.readString();
        pathModel = in.readString();
        pathName = in.readString();
        pathStatus = in.readString();
        orgName = in.readString();
        pathType = in.readString();
        orgId = in.readString();
        pre_T_T_V = in.readString();
        t_T_V = in.readString();
        pre_T_P_V = in.readString();
        t_P_V = in.readString();
        t_LC_V = in.readString();
        pre_T_LC_V = in.readString();
        updateTime = in.readInt();
        switchMode = in.readString();
        a_P = in.readString();
        a_T = in.readString();
        a_V = in.readString();
        a_A = in.readString();
        b_P = in.readString();
        b_T = in.readString();
        b_V = in.readString();
        b_A = in.readString();
        c_P = in.readString();
        c_T = in.readString();
        c_V = in.readString();
        c_A = in.readString();
        // Booleans come back from bytes; any nonzero byte means true, matching the 1 or 0 written.
        isSelect = in.readByte() != 0;
        isCanControl = in.readByte() != 0;
        status = in.readInt();
        checkId = in.readString();
    }

    /**
     * Builds an entry with only a name and a selection flag. All readings and codes stay null,
     * status stays 1 and isCanControl stays true, so getItemType returns 2 for it.
     */
    public ElectricBoxSwitchResponse(String pathName, boolean isSelect) {
        this.pathName = pathName;
        this.isSelect = isSelect;
    }

    public ElectricBoxSwitchResponse() {
        super();
    }

    public String getPre_T_P_V() {
        return pre_T_P_V;
    }

    public void setPre_T_P_V(String pre_T_P_V) {
        this.pre_T_P_V = pre_T_P_V;
    }

    public String getT_P_V() {
        return t_P_V;
    }

    public void setT_P_V(String t_P_V) {
        this.t_P_V = t_P_V;
    }

    public String getT_LC_V() {
        return t_LC_V;
    }

    public void setT_LC_V(String t_LC_V) {
        this.t_LC_V = t_LC_V;
    }

    public String getPre_T_LC_V() {
        return pre_T_LC_V;
    }

    public void setPre_T_LC_V(String pre_T_LC_V) {
        this.pre_T_LC_V = pre_T_LC_V;
    }

    /**
     * The line adapter switches to the a/b/c layout only for exactly "380".
     */
    public String getPathType() {
        return pathType;
    }

    public void setPathType(String pathType) {
        this.pathType = pathType;
    }

    public String getPre_T_T_V() {
        return pre_T_T_V;
    }

    public void setPre_T_T_V(String pre_T_T_V) {
        this.pre_T_T_V = pre_T_T_V;
    }

    public String getT_T_V() {
        return t_T_V;
    }

    public void setT_T_V(String t_T_V) {
        this.t_T_V = t_T_V;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getEqpNumber() {
        return eqpNumber;
    }

    public void setEqpNumber(String eqpNumber) {
        this.eqpNumber = eqpNumber;
    }

    public String getG_A() {
        return g_A;
    }

    public void setG_A(String g_A) {
        this.g_A = g_A;
    }

    public String getG_P() {
        return g_P;
    }

    public void setG_P(String g_P) {
        this.g_P = g_P;
    }

    public String getG_T() {
        return g_T;
    }

    public void setG_T(String g_T) {
        this.g_T = g_T;
    }

    public String getG_V() {
        return g_V;
    }

    public void setG_V(String g_V) {
        this.g_V = g_V;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * getItemType treats exactly "1" as type 1; any other value, null included, gives type 2.
     */
    public String getIsHold() {
        return isHold;
    }

    public void setIsHold(String isHold) {
        this.isHold = isHold;
    }

    public String getIsLeak() {
        return isLeak;
    }

    public void setIsLeak(String isLeak) {
        this.isLeak = isLeak;
    }

    public String getIsTotal() {
        return isTotal;
    }

    public void setIsTotal(String isTotal) {
        this.isTotal = isTotal;
    }

    public String getPathAddr() {
        return pathAddr;
    }

    public void setPathAddr(String pathAddr) {
        this.pathAddr = pathAddr;
    }

    public String getPathModel() {
        return pathModel;
    }

    public void setPathModel(String pathModel) {
        this.pathModel = pathModel;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    /**
     * Two readers interpret this differently. getItemType treats only "err" as an error, while the
     * line adapter also treats null and "" as errors and reserves the on icon for "open".
     */
    public String getPathStatus() {
        return pathStatus;
    }

    public void setPathStatus(String pathStatus) {
        this.pathStatus = pathStatus;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public String getA_P() {
        return a_P;
    }

    public void setA_P(String a_P) {
        this.a_P = a_P;
    }

    public String getA_T() {
        return a_T;
    }

    public void setA_T(String a_T) {
        this.a_T = a_T;
    }

    public String getA_V() {
        return a_V;
    }

    public void setA_V(String a_V) {
        this.a_V = a_V;
    }

    public String getA_A() {
        return a_A;
    }

    public void setA_A(String a_A) {
        this.a_A = a_A;
    }

    public String getB_P() {
        return b_P;
    }

    public void setB_P(String b_P) {
        this.b_P = b_P;
    }

    public String getB_T() {
        return b_T;
    }

    public void setB_T(String b_T) {
        this.b_T = b_T;
    }

    public String getB_V() {
        return b_V;
    }

    public void setB_V(String b_V) {
        this.b_V = b_V;
    }

    public String getB_A() {
        return b_A;
    }

    public void setB_A(String b_A) {
        this.b_A = b_A;
    }

    public String getC_P() {
        return c_P;
    }

    public void setC_P(String c_P) {
        this.c_P = c_P;
    }

    public String getC_T() {
        return c_T;
    }

    public void setC_T(String c_T) {
        this.c_T = c_T;
    }

    public String getC_V() {
        return c_V;
    }

    public void setC_V(String c_V) {
        this.c_V = c_V;
    }

    public String getC_A() {
        return c_A;
    }

    public void setC_A(String c_A) {
        this.c_A = c_A;
    }

    /**
     * An "err" status gives type 3 and takes precedence over isHold. Otherwise isHold "1" gives 1
     * and anything else gives 2. Example: pathStatus "open" with isHold null yields 2, and
     * pathStatus "err" with isHold "1" yields 3. TextUtils.equals accepts a null pathStatus
     * without throwing.
     */
    @Override
    public int getItemType() {
        if (TextUtils.equals("err", pathStatus)) {
            return 3;
        } else {
            return TextUtils.equals("1", isHold) ? 1 : 2;
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the parcel constructor. writeString accepts null
        // and readString returns it as null, so absent readings survive the round trip.
        dest.writeInt(createTime);
        dest.writeString(eqpNumber);
        dest.writeString(g_A);
        dest.writeString(g_P);
        dest.writeString(g_T);
        dest.writeString(g_V);
        dest.writeInt(id);
        dest.writeString(isHold);
        dest.writeString(isLeak);
        dest.writeString(isTotal);
        dest.writeString(pathAddr);
        dest.writeString(pathModel);
        dest.writeString(pathName);
        dest.writeString(pathStatus);
        dest.writeString(orgName);
        dest.writeString(pathType);
        dest.writeString(orgId);
        dest.writeString(pre_T_T_V);
        dest.writeString(t_T_V);
        dest.writeString(pre_T_P_V);
        dest.writeString(t_P_V);
        dest.writeString(t_LC_V);
        dest.writeString(pre_T_LC_V);
        dest.writeInt(updateTime);
        dest.writeString(switchMode);
        dest.writeString(a_P);
        dest.writeString(a_T);
        dest.writeString(a_V);
        dest.writeString(a_A);
        dest.writeString(b_P);
        dest.writeString(b_T);
        dest.writeString(b_V);
        dest.writeString(b_A);
        dest.writeString(c_P);
        dest.writeString(c_T);
        dest.writeString(c_V);
        dest.writeString(c_A);
        // Each flag is written as one byte, 1 or 0, and read back with a nonzero test.
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeByte((byte) (isCanControl ? 1 : 0));
        // status and checkId come last on both sides. A new field has to be added at the same
        // position in both methods.
        dest.writeInt(status);
        dest.writeString(checkId);
    }
}
