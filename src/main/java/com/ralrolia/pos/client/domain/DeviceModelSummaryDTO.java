/*
 * Holds a device model's descriptive attributes as plain strings, with Lombok generating
 * accessors, equals, hashCode and toString.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class DeviceModelSummaryDTO {
    /**
     * Fields have no access modifier, so code outside this package reaches them only through the
     * generated getters and setters.
     */
    String deviceModelId;

    String deviceModelNo;

    String deviceModelName;

    String deviceModelCode;

    String deviceTypeName;

    String deviceModelImgUrl;

    String devicePhysicsModel;

    String deviceOsTypeCode;

    String manufactureName;

    String softwareFlag;

    String productCode;

    String otherFlag;

    String contractProductName;

    String contractProductCode;

    String scanActive;
}
