/*
 * Carries the status of one payment entry. Code outside this package builds instances through the
 * Lombok builder, because the all-args constructor is package-private.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Data
@ToString(callSuper = true)
public class PayStatusInfoDTO {
    private String detailId;

    private String operateType;

    private String status;

    private String payModeId;

    private String payModeName;

    /**
     * A boxed Long, so the fee stays null when the builder never sets it.
     */
    private Long actualFee;

    private String outTradeNo;

    private String paySource;
}
