/*
 * Read-only login reply. With no setters, the fields get values only through Gson's reflective
 * mapping, which the annotation below steers.
 */
package com.pelnelix.electricguard.module.account;

import com.google.gson.annotations.SerializedName;

/**
 * What a login returns: the session token (JSON name "x-access-token") and the user's id and names.
 * Text fields stay null when the backend leaves them out.
 */
public class LoginResponse {

    /**
     * The JSON key contains hyphens, which no Java field name can hold, so the name is mapped
     * explicitly.
     */
    @SerializedName("x-access-token")
    private String xaccessToken;
    /**
     * A primitive, so a missing id reads as 0 rather than null.
     */
    private int id;
    private String actualName;
    private String nickName;
    private String headImg;

    public String getXaccessToken() {
        return xaccessToken;
    }

    public int getId() {
        return id;
    }

    public String getActualName() {
        return actualName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }
}
