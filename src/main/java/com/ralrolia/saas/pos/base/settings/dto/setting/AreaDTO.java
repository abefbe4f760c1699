/*
 * Deprecated holder for a dining area's identity, floor, smoking permission and remark, exposed
 * through Lombok-generated getters and setters.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 区域，已废弃
 */
@Deprecated
@Setter
@Getter
@ToString(callSuper = true)
public class AreaDTO {
    private String id;

    private String name;

    private String areaCode;

    private Integer floor;

    /**
     * 是否可以抽烟
     */
    private Boolean canSmoking;

    private String remark;
}
