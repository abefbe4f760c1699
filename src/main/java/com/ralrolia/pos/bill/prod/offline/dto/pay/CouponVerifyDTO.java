/*
 * Pairs one coupon id with its verification count.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CouponVerifyDTO {
    private String couponId;

    private Integer verificationCount;
}
