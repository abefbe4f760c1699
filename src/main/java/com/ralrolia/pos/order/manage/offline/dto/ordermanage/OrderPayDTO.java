/*
 * Carries an order's payment summary: Long amounts, most with a parallel Str display field, plus
 * payment, attach-fee and sub-merchant detail lists and one promotion object. Lombok setters only
 * assign, so nothing keeps an amount and its Str text in step, and whoever fills the object sets
 * both. Long wrappers let an unset amount stay null.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class OrderPayDTO extends BaseDTO {
    /**
     * 附加费
     */
    private Long orderAttachFee;
    private String orderAttachFeeStr;
    /**
     * 品项总价
     */
    private Long totalItemsPrice;
    private String totalItemsPriceStr;
    /**
     * 定金
     */
    private Long depositFee;
    private String depositFeeStr;
    /**
     * 小计
     */
    private Long totalFee;
    private String totalFeeStr;
    /**
     * 优惠后金额
     */
    private Long afterDiscountFee;
    private String afterDiscountFeeStr;
    /**
     * 应收
     */
    private Long actualFee;
    /**
     * actualReceive, next, has no Str companion, so its display text must come from elsewhere.
     */
    private String actualFeeStr;
    /**
     * 实收
     */
    private Long actualReceive;
    /**
     * 超收
     */
    private Long excessiveChargeFee;
    private String excessiveChargeFeeStr;
    /**
     * 已退款金额
     */
    private Long actualRefundFee;
    private String actualRefundFeeStr;
    /**
     * 待退款金额(部分退款时增加此字段)
     */
    private Long needRefundFee;
    /**
     * Per the field comment, the needRefundFee pair is filled only for partial refunds, so both
     * may be null otherwise.
     */
    private String needRefundFeeStr;
    /**
     * 找零
     */
    private Long orderChangeFee;
    private String orderChangeFeeStr;
    /**
     * 抹零
     */
    private Long mantissaFee;
    private String mantissaFeeStr;
    /**
     * 支付详情列表
     */
    private List<OrderPayDetailDTO> payDetails;

    /**
     * 附加费详情
     */
    private List<OrderAttachFeeDTO> orderAttachFeeList;
    /**
     * 促销详情
     */
    private OrderPromoDTO orderPromoDTO;
    /**
     * 用户实付金额（不一定是收款金额，还有可能是抵用券）
     */
    private Long customerPayFee;

    private String customerPayFeeStr;

    /**
     * 已对账标识，Y表示已经对账，N表示未对账
     */
    private String reconciliationFlag;


    /**
     * 子商户及对应信息
     */
    private List<OrderPaySubMerchantDTO> subMerchantList;
}
