/*
 * Entry point that accepts a request of print tasks for dispatch.
 */
package com.ralrolia.saas.kds.printer.service;

import com.ralrolia.saas.kds.printer.client.request.SendTaskRequest;

public interface PrinterService {

    void sendPrinterTask(SendTaskRequest request);
}
