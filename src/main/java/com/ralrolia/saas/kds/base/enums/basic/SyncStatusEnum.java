/*
 * Tracks sync progress from waiting through loading to failed or complete, resolved by constant
 * name.
 */
package com.ralrolia.saas.kds.base.enums.basic;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 同步状态
 */
public enum SyncStatusEnum {
    DOWN("等待同步"),
    LOADING("数据同步中"),
    FAIL("同步失败"),
    COMPLETE("同步完成");

    private String desc;

    SyncStatusEnum(String desc){
        this.desc = desc;
    }

    /**
     * Matches name(), not desc, so "LOADING" resolves but its Chinese description does not. Blank
     * or unknown names return null rather than throwing as valueOf would.
     */
    public static SyncStatusEnum getByName(String name){
        if(StringUtil.isBlank(name)){
            return null;
        }
        for (SyncStatusEnum thisEnum : SyncStatusEnum.values()) {
            if(thisEnum.name().equals(name)){
                return thisEnum;
            }
        }
        return null;
    }

    public String getDesc() {
        return desc;
    }
}
