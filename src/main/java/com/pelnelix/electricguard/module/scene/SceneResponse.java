/*
 * One scene-tree node: its server fields plus a local selection flag. It is Parcelable so a chosen
 * path can travel in intent extras. Each nullable Integer is written as a presence byte followed
 * by the int only when present. The reading constructor consumes fields in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package com.pelnelix.electricguard.module.scene;

import android.os.Parcel;
import android.os.Parcelable;

public class SceneResponse implements Parcelable {
    private String id;//	id
    private Integer parentId;//	父节点id
    private String name;//	名称
    private String level;//	层级，5为控制单元，其余为父节点
    private String remark;//	备注
    private Integer bindPath;//	绑定路径对应的id
    private String preId;//	前驱节点id
    private Integer nextId;//	后继节点id
    private String createTime;//	创建时间
    private Integer createUser;//	创建人id
    private String updateTime;//	更新时间

    /**
     * Set by the selection list. It travels in the parcel as its last byte.
     */
    private boolean isSelect = false;
    /**
     * childList is not written to the parcel, so it is null after a parcel round trip.
     */
    private Object childList;

    /**
     * Reads fields in the same sequence writeToParcel writes them. A mismatch would shift every
     * later field.
     */
    protected SceneResponse(Parcel in) {
        id = in.readString();
        // A 0 byte means the value was null and no int follows. For example, a null parentId
        // writes only byte 0, so readInt must be skipped.
        if (in.readByte() == 0) {
            parentId = null;
        } else {
            parentId = in.readInt();
        }
        name = in.readString();
        level = in.readString();
        remark = in.readString();
        if (in.readByte() == 0) {
            bindPath = null;
        } else {
            bindPath = in.readInt();
        }
        preId = in.readString();
        if (in.readByte() == 0) {
            nextId = null;
        } else {
            nextId = in.readInt();
        }
        createTime = in.readString();
        if (in.readByte() == 0) {
            createUser = null;
        } else {
            createUser = in.readInt();
        }
        updateTime = in.readString();
        isSelect = in.readByte() != 0;
    }

    /**
     * Used for path entries and the root placeholder. Every other field stays null, including
     * level.
     */
    public SceneResponse(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getId() {
        return id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getBindPath() {
        return bindPath;
    }

    public String getPreId() {
        return preId;
    }

    public Integer getNextId() {
        return nextId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getCreateUser() {
        return createUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }


    public Object getChildList() {
        return childList;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // Writes the presence byte 1 before the int, or just 0 when null, matching the reader's
        // check.
        if (parentId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(parentId);
        }
        dest.writeString(name);
        dest.writeString(level);
        dest.writeString(remark);
        if (bindPath == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(bindPath);
        }
        dest.writeString(preId);
        if (nextId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nextId);
        }
        dest.writeString(createTime);
        if (createUser == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(createUser);
        }
        dest.writeString(updateTime);
        // A boolean is stored as one byte, 1 or 0, and read back as non-zero meaning true.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    /**
     * Parcelable requires this creator to rebuild instances and arrays from intents.
     */
    public static final Creator<SceneResponse> CREATOR = new Creator<SceneResponse>() {
        @Override
        public SceneResponse createFromParcel(Parcel in) {
            return new SceneResponse(in);
        }

        @Override
        public SceneResponse[] newArray(int size) {
            return new SceneResponse[size];
        }
    };
}
