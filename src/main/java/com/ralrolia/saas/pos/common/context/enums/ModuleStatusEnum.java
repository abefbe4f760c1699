/*
 * Describes a module's data-loading state with four values, plus helpers that test whether loading
 * is still under way or has reached an end.
 */
package com.ralrolia.saas.pos.common.context.enums;

public enum ModuleStatusEnum {
    /**
     * 模块数据未启动
     */
    DOWN("DOWN", "不可用"),
    /**
     * 模块数据加载中
     */
    LOADING("LOADING", "加载中"),
    /**
     * 数据加载初始化失败
     */
    FAIL("FAIL", "加载失败"),
    /**
     * 初始化完成， 可对所有请求提供服务
     */
    READY("READY", "已就绪");


    private final String name;
    private final String desc;

    ModuleStatusEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    /**
     * Treats success and failure alike as terminal: READY and FAIL return true, while DOWN and
     * LOADING return false.
     */
    public Boolean isFinalStep() {
        return this.equals(READY) || this.equals(FAIL);
    }

    public Boolean isLoading() {
        return this.equals(LOADING);
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
