/*
 * Holds a printer id, four order-state strings, an ext string and two timestamps; Lombok @Data
 * supplies accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Data;

import java.util.Date;

@Data
public class PrinterConfigureDTO {
    private String printerId;
    private String checkOrderState;
    private String proxyCheckOrderState;
    private String resultOrderState;
    private String proxyResultOrderState;
    private String ext;
    private Date gmtCreate;
    private Date gmtModified;
}
