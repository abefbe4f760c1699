/*
 * Holds one payment detail row of a handover response as a plain mutable bean; Lombok's @Data
 * generates getters, setters, equals, hashCode and toString over every field, so two instances are
 * equal only when all fields match.
 */
package com.ralrolia.pos.bill.prod.offline.client.handover.response;

import java.util.Date;
import lombok.Data;

@Data
public class HandoverPayDetailDTO {
    private Long id;
    private String payDetailId;
    private String payId;
    private String orderId;
    private String payStatus;
    private String payType;
    private String payModeId;
    private String payModeName;
    private String payChannel;
    private String paySource;
    private Integer ticketNum;
    /**
     * Amounts are boxed Long, so an unset amount stays null rather than 0, and unboxing it for
     * arithmetic throws a NullPointerException.
     */
    private Long faceFee;
    private Long excessFee;
    private Long platformPromoFee;
    private Long shopPromoFee;
    private Long actualRecieve;
    private Long actualFee;
    private Long refundFee;
    private Long serviceFee;
    private Long customerPayFee;
    private Date payFinishDate;
    private String promoFetch;
    private String payModeType;
    private String operatorId;
    private String operatorName;
    private String authId;
    private String authName;
    private String counterSettleFlag;
    private String extInfo;
}
