/*
 * Lombok bean for a temporary-password grant tied to one account, device and shop.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@AllArgsConstructor
public class TemporaryAccountDTO {
    private String accountId;
    private String temporaryPwdNum;
    private String deviceId;
    private String shopId;

}
