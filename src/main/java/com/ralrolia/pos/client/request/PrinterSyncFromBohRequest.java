/*
 * Holds one printer's settings as nullable fields on top of IotBaseRequest; Lombok generates all
 * accessors, so no logic lives here.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;

import java.util.Date;

@Data
public class PrinterSyncFromBohRequest extends IotBaseRequest {
    private Long id;
    private Long bohId;
    private Long brandId;
    private Long shopId;
    private String name;
    /**
     * Numeric settings are boxed, so an unset value stays null rather than reading as zero.
     */
    private Integer printerKind;
    private Integer deviceType;
    private Integer deviceModel;
    private Integer deviceBrandId;
    private String deviceBrandName;
    private String deviceModelName;
    private Integer isOpenBakPrinter;
    private Long bakPrinterDeviceId;
    private String address;
    private String macAddress;
    private String proxyAddress;
    private Integer paperWidth;
    private Integer paperHeight;
    private Integer paperSpace;
    private Integer concentration;
    private Integer isOpenRing;
    private Integer ringCount;
    private Integer healthStatus;
    private Integer enableFlag;
    private Integer sort;
    private Long creatorId;
    private String creatorName;
    private Long updaterId;
    private String updaterName;
    private Date serverCreateTime;
    private Date serverUpdateTime;
    private Integer statusFlag;
    private String extendInstructInfo;
}
