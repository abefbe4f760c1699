/*
 * Names the steps a data-link client goes through, from instance creation and callback
 * registration to data fetch, callback, config fetch, ack, destroy and context refresh.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.enums;

public enum DataLinkClientActionType {

    CLIENT_CREATE("CLIENT_CREATE", "客户端实例创建"),

    CALLBACK_REGISTER("CALLBACK_REGISTER", "回调注册"),

    FETCH_DATA("FETCH_DATA", "数据下行拉取"),

    CALLBACK("CALLBACK", "数据回调"),

    GET_CONFIG("GET_CONFIG", "获取配置数据"),

    ACK("ACK", "业务ACK"),

    DESTROY("DESTROY", "客户端实例销毁"),

    REFRESH_CONTEXT("REFRESH_CONTEXT", "刷新上下文");

    private String code;

    private String desc;

    DataLinkClientActionType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Every constant's code is the same string as its name(), so either can be used for lookup.
     */
    public String code() {
        return this.code;
    }

}
