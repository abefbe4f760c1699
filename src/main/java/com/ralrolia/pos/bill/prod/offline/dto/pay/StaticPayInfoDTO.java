/*
 * A mutable holder for a finished payment's shop, finish time, actual fee and order number.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 扫码支付完成推送补充信息
 */
@ToString(callSuper = true)
@Getter
@Setter
public class StaticPayInfoDTO {

    private Long shopId;

    private Long payFinishTime;

    private Long actualFee;

    private String orderNo;

}
