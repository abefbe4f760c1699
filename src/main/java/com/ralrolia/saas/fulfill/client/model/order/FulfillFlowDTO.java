/*
 * Holds one fulfillment flow record of an order item as plain data: its links to earlier and later
 * steps, the hardware and stall, total and fulfilled quantities, timing, and a nested list of
 * detail entries.
 */
package com.ralrolia.saas.fulfill.client.model.order;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field also changes equality and the printed form.
 */
@Data
public class FulfillFlowDTO {

    private String flowId;
    private String orderId;
    private String orderItemId;

    /**
     * 履约流转业务ID，场景：宴请标识为宴请ID，原子单元标识为子订单ID
     */
    private String businessId;

    /**
     * 前置履约流程ID
     */
    private String preBusinessId;

    /**
     * 下个履约节点ID
     */
    private String nextProcessId;

    /**
     * 业务类型
     */
    private String businessType;
    /**
     * 业务子类型
     */
    private String businessSubType;

    /**
     * 履约硬件ID
     */
    private String hardwareId;
    /**
     * 履约硬件名称
     */
    private String hardwareName;

    /**
     * 档口ID
     */
    private String stallId;
    /**
     * 档口名称
     */
    private String stallName;

    /**
     * 总数
     */
    private BigDecimal itemNum;
    /**
     * 履约数量
     */
    private BigDecimal fulfillNum;
    /**
     * 履约状态
     */
    private String fulfillStatus;
    /**
     * 履约开始时间
     */
    private String fulfillStartTime;
    /**
     * 履约结束时间
     */
    private String fulfillEndTime;


    /**
     * 排序号
     */
    private Integer sort;

    /**
     * 出品时间
     */
    private Long dishFulfillTime;
    /**
     * 超时时间
     */
    private Long outTime;
    /**
     * 超时标识
     */
    private String outTimeFlag;

    /**
     * Has no default value, so it stays null until set and must be checked before iterating.
     */
    private List<FulfillFlowDetailDTO> fulfillFlowDetailList;

    private Map<String, String> extInfo;

    /**
     * Lombok's getter returns the stored mutable Date itself, so changing it changes this object.
     */
    private Date gmtCreate;

    private Date gmtModified;

    /**
     * Held as a wrapper Integer, so an unset value is null rather than zero.
     */
    private Integer deleted;
}
