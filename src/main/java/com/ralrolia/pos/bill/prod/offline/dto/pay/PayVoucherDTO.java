/*
 * A mutable payment voucher that extends BaseDTO, with Lombok getters and setters and the default
 * no-arg constructor. It links a payment channel, the order and pay-detail entry it belongs to,
 * and the shop and brand to the channel's own voucher id, type and name. Its promotion amounts are
 * held in three separate fields: platform, shop and total. No code here computes or checks that
 * total against the two parts.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Map;

/**
 *
 * 支付凭证，用于单据在各阶段的数据链接
 *
 */

@ToString(callSuper = true)
@Getter
@Setter
public class PayVoucherDTO extends BaseDTO {

    /**
     * A numeric id, separate from the string payVoucherId; nothing in this class relates the two.
     */
    private Long id;

    /**
     * 支付凭证id
     */
    private String payVoucherId;

    /**
     * 支付渠道id
     */
    private String payId;

    /**
     * 支付凭证所属单据id
     */
    private String orderId;

    /**
     * 支付凭证所属单据支付子项id
     */
    private String payDetailId;

    /**
     * 支付凭证方店铺id
     */
    private String shopId;

    /**
     * 支付凭证方品牌id
     */
    private String brandId;

    /**
     * 支付渠道的方提供的服务凭证id
     */
    private String voucherId;

    /**
     * 支付渠道的方提供的服务凭证类型
     */
    private String voucherType;

    /**
     * 支付渠道的方提供的服务凭证名称
     */
    private String voucherName;

    /**
     * 平台出资金额
     */
    private Long platformPromoFee;

    /**
     * 商家出资金额
     */
    private Long shopPromoFee;

    /**
     * 总共优惠金额
     */
    private Long promoFee;

    /**
     * 原支付凭证id
     */
    private String oriPayVoucherId;

    /**
     * 业务拓展字段
     */
    private Map<String,String> extInfo;

    /**
     * 打印扩展字段，废弃
     */
    @Deprecated
    private Map<String,String> printExtInfo;

    /**
     * 补充环境信息，在某些情况需要识别环境，比如测试
     */
    private String env;

}
