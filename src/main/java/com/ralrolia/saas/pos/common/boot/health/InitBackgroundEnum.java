/*
 * Lists four boot modes (first start, master switch, upgrade and same-version restart), each
 * exposing its display name through getName.
 */
package com.ralrolia.saas.pos.common.boot.health;

public enum InitBackgroundEnum {
    // 首次启动
    FIRST_INIT("首次初始化"),
    // 主从切换启动
    SWITCH_MASTER("主从切换"),
    // 版本升级启动
    UPGRADE_INIT("版本升级启动"),
    // 二次启动
    SECOND_INIT("同版本二次启动");

    private String name;

    InitBackgroundEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
