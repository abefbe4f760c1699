/*
 * Carries one payment record of a handover response as a plain data holder with no logic of its
 * own. It links the payment to an order, shop, brand, device and original payment, and holds
 * status and kind as strings, timestamps and money amounts. Most amounts are whole cents in boxed
 * Long fields, so a missing amount stays null rather than zero.
 */
package com.ralrolia.pos.bill.prod.offline.client.handover.response;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode, toString and a no-argument constructor over
 * every field at compile time, so a field added here joins equality and the string form; callers
 * must check the boxed Long and Date values for null before doing arithmetic or comparing them.
 */
@Data
public class HandoverPayDTO {
    /**
     * 自增ID
     */
    private Long id;
    /**
     * 创建时间
     */
    private Date gmtCreate;
    /**
     * 修改时间
     */
    private Date gmtModified;
    /**
     * 支付ID
     */
    private String payId;
    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 云端主单号
     */
    private String cloudOrderNo;
    /**
     * 云端支付单号
     */
    private String cloudPayNo;
    /**
     * 支付类型
     */
    private String payKind;
    /**
     * 是否已支付
     */
    private String isPaid;
    /**
     * 门店ID
     */
    private String shopId;
    /**
     * 品牌ID
     */
    private String brandId;
    /**
     * 优惠后的金额，单位为分
     */
    private Long afterDiscountFee;
    /**
     * 抹零金额，单位为分
     */
    private Long exemptFee;
    /**
     * 畸零金额，单位为分
     */
    private Long mantissaFee;
    /**
     * 应付金额，单位为分
     */
    private Long payableFee;
    /**
     * 实付金额，单位为分
     */
    private Long actualFee;
    /**
     * 应收金额，单位为分
     */
    private Long recieveFee;
    /**
     * 实收金额，单位为分
     */
    private Long actualRecieve;
    /**
     * 平台优惠金额，单位：分
     */
    private Long platformPromoFee;
    /**
     * 商家优惠金额，单位：分
     */
    private Long shopPromoFee;
    /**
     * 需要退款金额，单位：分
     */
    private Long refundFee;
    /**
     * 积分抵现金额，单位：分
     */
    private Long pointFee;
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 原支付ID
     */
    private String oriPayId;
    /**
     * 支付完成时间
     */
    private Date payFinishDate;
    /**
     * 支付信息
     */
    private String extInfo;
    /**
     * 打印信息
     */
    private String printExtInfo;
    /**
     * 环境
     */
    private String env;
    /**
     * 消费密码
     */
    private String checkPassword;
    /**
     * 服务费
     */
    private Long serviceFee;
    /**
     * 客户支付金额
     */
    private Long customerPayFee;
    /**
     * 返现金额
     */
    private Long excessFee;
    /**
     * 版本号
     */
    private Long orderVersion;
    /**
     * 不参与会员现金支付
     */
    private Long memberNotUseFee;
    /**
     * 会员现金支付最大金额
     */
    private Long memberMaxConsumeFee;
    /**
     * 实际参加会员现金支付金额
     */
    private Long memberActualFee;
}
