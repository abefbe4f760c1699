/*
 * Carries one invoice record: identifiers linking it to an order, its kind and statuses, amounts
 * in fen, buyer tax details, operator data and validity limits. Lombok's @Data generates the
 * accessors, equals, hashCode and toString. The fields are plain mutable state with no checks, so
 * any of them may be null.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Equality and hash code use only the fields declared here and ignore those inherited from
 * BaseDTO, while toString also includes the parent's output.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class InvoiceDTO extends BaseDTO {
    private String invoiceUUID;

    /**
     * POS订单ID
     */
    private String orderId;

    /**
     * 商米云订单号
     */
    private String orderNo;

    private String cloudOrderNo;

    private String brandId;

    private String kryShopId;

    private String kryBrandId;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 发票类型 ： sunmi（商米）  alipay（支付宝）  wxpay（微信）
     */
    private String invoiceKind;

    /**
     * 发票业务类型 ： TICKET（小票）  INVOICE（发票）
     */
    private String invoiceBizType;

    /**
     * 对商米的发票状态
     */
    private String invoiceStatus;

    /**
     * 发票状态，1:已开具 0:未开具
     */
    private Integer paasInvoiceStatus;

    /**
     * 开具总额，单位 分
     */
    private Long invoiceTotalFee;

    /**
     * 开票金额，单位 分
     */
    private Long amount;

    /**
     * 开票的税额，单位 分
     */
    private Long taxAmount;

    /**
     * 发票URL地址
     */
    private String invoiceUrl;

    /**
     * 发票开票成功时间
     */
    private Date invoiceSuccessTime;

    /**
     * 发票冲红时间
     */
    private Date invoiceReverseTime;

    /**
     * 发票抬头
     */
    private String invoiceTitle;

    /**
     * 发票抬头购买类型（buyerType）
     */
    private String taxBuyerType;

    /**
     * 纳税人识别号
     */
    private String invoiceTaxNo;

    /**
     * 地址、电话 或 开户行和账号
     */
    private String taxpayerNo;

    /**
     * 发票抬头名称（对于个人，则是个人姓名）
     */
    private String taxpayerName;

    /**
     * 开发票操作人ID
     */
    private String operateId;

    /**
     * 开发票操作人姓名
     */
    private String operateName;

    /**
     * 开发票操作时间
     */
    private String operateTime;

    /**
     * 环境参数，test，pre，online
     */
    private String env;

    /**
     * Free-form string pairs for data without a dedicated field; for equals, a null map and an
     * empty map are different values.
     */
    private Map<String, String> extInfo;

    private Integer deleted;

    /**
     * Nested InvoiceOperateDTO entries; equals compares this list element by element, in order.
     */
    private List<InvoiceOperateDTO> operateList;

    /**
     * 是否是合单分组的发票 1：是 0：否
     */
    private Integer mergeFlag;

    /**
     * 开票有效期
     */
    private Integer effectiveDays;

    /**
     * 开票截止日期（原始毫秒时间戳）
     */
    private Long effectiveDeadTime;
}
