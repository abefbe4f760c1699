/*
 * Holds the fields shared by print event messages: order number, shop, device, operator, operation
 * time and source, plus a repeat flag.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import lombok.Data;

/**
 * repeatFlag is a primitive, so it reads false when unset, and Lombok names its getter
 * isRepeatFlag.
 */
@Data
public class BaseMessageDTO extends BaseDTO {
    /**
     * 订单号
     */
    private String bizNo;
    /**
     * 商铺ID
     */
    private String shopId;
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 操作人ID
     */
    private String operatorId;
    /**
     * 操作人姓名
     */
    private String operatorName;

    /**
     * 操作时间
     */
    private String operationTime;
    /**
     * 操作来源
     */
    private String operateSource;

    /**
     * 重复标识
     */
    private boolean repeatFlag;
}
