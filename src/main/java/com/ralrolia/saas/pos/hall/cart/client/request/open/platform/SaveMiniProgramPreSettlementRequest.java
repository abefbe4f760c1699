/*
 * Carries a mini program pre-settlement request: the order number and settlement version, member
 * details, rounding and discount base amounts, and the promotion, attached fee and payment detail
 * lists. Lombok generates the accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.open.platform;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;
import com.ralrolia.saas.pos.hall.cart.client.request.dto.MemberInfoDTO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * With callSuper = false, equals and hashCode compare only the fields declared here, so two
 * requests that differ only in inherited CartBaseRequest fields count as equal.
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class SaveMiniProgramPreSettlementRequest extends CartBaseRequest {

    private String cloudOrderNo;

    /**
     * 结算订单的版本
     */
    private String settleOrderVersion;

    /**
     * 适用优惠来源
     */
    private String promoSaveSource;

    /**
     * 是否是多笔结算模式
     */
    private String multiSettle;

    /**
     * 会员信息
     */
    private MemberInfoDTO memberInfo;

    /**
     * 抹分处理的金额
     */
    private Long mantissaFee;

    /**
     * 在优惠测算的时候，需要用于反算的基础金额
     */
    private Long discountCalculateBaseFee;

    private List<PosOrderPromoDetailDTO> orderPromoDetailList;

    private List<PosOrderAttachFeeDTO> orderAttachFeeList;

    private List<PayDetailDTO> payDetailDTOList;

}
