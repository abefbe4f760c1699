/*
 * Lists the deployment environments, each with a name matching its constant, an xLogstore, an
 * sLogstore and a description, read through plain getters.
 */
package com.ralrolia.saas.pos.log.api;

public enum Env {

    DEV("DEV", "dev", "saas-pos-pre-sunfire", ""),
    PRE("PRE", "pre", "saas-pos-pre-sunfire", ""),
    ONLINE("ONLINE", "online", "saas-pos-prod-sunfire", ""),

    /**
     * The KPOS constants repeat the pattern above with kpos-prefixed xLogstore values and
     * saas-kpos sLogstore names; DEV and PRE share one sLogstore, as do KPOS_DEV and KPOS_PRE.
     */
    KPOS_DEV("KPOS_DEV", "kpos-dev", "saas-kpos-pre-sunfire", ""),
    KPOS_PRE("KPOS_PRE", "kpos-pre", "saas-kpos-pre-sunfire", ""),
    KPOS_ONLINE("KPOS_ONLINE", "kpos-online", "saas-kpos-prod-sunfire", "");

    private final String name;

    private final String xLogstore;

    private final String sLogstore;

    private final String desc;

    Env(String name, String xLogstore, String sLogstore, String desc) {
        this.name = name;
        this.xLogstore = xLogstore;
        this.sLogstore = sLogstore;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getXLogstore() {
        return xLogstore;
    }

    public String getSLogstore() {
        return sLogstore;
    }

    public String getDesc() {
        return desc;
    }
}
