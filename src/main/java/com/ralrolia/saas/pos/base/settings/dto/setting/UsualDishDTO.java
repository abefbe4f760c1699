package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 *
 * 常备菜信息
 */
@Getter
@Setter
@ToString(callSuper = true)
public class UsualDishDTO {

    /**
     * 菜品ID
     */
    private String dishId;

    /**
     * 排序
     */
    private Integer sort;
}
