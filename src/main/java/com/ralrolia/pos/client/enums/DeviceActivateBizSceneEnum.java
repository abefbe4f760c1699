/*
 * Lists the scenes in which a device activation request can arrive, each with a scene code and a
 * label. Every scene code equals its constant's name. There is no lookup by code, so callers
 * compare codes themselves.
 */
package com.ralrolia.pos.client.enums;

/**
 * 设备激活接口场景值
 */
public enum DeviceActivateBizSceneEnum {

    /**
     * POS开机激活
     */
    POS_STARTING_UP_ACTIVATION("POS_STARTING_UP_ACTIVATION", "POS开机激活"),

    /**
     * POS每日上报
     */
    POS_REPORT_ONLINE("POS_REPORT_ONLINE", "POS每日汇报在线"),

    /**
     * POS数据同步激活
     */
    POS_DATA_SYNC_ACTIVATION("POS_DATA_SYNC_ACTIVATION", "POS数据同步激活"),

    /**
     * kms激活同步
     */
    KMS_SYNC_ACTIVATION("KMS_SYNC_ACTIVATION", "kms激活同步"),

    /**
     * IOT数据同步激活
     */
    IOT_DATA_SYNC_ACTIVATION("IOT_DATA_SYNC_ACTIVATION", "IOT数据同步激活");

    private String sceneCode;

    private String desc;

    DeviceActivateBizSceneEnum(String sceneCode, String desc) {
        this.sceneCode = sceneCode;
        this.desc = desc;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public String getDesc() {
        return desc;
    }
}
