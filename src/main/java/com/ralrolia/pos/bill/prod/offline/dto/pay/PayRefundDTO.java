/*
 * Holds one refund record tied to its pay, pay detail and order ids, with the refunded total split
 * into cloud, shop promo, platform promo, customer and service amounts as Long values. It also
 * carries status, operator and audit names, and print and extra info maps. Lombok generates the
 * getters and setters, and the toString output includes the BaseDTO fields.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 退款流水模型类
 */
@Getter
@Setter
@ToString(callSuper = true)
public class PayRefundDTO extends BaseDTO {
    /**
     * 主键，id
     */
    private Long id;

    /**
     * '退款流水id'
     */
    private String payRefundId;

    /**
     * 支付流水id
     */
    private String payId;

    /**
     * '支付子流水id'
     */
    private String payDetailId;

    /**
     * '订单id'
     */
    private String orderId;

    /**
     * '门店id'
     */
    private String shopId;

    /**
     * '商户id'
     */
    private String brandId;

    /**
     * '退款方式id'
     */
    private String refundModeId;

    /**
     * '退款方式name'
     */
    private String refundModeName;

    /**
     * '退款原因'
     */
    private String refundReason;

    /**
     * '退款总金额'
     */
    private Long refundFee;

    /**
     * '退款中心退款金额'
     */
    private Long refundCloudFee;

    /**
     * '退款中门店优惠退款'
     */
    private Long shopPromoRefundFee;

    /**
     * '退款实际退款金额'
     */
    private Long actualRefundFee;

    /**
     * '退款平台优惠退款'
     */
    private Long platformPromoRefundFee;

    /**
     * '退款用户优惠退款'
     */
    private Long customerRefundFee;

    /**
     * '退款服务费'
     */
    private Long serviceRefundFee;

    /**
     * '退款状态'
     */
    private String refundStatus;

    /**
     * '退款发起方'
     */
    private String refundUserId;

    /**
     * '退款收款方'
     */
    private String payeeUserId;

    /**
     * '支付中心退款流水id, 和支付中心 refund_id一致'
     */
    private String cloudPayRefundId;

    /**
     * '商户单号'
     */
    private String outTradeNo;

    /**
     * Device identifier for the refund; no other field in this class depends on it.
     */
    private String deviceId;

    /**
     * '原退款id，用于退款拆单'
     */
    private String oriPayRefundId;

    /**
     * 退款完成时间
     */
    private Date refundFinishDate;

    /**
     * 特殊信息
     */
    private Map<String, String> extInfo;

    /**
     * 小票打印需要的信息
     */
    private Map<String,String > printExtInfo;

    /**
     * '内核环境域'
     */
    private String env;

    /**
     * 支付中心支付流水id
     */
    private String cloudPayDetailId;

    /**
     * 支付方式类型
     */
    private String payModeType;

    /**
     * 错误码
     */
    private String errCode;

    /**
     * 退款小票数
     */
    private Integer refundTicketNum;

    /**
     * 操作人ID
     */
    private String operatorId;

    /**
     * 操作人姓名
     */
    private String operatorName;

    /**
     * 审核人ID
     */
    private String authId;

    /**
     * 审核人名称
     */
    private String authName;

    /**
     * Source of the refund as a free string; this class enforces no set of allowed values.
     */
    private String refundSource;

    /**
     * Kept apart from oriPayRefundId, and the class sets no link between the two, so callers must
     * fill each one.
     */
    private String rootPayRefundId;

    /**
     * Promo data held as a single String, unlike the PromoFetchDTO object that PayOperateInfoDTO
     * carries, so any parsing happens outside this class.
     */
    private String promoFetch;

    /**
     * Kept as a String rather than a Boolean, so callers set its values and nothing here checks
     * them.
     */
    private String counterSettleFlag;

    /**
     * Boxed Boolean, so it is null until set, and unboxing it straight into a boolean would throw
     * NullPointerException.
     */
    private Boolean accountRefund;

    /**
     * The Lombok setter stores the list reference it is given, so the list may be null or shared
     * with the caller.
     */
    private List<String> saasVerifyIds;
}
