/*
 * Describes one pickup-number rule for an order channel: the digit count, the number range, and
 * the starting value. The range and starting value are kept as strings rather than numbers.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TakeMealNumberResp {
    /**
     * 规则编号
     */
    private String ruleName;
    /**
     * 订单渠道
     */
    private Integer orderChannel;
    /**
     * 位数
     */
    private Integer numberDigit;
    /**
     * 号段
     */
    private String numberParagraph;
    /**
     * 初始值
     */
    private String initNumber;
}
