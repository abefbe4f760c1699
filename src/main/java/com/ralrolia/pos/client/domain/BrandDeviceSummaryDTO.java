/*
 * Lombok @Data carrier for one brand's shop count and terminal counts by type, with each value a
 * nullable boxed number.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class BrandDeviceSummaryDTO {

    private Long brandId;

    /**
     * Number of shops under brandId; it is an Integer, so it stays null until set.
     */
    private Integer shopTotalNum;

    /**
     * 终端数量
     */
    private Integer posTotalNum;

    /**
     * Kds终端数量
     */
    private Integer kdsTotalNum;

    /**
     * 平板终端数量
     */
    private Integer padTotalNum;

    /**
     * 打印机终端数量
     */
    private Integer printerTotalNum;

    /**
     * 智能硬件内打印机总数量
     */
    private Integer smartPrinterTotalNum;

}
