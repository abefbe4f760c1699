/*
 * Outcome of one print attempt, with its failure details.
 */
package com.ralrolia.saas.kds.model.printer;

import lombok.Data;

@Data
public class PrintResultTipModel {
    /**
     * Lombok accessors are isSuccess() and setSuccess().
     */
    private boolean isSuccess;
    private String printRecordId;
    private String ticketName;
    private String failCode;
    private String failMsg;
}
