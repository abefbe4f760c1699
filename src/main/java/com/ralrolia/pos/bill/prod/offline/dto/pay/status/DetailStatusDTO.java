/*
 * Holds the queried status of one payment detail: codes and descriptions, pay mode, close state,
 * error information, outside trade number and any coupon breakdown.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay.status;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class DetailStatusDTO {

    private String queryId;

    private String statusCode;

    private String statusDesc;

    private String payModeId;

    private String payModeName;

    private String payNum;

    private String closeStatus;

    private String errCode;

    private String errMsg;

    private String outTradeNo;


    /**
     * 券类支付信息
     */
    private CouponDetailStatusDTO couponDetailStatusDto;

}
