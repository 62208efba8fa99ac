package com.pelnelix.electricguard.module.home;

/**
 * Empty interface with no methods, so implementers take on no contract.
 */
public interface HPView {
}
