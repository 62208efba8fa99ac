/*
 * Plain message object: the three strings are fixed at construction, while code has a setter and
 * stays 0 unless set.
 */
package com.pelnelix.electricguard.module.home;

/**
 * Sticky EventBus message between the older home screens: who sent it, which screen it is for and
 * what that screen should do ("update", "switch", "canscroll", "noscroll"); code is the tab a
 * "switch" refers to.
 */
public class HomeEventBusMessage {
    private String whereFrom;
    private String toWhere;
    private String todo;
    /**
     * Defaults to 0, so a receiver cannot tell an unset code from tab 0.
     */
    private int code;

    public HomeEventBusMessage(String whereFrom, String toWhere, String todo) {
        this.whereFrom = whereFrom;
        this.toWhere = toWhere;
        this.todo = todo;
    }

    public String getWhereFrom() {
        return whereFrom;
    }

    public String getToWhere() {
        return toWhere;
    }

    public String getTodo() {
        return todo;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Prints every field for logging; a null string shows as null inside the quotes.
     */
    @Override
    public String toString() {
        return "HomeEventBusMessage{whereFrom='" + whereFrom + "', toWhere='" + toWhere + "', todo='" + todo
                + "', code=" + code + "}";
    }
}
