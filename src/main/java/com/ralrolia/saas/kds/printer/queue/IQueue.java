/*
 * Contract for a task queue that accepts tasks, reports whether any are pending, and shuts down.
 */
package com.ralrolia.saas.kds.printer.queue;

import com.ralrolia.saas.kds.printer.model.QueueTaskModel;

public interface IQueue {

    boolean checkTask();

    void addTask(QueueTaskModel task);

    void close();
}
