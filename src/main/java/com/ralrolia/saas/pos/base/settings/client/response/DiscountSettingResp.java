/*
 * Lombok generates getters, setters and a toString that, through callSuper, also includes Object's
 * toString output. No equals or hashCode is generated, so instances compare by identity.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@Getter
@Setter
@ToString(callSuper = true)
public class DiscountSettingResp {

    //优惠券ID
    private String id;

    //优惠券名称
    private String name;

    //优惠券二级名称
    private String secondName;

    //优惠券类型
    private String discountType;

    //优惠单位
    private String discountUnit;

    //优惠值
    private BigDecimal discountValue;

    //优惠券描述
    private String memo;

}
