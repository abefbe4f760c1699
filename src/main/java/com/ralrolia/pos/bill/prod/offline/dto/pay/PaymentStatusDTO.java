/*
 * Groups one order's payment status entries with a notify type and a device id, for building
 * through the Lombok builder.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import java.util.List;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Data
@ToString(callSuper = true)
public class PaymentStatusDTO {

    private String notifyType;

    private String orderId;

    List<PayStatusInfoDTO> paymentList;

    private String deviceId;

    @Builder.Default
    private Boolean isPlayVoice = true;
}
