/*
 * Carries one KDS message-prompt option as a plain mutable bean: a name, a value, a play count and
 * a list of example descriptions. It has no logic of its own; data goes in through the setters and
 * comes out through the getters.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

import java.util.List;

/**
 * @Description: KDS 消息提示配置项
 */
public class ConfigureDTO {
    private String name;
    private String value;
    /**
     * Boxed, so an unset count stays null instead of defaulting to zero; no range is checked here.
     */
    private Integer playTimes;
    private List<String> exampleDesc;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public Integer getPlayTimes() {
        return playTimes;
    }

    public List<String> getExampleDesc() {
        return exampleDesc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setPlayTimes(Integer playTimes) {
        this.playTimes = playTimes;
    }

    public void setExampleDesc(List<String> exampleDesc) {
        this.exampleDesc = exampleDesc;
    }

    @Override
    public String toString() {
        // The class extends only Object, so super.toString() inserts the default
        // class-name-and-hash text, and any null field prints as "null".
        return "ConfigureDTO(super=" + super.toString() + ", name=" + getName() + ", value=" + getValue() + ", playTimes=" + getPlayTimes() + ", exampleDesc=" + getExampleDesc() + ")";
    }
}
