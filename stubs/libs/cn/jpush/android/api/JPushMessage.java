/*
 * Plain stand-in of the JPush client's JPushMessage: the result of an alias or tag operation as
 * the app's JPushMessageReceiver gets it.
 */
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {

    private int sequence;
    private int errorCode;
    private String alias;
    private Set<String> tags;
    private String checkTag;
    private boolean tagCheckStateResult;

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public String getCheckTag() {
        return checkTag;
    }

    public boolean getTagCheckStateResult() {
        return tagCheckStateResult;
    }

    void setSequence(int sequence) {
        this.sequence = sequence;
    }

    void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    void setAlias(String alias) {
        this.alias = alias;
    }

    void setTags(Set<String> tags) {
        this.tags = tags;
    }

    void setCheckTag(String checkTag) {
        this.checkTag = checkTag;
    }

    void setTagCheckStateResult(boolean tagCheckStateResult) {
        this.tagCheckStateResult = tagCheckStateResult;
    }

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + ", alias='" + alias
                + "', tags=" + tags + ", checkTag='" + checkTag + "', tagCheckStateResult=" + tagCheckStateResult + '}';
    }
}
