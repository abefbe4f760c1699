/*
 * Maps the cloud sync state to an int flag, 1 for synced and 0 for not synced, with a lookup from
 * the flag back to the constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.sequence;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

/**
 * 云端同步状态
 */
public enum SyncCloudEnum {

    SYNC(1, "已同步"),
    NOT_SYNC(0 ,"未同步")

    ;

    private int code;
    private String desc;

    private SyncCloudEnum(int code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans the constants for an equal int code. Only 0 and 1 match, so getByCode(2) returns null.
     */
    public static SyncCloudEnum getByCode(int code) {
        if (ObjectUtil.isEmpty(code)) {
            return null;
        }

        for(SyncCloudEnum thisEnum : SyncCloudEnum.values()) {
            if(code == thisEnum.getCode()) {
                return thisEnum;
            }
        }

        return null;
    }

}
