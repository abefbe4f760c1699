/*
 * Holds one print record as plain strings, with Lombok @Data generating accessors, equals,
 * hashCode and toString on top of BaseDTO.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.task;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import lombok.Data;

@Data
public class PrintDataDTO extends BaseDTO {

    private String recordNo;

    private String receiptType;
    private String dinnerNumber;
    private String printStatus;
    private String bizNo;
    private String bizSource;
    private String printTime;
    /**
     * The print payload stays a raw string, and printTime is a string too, so nothing here parses
     * or checks it.
     */
    private String printData;
    private String deviceModel;

}
