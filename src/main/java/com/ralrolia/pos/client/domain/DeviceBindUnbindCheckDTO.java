/*
 * Holds the inputs for a device bind or unbind check, and Lombok generates accessors for the
 * package-private fields as well.
 */
package com.ralrolia.pos.client.domain;

import com.ralrolia.pos.client.enums.OperateSourceEnum;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeviceBindUnbindCheckDTO {

    private Boolean kpos;

    OperateSourceEnum operateSource;

    String outDeviceId;

    String deviceTypeId;

    Integer deviceTypeNumber;

    String productModel;

    private String manufacturerId;

    /**
     * This primitive defaults to false and Lombok names its getter isBind, while the boxed kpos
     * flag may stay null.
     */
    boolean bind;
}
