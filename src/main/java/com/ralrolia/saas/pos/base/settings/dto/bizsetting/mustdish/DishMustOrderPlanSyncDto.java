package com.ralrolia.saas.pos.base.settings.dto.bizsetting.mustdish;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Only getters, setters and toString are generated, with no equals or hashCode, so two plans with
 * equal fields still compare unequal. Switches such as enableSwitch and refAllArea are Y/N
 * strings. chainType and triggerCondition are numeric codes held as strings.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class DishMustOrderPlanSyncDto {
    
    private String planId;

    /**
     * 方案名称
     */
    private String planName;

    /**
     * 必点触发条件
     */
    private String mustOrderRule;
    
    /**
     * 固定菜品必点规则扩展数据信息
     */
    private DishMustOrderFixedRuleExtSyncDto fixedMustOrderRule;

    /**
     * 点餐客户端
     */
    private List<String> useClientChannel;

    /**
     * 使用业务形态
     */
    private List<String> useBusinessFormat;

    /**
     * 是否启用 Y:启用 :N:禁用
     */
    private String enableSwitch;

    /**
     * 生效日期类型
     */
    private String effectiveDateType;

    /**
     * 生效时间
     */
    private EffectiveDateSyncDto effectiveDateRange;

    /**
     * 生效日期类型 为按周执行时 生效时间 
     */
    private List<EffectiveTimeSyncDto> effectiveTimes;

    /**
     * 生效星期 0=周日 1=周一 2=周二 3=周三 4=周四 5=周五 6=周六
     */
    private List<String> effectiveWeeks;

    /**
     * 指定必点固定菜品Sku Id
     */
    private List<String> mustOrderDishSkuIds;

    /**
     * 指定必点分区/桌台 Y:全部分区桌台 N:指定分区桌台
     */
    private String refAllArea;

    /**
     * 指定必点菜品的分区/桌台
     */
    private List<String> mustOrderAreaIds;

    /**
     * 链条类型 1=必点链 2=加点链
     */
    private String chainType;

    /**
     * 加点链菜品触发条件 1=指定菜品加点 2=指定菜品分类加点
     */
    private String triggerCondition;

    /**
     * 加点链指定菜品ID列表
     */
    private List<String> triggerDishIdList;

    /**
     * 加点链指定分类ID列表
     */
    private List<String> triggerCategoryIdList;
}
