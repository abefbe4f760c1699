/*
 * Carries a printer's identity, connection details and paper size as plain fields. Lombok's @Data
 * generates the accessors, equals, hashCode and toString, and @NoArgsConstructor gives the empty
 * constructor used before setters fill the fields.
 */
package com.ralrolia.saas.kds.printer.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PrinterDTO
{
    /**
     * 打印机id
     */
    private String printerId;

    /**
     * 打印机名称
     */
    private String printerName;

    /**
     * 品牌id
     */
    private Integer deviceBrandId;

    /**
     * 打印机类型
     */
    private Integer printerKind;

    /**
     * 地址
     */
    private String address;

    /**
     * 打印机端口类型
     */
    private Integer deviceType;

    /**
     * 打印机端口号
     */
    private Integer port;

    /**
     * 纸宽
     */
    private Integer paperWidth;

    /**
     * 纸高
     */
    private Integer paperHeight;
}
