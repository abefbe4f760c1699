/*
 * A detail row under a handover cash entry, with the same amount and count fields keyed by
 * payInfoName.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import lombok.Getter;
import lombok.Setter;

/**
 * The boxed fields are null until set, so check them before unboxing.
 */
@Getter
@Setter
public class HandoverCashPayDetailDTO extends BaseDTO {

    /**
     * 支付方式
     */
    private String payInfoName;
    /**
     * 支付金额
     */
    private Long payInfoAmount;
    /**
     * 笔数
     */
    private Integer payInfoCount;
    /**
     * 退款笔数
     */
    private Integer returnPayInfoCount;
}
