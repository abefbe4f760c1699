package com.ralrolia.saas.kds.dto.setting;

import com.ralrolia.saas.pos.kds.prod.dto.setting.BaseBizDTO;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 档口菜品信息
 * </p>
 */
@Getter
@Setter
@ToString(callSuper = true)
public class StallDishDTO extends BaseBizDTO {
    /**
     * 记录主键
     */
    private Long id;

    /**
     * 菜品id
     */
    private String spuId;

    /**
     * 菜品名称
     */
    private String spuName;
}
