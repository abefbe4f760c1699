/*
 * Maps four push targets to a topic path pattern and a description, all read through getters.
 */
package com.ralrolia.saas.pos.base.message.dto.enums;

public enum TopicEnum {
    
    BIZ_APP_ALL("BIZ_APP_ALL", "/biz/app/*", "给所有app推消息"),
    BIZ_KDS_APP_ALL("BIZ_KDS_APP_ALL", "/biz/kds/app/*", "给所有app推消息"),
    BIZ_CDS_APP_ALL("BIZ_CDS_APP_ALL", "/biz/cds/app/*", "给所有cds推消息"),
    BIZ_SDK_APP_ALL("BIZ_SDK_APP_ALL", "/biz/thirdPart/app/*", "给所有三方SDK推消息");

    private final String name;
    //描述
    private final String desc;
    private final String topic;

    TopicEnum(String name, String topic, String desc) {
        this.name = name;
        this.desc = desc;
        this.topic = topic;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getTopic() {
        return topic;
    }
}
