/*
 * Generic envelope for one business setting: its level, data and related-data ids, an optional
 * device id, a three-part type key, a typed value, and sort, version and status fields.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * level starts as the string "2" in every new instance, so a setting that never calls setLevel
 * still reports level "2".
 */
@Getter
@Setter
@ToString(callSuper = true)
public class PosBizSettingsDTO<T> {
    /**
     * 策略是对应哪一级的使用
     */
    private String level = "2";
    private String dataId;
    private String relateDataId;
    /**
     * 设备设置里需要使用
     */
    private String deviceId;
    /**
     * 一级类型
     */
    private String type;

    /**
     * 二级子类型
     */
    private String subType;

    /**
     * 三级子类型
     */
    private String thirdType;

    /**
     * Because value is generic, one envelope class can carry any setting object, such as a
     * LoginSettingDTO or an OrderAddDishSettingDTO.
     */
    private T value;

    private Integer sort;

    private Long version;

    private Integer statusFlag;
}
