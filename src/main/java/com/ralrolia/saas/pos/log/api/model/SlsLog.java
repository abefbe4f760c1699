/*
 * Mutable bean holding one log entry's business action, business property and level strings. Each
 * getter returns what its setter last stored, or null if it was never set.
 */
package com.ralrolia.saas.pos.log.api.model;

public class SlsLog {

    private String bizAction;
    private String bizProperty;

    private String level;

    public String getBizAction() {
        return bizAction;
    }

    public void setBizAction(String bizAction) {
        this.bizAction = bizAction;
    }

    public String getBizProperty() {
        return bizProperty;
    }

    public void setBizProperty(String bizProperty) {
        this.bizProperty = bizProperty;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }
}
