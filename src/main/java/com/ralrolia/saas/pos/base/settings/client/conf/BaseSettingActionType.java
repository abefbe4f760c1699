/*
 * Action types for discount account work (batch fee update, sync up, sync down and data cleanup),
 * exposed through the shared ActionType interface as a code and a Chinese description.
 */
package com.ralrolia.saas.pos.base.settings.client.conf;

import com.ralrolia.saas.pos.common.enums.ActionType;

public enum BaseSettingActionType implements ActionType {

    /**
     * 批量更新折扣账户金额
     */
    BATCH_UPDATE_DISCOUNT_ACCOUNT_FEE("BATCH_UPDATE_DISCOUNT_ACCOUNT_FEE", "批量更新折扣账户金额"),

    /**
     * 折扣账户同步上行
     */
    DISCOUNT_ACCOUNT_SYNC_UP("DISCOUNT_ACCOUNT_SYNC_UP", "折扣账户同步上行"),

    /**
     * 折扣账户同步下行
     */
    DISCOUNT_ACCOUNT_SYNC_DOWN("DISCOUNT_ACCOUNT_SYNC_DOWN", "折扣账户同步下行"),

    /**
     * 清除折扣账户数据
     */
    DISCOUNT_ACCOUNT_CLEAN("DISCOUNT_ACCOUNT_CLEAN", "折扣账户清除数据");

    private final String code;
    private final String desc;

    /**
     * Each constant passes its own name as the code, so getCode() and name() return the same text.
     * A new constant should keep that pattern if callers look types up by code.
     */
    BaseSettingActionType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
