/*
 * Mutable holder for the ids bound to an alias. The list is null until set and is returned as
 * stored.
 */
package com.pelnelix.electricguard.jpushsetting;

import java.util.List;

/**
 * JPush's answer to an alias query: the registration ids bound to the alias.
 */
public class JpushQuerayAliasResponse {
    private List<String> registration_ids;

    public List<String> getRegistration_ids() {
        return registration_ids;
    }

    public void setRegistration_ids(List<String> registration_ids) {
        this.registration_ids = registration_ids;
    }
}
