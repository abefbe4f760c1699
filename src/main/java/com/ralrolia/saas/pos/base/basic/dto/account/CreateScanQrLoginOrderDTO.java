/*
 * Carries the QR link to show and the id of the login order it belongs to.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class CreateScanQrLoginOrderDTO {
    private String qrLink;
    private String loginOrderId;
}
