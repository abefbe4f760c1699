/*
 * Chooses whether dish records are grouped by stall or by batch, with codes "stall" and "batch"
 * that getByCode maps back to constants.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

/**
 * 菜品记录展示方式
 */
public enum DishRecordDisplayWayEnum {

    STALL("stall", "按档口展示"),
    BATCH("batch", "按批次展示"),
    ;

    private final String code;

    private final String desc;

    public static DishRecordDisplayWayEnum getByCode(String code) {
        for (DishRecordDisplayWayEnum e : DishRecordDisplayWayEnum.values()) {
            // An unmatched or null code returns null rather than the STALL default set in
            // KdsDeviceSettingEnum.
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    DishRecordDisplayWayEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
