/*
 * Lists setting group identifiers as numeric strings, with G_NONE holding "-1" for settings
 * outside any group. There is no lookup by code, so callers compare against getCode(), and a
 * numeric id must be turned into a string before matching.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

public enum SettingGroupIdEnum {
    G_NONE("-1", "无组编号"),
    G_301("301", ""),
    G_302("302", ""),
    G_303("303", ""),
    G_305("305", ""),
    G_306("306", ""),
    G_401("401", ""),
    G_402("402", ""),
    G_403("403", ""),
    G_406("406", ""),
    G_407("407", ""),
    G_410("410", ""),
    G_501("501", "副屏配置"),
    G_502("502", ""),
    G_801("801", ""),
    G_802("802", ""),
    G_901("901", ""),
    G_902("902", ""),
    ;
    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    SettingGroupIdEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
