/*
 * Data carrier for a must-order dish plan. Lombok generates accessors, equals, hashCode and
 * toString, and one hand-written method reports whether a trigger condition is set.
 */
package com.ralrolia.saas.pos.base.settings.client.dto;

import com.ralrolia.saas.business.model.common.enums.mustorder.TriggerConditionTypeEnum;
import com.ralrolia.saas.pos.common.util.StringUtil;
import lombok.Data;

import java.util.List;

@Data
public class MustOrderDishPlanDTO {

    /**
     * 必点菜方案id
     */
    private String planId;
    /**
     * 方案名称
     */
    private String planName;
    /**
     * 必点菜规则
     */
    private String mustOrderRule;
    /**
     * 必点菜类型
     */
    private String mustOrderType;
    /**
     * 必点菜数量
     */
    private String mustOrderQty;
    /**
     * 必点菜sku id列表
     */
    private List<String> mustOrderDishSkuIds;
    /**
     * 必点菜适用区域
     */
    private String refAllArea;
    /**
     * 自选区域
     */
    private List<String> mustOrderAreaIds;
    /**
     * 触发条件
     */
    private String triggerCondition;
    /**
     * 触发条件-指定菜品
     */
    private List<String> triggerDishIdList;
    /**
     * 触发条件-指定分类
     */
    private List<String> triggerCategoryIdList;

    /**
     * 判断是否设置了触发条件（非空且不为NONE）
     */
    public boolean hasTriggerCondition() {
        // This returns true only when triggerCondition is not blank and differs from
        // TriggerConditionTypeEnum.NONE's code. For example, null, blank text or NONE's code gives
        // false, and any other value gives true.
        return StringUtil.isNotBlank(triggerCondition) && (StringUtil.notEquals(TriggerConditionTypeEnum.NONE.code(), triggerCondition));
    }

}
