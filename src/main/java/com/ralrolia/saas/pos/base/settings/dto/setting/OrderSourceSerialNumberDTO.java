/*
 * Pairs an order source with its current serial number, kept as a string, and a Long sort number.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class OrderSourceSerialNumberDTO {
    /*订单来源值*/
    private String orderSource;

    /*当前序列号**/
    private String currentSerialNumber;

    /*排序编号*/
    private Long sortNumber;

}
