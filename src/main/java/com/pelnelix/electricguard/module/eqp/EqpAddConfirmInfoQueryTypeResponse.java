/*
 * Holds two lists of addable options, one for each breaker family; a list the response omits stays
 * null.
 */
package com.pelnelix.electricguard.module.eqp;

import java.util.List;

/**
 * The device types and models that can be added, for micro breakers and shell breakers.
 */
public class EqpAddConfirmInfoQueryTypeResponse {

    private List<MicroFractureBean> microFracture;
    private List<ShellBean> shell;

    public List<MicroFractureBean> getMicroFracture() {
        return microFracture;
    }

    public List<ShellBean> getShell() {
        return shell;
    }

    /**
     * A micro-breaker option carries a name, an eqpType and a module.
     */
    public static class MicroFractureBean {

        private String name;
        private String eqpType;
        private String module;

        public String getName() {
            return name;
        }

        public String getEqpType() {
            return eqpType;
        }

        public String getModule() {
            return module;
        }
    }

    /**
     * A shell-breaker option carries only a module, with no name or type.
     */
    public static class ShellBean {

        private String module;

        public String getModule() {
            return module;
        }
    }
}
