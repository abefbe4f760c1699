/*
 * Defines the single event group BOSS; its code equals its name, and both code and description are
 * read through the EventGroup getters by whatever groups event threads.
 */
package com.ralrolia.saas.pos.component.event.enums;

import com.ralrolia.saas.pos.component.event.EventGroup;

/**
 * 总线分发（boss）线程组
 */
public enum BossEventGroupEnum implements EventGroup {
    BOSS("BOSS", "事件分发");

    private final String code;
    private final String desc;

    BossEventGroupEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
