/*
 * Pairs a coupon name with a count. Lombok adds equals, hashCode and toString over both fields,
 * and the hand-written getters and setters stand in for the ones @Data would otherwise generate.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.member;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class GiveCouponItemDTO {
    private String couponName;

    private Integer couponCount;

    public String getCouponName() {
        return couponName;
    }

    public Integer getCouponCount() {
        return couponCount;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponCount(Integer couponCount) {
        this.couponCount = couponCount;
    }
}
