/*
 * Names how fulfill status is synced, either one way from KDS to POS or both ways. Each code
 * string equals its constant's name.
 */
package com.ralrolia.saas.pos.base.settings.enums.fulfill;

public enum FulfillStatusSyncWayEnum {
    KDS_TO_POS("KDS_TO_POS", "KDS状态同步至POS"),
    TWO_WAY_SYNC("TWO_WAY_SYNC", "双向同步");
    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    FulfillStatusSyncWayEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
