/*
 * Carries a device agreement's status, a hint text and a bar code, with Lombok getters, setters
 * and toString.
 */
package com.ralrolia.saas.kds.dto.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DeviceAgreementDTO  {

    private String hint;
    private String agreementStatus;
    private String barCode;

}
