/*
 * Request body for uploading a batch of device upgrade records for one device, with its shop
 * identifiers and old and new versions; Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.request.dto.DeviceUpgradeRecordDTO;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BatchUploadDeviceUpgradeRecordRequest implements Serializable {

    private Long brandId;

    private Long shopId;

    private Long outBrandId;

    private Long outShopId;

    private String deviceId;

    private Integer deviceTypeNumber;

    private Integer deviceMode;

    private String osType;

    private String oldStrVersion;

    /**
     * Held as a String despite the name, like newIntVersion; nothing here parses it as a number.
     */
    private String oldIntVersion;

    private String publishId;

    private String newStrVersion;

    private String newIntVersion;

    private List<DeviceUpgradeRecordDTO> upgradeRecords;
}
