/*
 * Carries one stall's group of noodle fulfillment items: the stall's identity and sort keys,
 * counts of items by alert level, a StatisticsCountDTO breakdown and the FulfillItemDTO list
 * itself. Lombok generates the accessors and toString, and NoodleStallFulfillItemDTO nests these
 * groups in its fulfillItems list.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * The urging, normal, warn and urgent counters start at 0, and orderItems starts from
 * ListUtil.list(false), so a fresh instance reports zero counts without a setter call; itemNum and
 * the other fields stay null until set.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class NoodleFulfillItemDTO {

    /**
     * 档口id
     */
    private Long stallId;

    /**
     * 档口名称
     */
    private String stallName;

    /**
     * 档口排序号
     */
    private Integer stallSort;

    /**
     * 合并档口排序
     */
    private Integer mergeStallSort;

    /**
     * 特殊档口组key
     */
    private String attachGroupKey;

    /**
     * 附加属性
     */
    private String attachProp;

    /**
     * 当前档口总产品数(parent)
     */
    private Integer itemNum;

    /**
     * 预警级别
     */
    private String warnLevel;

    /**
     * 催单数量
     */
    private Integer urgingCount = 0;

    /**
     * 正常产品数
     */
    private Integer normalCount = 0;

    /**
     * 预警产品数
     */
    private Integer warnCount = 0;

    /**
     * 紧急产品数
     */
    private Integer urgentCount = 0;



    /**
     * 档口产品状态
     */
    private String stallDishFulfillStatus;

    /**
     * 打标
     */
    private String itemSign;

    /**
     * 当前类目下任务数统计
     */
    private StatisticsCountDTO statisticsCount;

    /**
     * 产品列表
     */
    private List<FulfillItemDTO> orderItems = ListUtil.list(false);

}
