/*
 * Identifies one printer and carries three flags, read through Lombok-generated getters. Each flag
 * starts out true and changes only when its setter is called.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;

@Getter
public class GetPrinterByIdRequest extends BaseRequest {

    private String printerId;
    /**
     * Boolean.TRUE is unboxed into the primitive field, so a new request begins with true here and
     * in the two flags below.
     */
    private boolean ticketOutFlag = Boolean.TRUE;
    private boolean backupPrintFlag = Boolean.TRUE;
    private boolean backupEnableFlag = Boolean.TRUE;

    public void setPrinterId(String printerId) {this.printerId = printerId;}

    public void setBackupEnableFlag(boolean backupEnableFlag) {
        this.backupEnableFlag = backupEnableFlag;
    }

    public void setTicketOutFlag(boolean ticketOutFlag) {
        this.ticketOutFlag = ticketOutFlag;
    }

    public void setBackupPrintFlag(boolean backupPrintFlag) {
        this.backupPrintFlag = backupPrintFlag;
    }
}
