/*
 * Scan result built with Lombok's builder; fields left unset stay null, and callFlag stays false.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.response;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ScanCodeResponse {
    private String callId;
    private boolean callFlag;
    private String content;
    private Integer playCount;
    private String toastText;
}
