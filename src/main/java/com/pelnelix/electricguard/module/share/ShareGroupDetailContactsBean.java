/*
 * Holds the data for one tile. The three strings have getters and setters and firstOne can be set,
 * while delte has only a getter in this class.
 */
package com.pelnelix.electricguard.module.share;

/**
 * One member tile of a share group: phone and name of the person, the member id used for renames;
 * firstOne marks the trailing "add" tile, delte a tile that shows its delete icon.
 */
public class ShareGroupDetailContactsBean {

    /**
     * A string here, unlike the int ids of the other responses.
     */
    private String id;
    private String phone;
    private String userName;
    /**
     * Both flags start false, so a freshly made bean is a plain member tile.
     */
    private boolean firstOne;
    private boolean delte;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isFirstOne() {
        return firstOne;
    }

    public void setFirstOne(boolean firstOne) {
        this.firstOne = firstOne;
    }

    public boolean isDelte() {
        return delte;
    }
}
