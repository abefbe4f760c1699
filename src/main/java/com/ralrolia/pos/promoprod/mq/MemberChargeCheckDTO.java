/*
 * Data carrier for a member charge check. It identifies the member, shop, brand and order, names
 * the charge type, and nests one charge rule and a list of payment lines. Lombok @Data generates
 * accessors, equals/hashCode and toString, so the class holds no logic.
 */
package com.ralrolia.pos.promoprod.mq;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@Data
public class MemberChargeCheckDTO {
    private String memberId;

    private String shopId;

    private String brandId;

    /**
     * 订单号
     */
    private String orderId;

    /**
     *{@link ChargeType}
     */
    private String chargeType;

    private ChargeRuleDTO chargeRule;

    private List<PaymentDetailDTO> paymentDetails;

    /**
     * realValue and giftValue start at 0L and storeSendFlag starts true, so an unset rule reads
     * zero amounts and a store-sent flag. giftPoint and voucherNums stay null when unset.
     */
    @Data
    public static class ChargeRuleDTO {
        private String flowType;

        /**
         * 实收金额
         */
        private Long realValue = 0L;

        /**
         * 赠送金额
         */
        private Long giftValue = 0L;

        /**
         * 赠送积分
         */
        private Long giftPoint;

        /**
         * 券模板id
         */
        private List<String> voucherTemplateIds;

        /**
         * 券张数
         */
        private Integer voucherNums;

        /**
         * 扩展信息
         */
        private Map<String, String> extInfo;

        /**
         * 是否为门店发送
         */

        private boolean storeSendFlag = true;
    }

    @Data
    public static class PaymentDetailDTO {
        private String channelCode;

        private String payMode;

        private String payModeId;

        private String payModeName;

        private String payType;

        /**
         * 支付金额
         */
        private Long amount;

        /**
         * 条码支付
         */
        private String authCode;


        /**
         * 支付面值
         */
        private Long faceAmount;

        /**
         * actualValue is a BigDecimal while amount and faceAmount are Long; nothing here converts
         * or links the three.
         */
        private BigDecimal actualValue;

    }

    /**
     * These interface constants are implicitly public static final Strings, and chargeType is a
     * plain String, so the field also accepts values outside these two.
     */
    public interface ChargeType {
        String SELL_AND_CHARGE = "SELL_AND_CHARGE";

        String DIRECT_CHARGE = "DIRECT_CHARGE";
    }
}
