/*
 * Extends BaseMessageDTO with write-off details, all strings with Lombok accessors; amounts and
 * balance are text, so callers parse any numbers.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WriteOffDTO extends BaseMessageDTO {

    /**
     * 核销单号
     */
    private String writeOffNumber;
    /**
     * 支付方式
     */
    private String payTypeName;
    /**
     * 本次核销金额
     */
    private String writeOffMoneyNow;
    /**
     * 优惠金额
     */
    private String preferentialAll;
    /**
     * 核销后余额
     */
    private String accountMoneyNext;
    /**
     * 实付金额
     */
    private String realPayAmount;
    /**
     * 核销备注
     */
    private String writeOffMemo;
    /**
     * Named credit person, whose contact number is held in the next field.
     */
    private String creditPerson;
    /**
     * 联系电话
     */
    private String creditPersonPhone;

}
