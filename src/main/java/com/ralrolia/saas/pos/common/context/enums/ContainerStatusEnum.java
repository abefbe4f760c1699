/*
 * Lists a container's service states, each with a name equal to its constant and a user-facing
 * description; isReady and isLoading each test for a single state.
 */
package com.ralrolia.saas.pos.common.context.enums;

public enum ContainerStatusEnum {

    /**
     * 服务未启动
     */
    DOWN("DOWN", "服务未启动"),
    /**
     * 服务已启动并初始化， 作为主用以面对用户请求
     */
    UP("UP", "服务已启动，可对外提供请求"),
    /**
     * 服务启动并初始化， 并在对外提供请求之后数据加载中
     */
    LOADING("LOADING", "服务启动中，请稍后"),
    /**
     * 数据加载初始化失败
     */
    FAIL("FAIL", "模块数据启动失败"),
    /**
     * 初始化完成， 也可称为备机
     */
    READY("READY", "服务已准备就绪"),
    ERROR("ERROR", "服务启动失败");

    private final String name;
    private final String desc;

    ContainerStatusEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    /**
     * Enum constants are singletons, so equals is an identity check. Only READY returns true, and
     * the boxed result is never null.
     */
    public Boolean isReady() {
        return this.equals(READY);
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
