/*
 * Holds a server reply made of an integer code, a message, a success flag and a nested record of
 * string values, with plain getters and setters and no logic of its own. Fields start at Java
 * defaults and change only through the setters or through direct field writes. toString prints the
 * four top-level fields; the nested record prints through its own toString, which DataBean does
 * not override, so Object's default class-and-hash text appears instead of its values.
 */
package com.pelnelix.electricguard.module.enablesetting;

public class EnableSettingSukeResponse {

    /**
     * Until a setter runs, code is 0, success is false, and msg and data are null. Nothing here
     * checks code against success, so callers must decide which one to trust.
     */
    private int code;
    private String msg;
    private boolean success;
    private DataBean data;

    @Override
    public String toString() {
        // String concatenation turns a null msg or data into the text "null" rather than throwing,
        // so this is safe to log on a partly filled reply.
        return "EnableSettingSukeResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", success=" + success +
                ", data=" + data +
                '}';
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A flat bag of strings; every field stays null until set. There is no constructor, parsing or
     * range check, so any numeric meaning must be parsed and validated by whoever reads these
     * values.
     */
    public static class DataBean {

        private String T_I_E;
        private String T_I_V;
        private String T_V_E;
        private String T_V_V;
        private String T_C_E;
        private String T_C_V;
        private String S_C_I;
        private String S_C_D;
        private String L_V_E;
        private String L_V_V;
        private String M_Z;
        private String P_L;
        private String retain1;
        private String retain2;
        private String T_LC_E;
        private String T_LC_V;
        private String Pre_T_V_E;
        private String Pre_T_V_V;
        private String Pre_L_V_E;
        private String Pre_L_V_V;
        private String Pre_T_C_E;
        private String Pre_T_C_V;
        private String O_T_T;
        private String O_T_P;

        /**
         * O_T_P, O_T_T, T_I_V and T_I_E have getters but no setters. Outside this class they can
         * only be filled by writing the private fields directly, for example by reflection;
         * otherwise they stay null.
         */
        public String getO_T_P() {
            return O_T_P;
        }

        public String getO_T_T() {
            return O_T_T;
        }

        public String getT_I_V() {
            return T_I_V;
        }

        public String getT_I_E() {
            return T_I_E;
        }

        public String getPre_T_V_V() {
            return Pre_T_V_V;
        }

        public void setPre_T_V_V(String pre_T_V_V) {
            // The parameter name differs from the field only in the case of its first letter, so a
            // bare assignment reaches the field. The retain1 and retain2 setters need this.
            // because their parameter names match the fields exactly.
            Pre_T_V_V = pre_T_V_V;
        }

        public String getL_V_V() {
            return L_V_V;
        }

        public void setL_V_V(String l_V_V) {
            L_V_V = l_V_V;
        }

        public String getPre_T_V_E() {
            return Pre_T_V_E;
        }

        public void setPre_T_V_E(String pre_T_V_E) {
            Pre_T_V_E = pre_T_V_E;
        }

        public String getT_C_V() {
            return T_C_V;
        }

        public void setT_C_V(String t_C_V) {
            T_C_V = t_C_V;
        }

        public String getPre_T_C_E() {
            return Pre_T_C_E;
        }

        public void setPre_T_C_E(String pre_T_C_E) {
            Pre_T_C_E = pre_T_C_E;
        }

        public String getPre_T_C_V() {
            return Pre_T_C_V;
        }

        public void setPre_T_C_V(String pre_T_C_V) {
            Pre_T_C_V = pre_T_C_V;
        }

        public String getPre_L_V_E() {
            return Pre_L_V_E;
        }

        public void setPre_L_V_E(String pre_L_V_E) {
            Pre_L_V_E = pre_L_V_E;
        }

        public String getPre_L_V_V() {
            return Pre_L_V_V;
        }

        public void setPre_L_V_V(String pre_L_V_V) {
            Pre_L_V_V = pre_L_V_V;
        }

        public String getT_V_V() {
            return T_V_V;
        }

        public void setT_V_V(String t_V_V) {
            T_V_V = t_V_V;
        }

        public String getL_V_E() {
            return L_V_E;
        }

        public void setL_V_E(String l_V_E) {
            L_V_E = l_V_E;
        }

        public String getT_V_E() {
            return T_V_E;
        }

        public void setT_V_E(String t_V_E) {
            T_V_E = t_V_E;
        }

        public String getP_L() {
            return P_L;
        }

        public void setP_L(String p_L) {
            P_L = p_L;
        }

        public String getM_Z() {
            return M_Z;
        }

        public void setM_Z(String m_Z) {
            M_Z = m_Z;
        }

        public String getS_C_I() {
            return S_C_I;
        }

        public void setS_C_I(String s_C_I) {
            S_C_I = s_C_I;
        }

        public String getS_C_D() {
            return S_C_D;
        }

        public void setS_C_D(String s_C_D) {
            S_C_D = s_C_D;
        }

        public String getT_C_E() {
            return T_C_E;
        }

        public void setT_C_E(String t_C_E) {
            T_C_E = t_C_E;
        }

        public String getRetain1() {
            return retain1;
        }

        public void setRetain1(String retain1) {
            this.retain1 = retain1;
        }

        public String getRetain2() {
            return retain2;
        }

        public void setRetain2(String retain2) {
            this.retain2 = retain2;
        }

        public String getT_LC_E() {
            return T_LC_E;
        }

        public void setT_LC_E(String t_LC_E) {
            T_LC_E = t_LC_E;
        }

        public String getT_LC_V() {
            return T_LC_V;
        }

        public void setT_LC_V(String t_LC_V) {
            T_LC_V = t_LC_V;
        }
    }
}
