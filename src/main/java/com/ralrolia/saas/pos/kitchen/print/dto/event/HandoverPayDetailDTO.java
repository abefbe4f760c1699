/*
 * Summarizes one payment mode for a handover: its fee, a difference amount, payment and refund
 * counts, and per-device figures.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class HandoverPayDetailDTO extends BaseDTO {
    private String payModeName;
    private Long handoverFee;
    private Long diffFee;
    private Integer payCount;
    private Integer refundCount;
    private List<HandoverDeviceDTO> devices;

}
