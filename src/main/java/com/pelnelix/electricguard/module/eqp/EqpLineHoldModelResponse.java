/*
 * Holds the name of one selectable line model as text.
 */
package com.pelnelix.electricguard.module.eqp;

/**
 * One line model that a line can be set to.
 */
public class EqpLineHoldModelResponse {

    private String module;

    public String getModule() {
        return module;
    }
}
