/*
 * Holds a screen type code, name and default flag; Lombok @Data generates the accessors.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class DeviceScreenTypeDTO {

    private Boolean isDefault;
    private Integer deviceTypeNumber;
    private String screenTypeCode;
    private String screenTypeName;

}
