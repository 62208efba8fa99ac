/*
 * Event holding an int type and an optional payload. The one-argument constructor leaves value1
 * null, so receivers have to check the type before casting the value.
 */
package com.pelnelix.electricguard.module;

/**
 * An event posted on EventBus between screens: its type and an optional value (a phone number, a
 * group id).
 */
public class EventBusBean {
    private int type;
    private Object value1;

    public EventBusBean(int type) {
        this.type = type;
    }

    public EventBusBean(int type, Object value1) {
        this.type = type;
        this.value1 = value1;
    }

    public int getType() {
        return type;
    }

    public Object getValue1() {
        return value1;
    }
}
