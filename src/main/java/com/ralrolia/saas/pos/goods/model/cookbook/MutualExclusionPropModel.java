package com.ralrolia.saas.pos.goods.model.cookbook;

import lombok.Data;

/**
 * propType and propSlot are plain strings. Nothing here checks them against the listed values, so
 * any text or null is accepted.
 */
@Data
public class MutualExclusionPropModel {
    /**
     * id
     */
    private String mutualExclusionPropId;

    /**
     * 规则ID
     */
    private String mutualExclusionId;

    /**
     * 属性ID
     */
    private String propId;

    /**
     * 属性类型
     * 枚举
     *     属性 ITEM_PROP,
     *     招牌 ITEM_SPEC,
     *     配菜 ITEM_COMPONENT,
     *     附加项 ITEM_ATTACH,
     */
    private String propType;

    /**
     * 属性名称
     */
    private String propName;

    /**
     * 属性槽位
     * 枚举
     *     MAIN 大份
     *     SICE 小份
     *     BOTH 都支持
     *     UNSELECTED 不分槽位
     *     LEFT 左槽
     *     RIGHT 右槽
     */
    private String propSlot;
}
