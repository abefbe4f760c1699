/*
 * Load states of a business module, with one check for whether loading has ended and one for
 * whether it is still in progress.
 */
package com.ralrolia.saas.kds.context.enums;

/**
 * 业务模块状态枚举
 */
public enum ModuleStatusEnum {

    DOWN( "DOWN", "不可用"),
    LOADING( "LOADING", "加载中"),
    FAIL( "FAIL", "加载失败"),
    READY( "READY", "已就绪"),

    ;

    private final String name;
    private final String desc;

    ModuleStatusEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    /**
     * Both READY and FAIL count as final, so DOWN and LOADING return false.
     */
    public Boolean isFinalStep(){
        return this.equals(READY) || this.equals(FAIL);
    }

    public Boolean isLoading(){
        return this.equals(LOADING);
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
