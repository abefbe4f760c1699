package com.ralrolia.pos.bill.prod.offline.client.pay.response.operate;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok supplies accessors, equals, hashCode, toString and both constructors. The all-args order
 * is validOnePayMode, then hasAllPaid.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ValidateAllPaidResponse {

    /**
     * 是否能执行一个单据对应多个支付方式
     * PS: True 超过一个支付方式
     * False 只能一个支付方式
     */
    private Boolean validOnePayMode;

    /**
     * 是否全单已支付
     * True 已经支付完成 False 未支付完成
     */
    private Boolean hasAllPaid;
}
