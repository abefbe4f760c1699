/*
 * Callback contract that receives a task id and a PrinterState.
 */
package com.ralrolia.saas.kds.printer.client.request;

import com.ralrolia.saas.kds.printer.common.base.PrinterState;

public interface PrinterCallback {

    /**
     * 回调
     */
    void callback(String taskId, PrinterState state);

}
