package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 出品自动出品开关
 */
@Getter
@Setter
@ToString(callSuper = true)
public class DishMakeAutoCompleteDto {

    /**
     * 开关
     */
    private Boolean enable;
    /**
     * 自动出品等待时长
     */
    private Integer waitDuration;

}
