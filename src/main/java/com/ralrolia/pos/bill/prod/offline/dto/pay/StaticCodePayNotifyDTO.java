/*
 * A notification envelope that pairs brand and shop ids, a message and an expiry with the payment
 * details in bizData.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
@Setter
public class StaticCodePayNotifyDTO {

    private String brandId;

    private Long shopId;

    private String msg;

    private Long expireTimeMills;

    private StaticPayInfoDTO bizData;
}
