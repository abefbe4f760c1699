/*
 * Callbacks a queue uses to report the result of each print attempt, whether that task is
 * finished, and when the queue has drained.
 */
package com.ralrolia.saas.kds.printer.queue;

import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.model.QueueTaskModel;

public interface IQueueListener {

    void onMessage(QueueTaskModel task, PrinterState state, Boolean finish);

    void finish(IQueue queue);
}
