/*
 * One payment method's line in a handover report, with its amount, count, refund count and a
 * nested list of cash detail rows.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Only accessors are generated, and the Long and Integer fields stay null until set.
 */
@Getter
@Setter
public class HandoverCashDTO extends BaseDTO {

    /**
     * 支付方式
     */
    private String payModeName;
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

    /**
     * 现金异常结余详情：现金共多少、都张票面
     */
    private List<HandoverCashPayDetailDTO> cashPayDetails;

}
