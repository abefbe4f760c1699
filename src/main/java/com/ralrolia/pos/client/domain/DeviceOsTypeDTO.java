/*
 * Holds an OS type code and name; Lombok @Data generates the accessors.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class DeviceOsTypeDTO {

    private String deviceOsTypeCode;
    private String deviceOsTypeName;

}
