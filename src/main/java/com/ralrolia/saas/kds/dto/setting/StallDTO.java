package com.ralrolia.saas.kds.dto.setting;

import com.ralrolia.saas.pos.kds.prod.dto.setting.BaseBizDTO;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 档口信息
 * </p>
 */
@Getter
@Setter
@ToString(callSuper = true)
public class StallDTO extends BaseBizDTO {

    /**
     * 档口主键
     */
    private Long id;
    /**
     * 档口名称
     */
    private String name;
    /**
     * 订单来源
     */
    private Integer orderSource;
    /**
     * 档口类型
     */
    private String netDish;
    /**
     * 排序
     */
    private Integer sort;
    /**
     * 当前档口下出品管理数量
     */
    private Integer dishSize;
    /**
     * 档口下的菜品
     */
    private List<StallDishDTO> dishes;
    /**
     * 档口选中数据
     */
    private boolean checked = Boolean.FALSE;
}
