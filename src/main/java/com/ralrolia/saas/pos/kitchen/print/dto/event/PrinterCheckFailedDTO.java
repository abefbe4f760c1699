/*
 * Holds record numbers and an int type, which defaults to 1 unless set.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import java.util.ArrayList;

import lombok.Data;

@Data
public class PrinterCheckFailedDTO {
    private ArrayList<String> recordNos;
    private int type = 1;
}
