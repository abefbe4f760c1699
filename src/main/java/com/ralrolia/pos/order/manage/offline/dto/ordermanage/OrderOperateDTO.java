package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 订单状态操作记录
 */
@Getter
@Setter
@ToString(callSuper = true)
public class OrderOperateDTO extends BaseDTO {
    /**
     * 操作明细ID
     */
    private String operateDetailId;
    /**
     * 操作类型
     */
    private String operateType;
    /**
     * 操作类型名称
     */
    private String operateTypeDisplay;
    /**
     * 操作员ID
     */
    private String operatorId;
    /**
     * 操作员名称
     */
    private String operatorName;
    /**
     * 操作备注
     */
    private String operateNote;
    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 操作来源
     */
    private String operateSource;

    /**
     * 操作来源描述
     */
    private String operateSourceDisplay;
}
