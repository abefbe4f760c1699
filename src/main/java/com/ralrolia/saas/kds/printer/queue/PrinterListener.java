/*
 * Per-task callback that receives a task id together with its printer state.
 */
package com.ralrolia.saas.kds.printer.queue;

import com.ralrolia.saas.kds.printer.common.base.PrinterState;

public interface PrinterListener {

    void onMessage(String taskId, PrinterState state);
}
