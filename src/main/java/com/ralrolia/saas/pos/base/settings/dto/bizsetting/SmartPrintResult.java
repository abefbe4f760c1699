/*
 * Holds a print result keyed by printer id and bill serial number; Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;

/**
 * @Description <h1>打印返回报文</h1>
 */
@Data
public class SmartPrintResult {

    private String printerId;

    private String billSerialNo;

    private String printStatus;

    private String printCodeDetail;
}
