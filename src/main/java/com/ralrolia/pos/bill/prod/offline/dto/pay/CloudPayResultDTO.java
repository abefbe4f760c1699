/*
 * Holds the result of a cloud payment call as plain data, with getters, setters, equals, hashCode
 * and toString generated by Lombok's @Data.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class CloudPayResultDTO {

    private String outPayMethodName;
    private String outPayMethodCode;
    private String payDetailId;
    private String payNo;
    private String status;
    /**
     * A primitive, so it reads false until set, unlike the string status field.
     */
    private boolean success;
    private String resultCode;
    private String resultDesc;
    private String qrCode;
    private String payerUserId;
    private String payeeUserId;
    private String payOrg;
    private String outTradeNo;
    private String customerId;

    /**
     * 支付系统的支付号
     */
    private String cloudPayNo;

    private Map<String, String> extInfo;

    private String payMethod;

    private String cardId;
    private String authCode;

    /**
     * Boxed amounts stay null until set, so callers must check them before unboxing.
     */
    private Long platformPromoFee;

    private Long shopPromoFee;
    private Long shopActualAmount;
    private Long serviceFee;
    private Long customerPayFee;
    private Long faceFee;

    /**
     * Stays null until set.
     */
    private List<PayCouponDetailDTO> payCouponDetailDTOs;


}
