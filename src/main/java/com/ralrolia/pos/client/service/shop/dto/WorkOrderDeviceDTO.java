/*
 * Lombok @Data holder for one device on a work order, carrying identity, app and OS details,
 * merchant and directory fields, main-device flag, bind platform and operation source.
 */
package com.ralrolia.pos.client.service.shop.dto;

import com.ralrolia.pos.client.enums.OperateSourceEnum;
import com.ralrolia.pos.client.service.shop.enums.BindPlatformEnum;
import lombok.Data;

@Data
public class WorkOrderDeviceDTO {

    private String mac;

    private String sn;

    private String deviceType;

    private String padNo;

    private String appType;

    private String appTypeName;

    private String osType;

    private String versionName;

    /**
     * Long here but a String in BindDeviceDTO, so copying between the two needs conversion.
     */
    private Long commercialId;

    private String directoryId;

    private String directoryName;

    private String directoryNumber;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 主设备标识
     */
    private Boolean mainDevice;
    /**
     * 绑定平台
     */
    private BindPlatformEnum bindPlatform;
    /**
     * 操作来源
     */
    private OperateSourceEnum operateSource;
}
