/*
 * Log settings: an on/off switch, a minimum level name and a set of excluded logger names.
 * Defaults are open=true, level taken from slf4j's Level.INFO, and no exclusion set.
 */
package com.ralrolia.saas.pos.base.common.dto;

import java.util.Set;

import org.slf4j.event.Level;

public class SlsConfigDTO {

    /**
     * Boxed Boolean, so setOpen(null) is possible and getOpen may then return null.
     */
    private Boolean open = true;
    /**
     * Stored as a String rather than a Level, so nothing here checks that a value set later is a
     * valid level name.
     */
    private String level = Level.INFO.toString();
    /**
     * Null by default rather than empty, so readers must handle null.
     */
    private Set<String> loggerNameExclude;

    public Boolean getOpen() {
        return open;
    }

    public String getLevel() {
        return level;
    }

    public Set<String> getLoggerNameExclude() {
        return loggerNameExclude;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLoggerNameExclude(Set<String> loggerNameExclude) {
        this.loggerNameExclude = loggerNameExclude;
    }

    @Override
    public String toString() {
        return "SlsConfigDTO(" +
                "super=" + super.toString() +
                ", open=" + getOpen() +
                ", level=" + getLevel() +
                ", loggerNameExclude=" + getLoggerNameExclude() +
                ")";
    }
}
