/*
 * Holds one failed order print as strings and two lists; Lombok generates accessors, equality and
 * toString.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class OrderPrintFailedDTO {

    private String orderId;

    private String deviceId;

    private String takeOrderNo;

    private String printScene;

    private String orderSource;

    private String orderSourceCode;

    private String operateTime;

    /**
     * Starts as an empty list, so adding needs no null check.
     */
    private List<String> itemNameList = new ArrayList<>();

    private List<String> ticketTypeList = new ArrayList<>();


}
