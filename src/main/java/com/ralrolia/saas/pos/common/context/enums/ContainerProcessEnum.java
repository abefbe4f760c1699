/*
 * Lists the stages a terminal container goes through during a master/slave switch, each with a
 * name equal to its constant and a display text; NONE has an empty text.
 */
package com.ralrolia.saas.pos.common.context.enums;

/**
 * 终端容器的主从切处理过程枚举
 */
public enum ContainerProcessEnum {

    NONE("NONE", ""),
    START_UP("START_UP", "容器启动中"),
    BASE_RELOAD("BASE_RELOAD", "基础数据下发中"),
    SLAVE_MASTER_SWITCH("SLAVE_MASTER_SWITCH", "主从切换中");

    private final String name;
    private final String desc;

    ContainerProcessEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
