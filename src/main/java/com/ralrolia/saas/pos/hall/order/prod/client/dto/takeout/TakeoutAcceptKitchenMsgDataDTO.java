/*
 * Carries the flags for a takeout accept-stage kitchen message. The reprint and batch-print
 * switches are primitives that default to false, and the invoice state is a String that stays null
 * until set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.takeout;

public class TakeoutAcceptKitchenMsgDataDTO {

    /** 是否需要重新打印 */
    private boolean print;

    /** 自动开票标识 */
    private String invoiceOpenState;

    /** 是否需要合并打印 */
    private boolean needBatchPrint;

    public boolean isPrint() {
        return this.print;
    }

    public void setPrint(boolean print) {
        this.print = print;
    }

    public String getInvoiceOpenState() {
        return invoiceOpenState;
    }

    public void setInvoiceOpenState(String invoiceOpenState) {
        this.invoiceOpenState = invoiceOpenState;
    }

    public void setNeedBatchPrint(boolean needBatchPrint) {
        this.needBatchPrint = needBatchPrint;
    }

    public boolean isNeedBatchPrint() {
        return needBatchPrint;
    }
}
