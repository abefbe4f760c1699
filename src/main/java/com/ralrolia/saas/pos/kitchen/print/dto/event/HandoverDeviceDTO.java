/*
 * Holds one device's fee figures within a handover, split into sale, marketing, booking and
 * account subject amounts.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class HandoverDeviceDTO extends BaseDTO {
    private String deviceName;
    private Long saleFee;
    private Long marketingFee;
    private Long bookingFee;
    private Long accountSubjectFee;
}
