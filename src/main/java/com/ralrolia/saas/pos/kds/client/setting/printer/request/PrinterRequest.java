/*
 * Payload for KdsPrinterClient.savePrinter, describing one printer. It holds its identity and
 * kind, how to reach it (address and port), its paper dimensions and its brand id. Numeric fields
 * are boxed, so any of them may be left null. Lombok generates the accessors and a toString that
 * includes the BaseRequest fields.
 */
package com.ralrolia.saas.pos.kds.client.setting.printer.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PrinterRequest extends BaseRequest {
    /**
     * 打印机 id
     */
    private Long printerId;
    /**
     * 打印机名字
     */
    private String printerName;
    /**
     * 打印机分类
     */
    private Integer printerKind;
    /**
     * 设备类型
     */
    private Integer deviceType;
    /**
     * 设备地址
     */
    private String address;
    /**
     * 设备端口号
     */
    private Integer port;
    /**
     * 纸张宽度
     */
    private Integer paperWidth;
    /**
     * 纸张高度
     */
    private Integer paperHeight;
    /**
     * 打印品牌
     */
    private Integer deviceBrandId;
}
