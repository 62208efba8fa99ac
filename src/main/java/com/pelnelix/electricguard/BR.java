/*
 * Integer ids of binding variables; AboveusActivityBindingImpl.setVariable compares against 2, the
 * onClickListener id.
 */
package com.pelnelix.electricguard;

/**
 * Ids of the variables that the data-binding layouts declare.
 */
public class BR {
    public static final int _all = 0;
    public static final int homeViewModel = 1;
    public static final int onClickListener = 2;
}
