/*
 * Adds only a toString that wraps the parent's text in SunfireLog(super=...).
 */
package com.ralrolia.saas.pos.component.log.sunfire;

public class SunfireLog extends com.ralrolia.saas.pos.common.sunfire.SunfireLog {

    @Override
    public String toString() {
        return "SunfireLog(super=" + super.toString() + ")";
    }
}
