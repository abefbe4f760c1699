package com.ralrolia.saas.kds.dto.fulfill;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 履约单视图
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class FulfillOrderNewDTO {
    /**
     * 履约id
     */
    private String kitchenOrderId;
    /**
     * 订单编号
     */
    private String orderId;
    /**
     * 开台时间
     */
    private Long openTime;
    /**
     * 订单叫号
     */
    private String fulfillCode;
    /**
     * 订单备注
     */
    private String orderRemark;
    /**
     * 全部模式自定义标签
     */
    private Map<String,String> orderCustomTag;
    /**
     * 统计分类
     */
    private StatisticsCountDTO statisticsCount;
    /**
     * 警戒状态
     */
    private String warnLevel;
    /**
     * 订单标记
     */
    private String itemSign;
    /**
     * 就餐人数
     */
    private Integer dinersNum;
    /**
     * 订单商品数
     */
    private BigDecimal orderItemNum;
    /**
     * 出餐商品数
     */
    private BigDecimal orderFinishItemNum;
    /**
     * 子订单列表
     */
    private List<FulfillOrderBatchNewDTO> orderBatches;
}
