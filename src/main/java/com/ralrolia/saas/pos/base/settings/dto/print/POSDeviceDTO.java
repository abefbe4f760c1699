/*
 * Describes one POS device by id, MAC and pad number, with three boxed role flags and
 * Lombok-generated accessors and toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @ClassName: POSDeviceDTO
 **/
@Getter
@Setter
@ToString(callSuper = true)
public class POSDeviceDTO {
    private String id;
    private String deviceMac;
    private Integer padNo;
    private Boolean isMainPos;
    private Boolean isKdsDevice;
    private Boolean isDelicaciesMeal;
}
