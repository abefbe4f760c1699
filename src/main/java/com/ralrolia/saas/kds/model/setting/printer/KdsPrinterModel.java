/*
 * Printer setting synced between cloud and local. It holds the name and kind, device type, address
 * and port, paper width and height, and device brand. It also holds the row id, version, status
 * flag, extension map, and create and modify times that the other synced setting models share.
 */
package com.ralrolia.saas.kds.model.setting.printer;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import lombok.Data;

import java.util.Date;
import java.util.Map;

/**
 * 打印机
 */
@Data
public class KdsPrinterModel extends BaseSyncModel {
    private Long id;
    private String brandId;
    private String shopId;
    /**
     * 打印机名称
     */
    private String printerName;
    /**
     * 打印机类型（厨打机，标签机）
     */
    private Integer printerKind;
    /**
     * 设备类型
     */
    private Integer deviceType;
    /**
     * 地址、端口
     */
    private String address;
    private Integer port;
    /**
     * 纸宽、纸高
     */
    private Integer paperWidth;
    private Integer paperHeight;
    /**
     * 设备品牌
     */
    private Integer deviceBrandId;
    private String deviceBrandName;
    private Long version;
    private String statusFlag;
    private Map<String, String> extInfo;
    private Date gmtCreate;
    private Date gmtModified;
}
