/*
 * Keeps one lazily created factory whose only field is a PrinterClientImpl built around a new
 * PrinterServiceImpl, and hands that client out through getPrinterClient.
 */
package com.ralrolia.saas.kds.printer.factory;

import com.ralrolia.saas.kds.printer.client.PrinterClient;
import com.ralrolia.saas.kds.printer.client.impl.PrinterClientImpl;
import com.ralrolia.saas.kds.printer.service.impl.PrinterServiceImpl;

public class PrinterClientFactory {

    private static PrinterClientFactory instance;

    private final PrinterClient printerClient = new PrinterClientImpl(new PrinterServiceImpl());

    private PrinterClientFactory() {
    }

    private static PrinterClientFactory getInstance() {
        // The first check skips locking once the instance exists; the second, inside the class
        // lock, stops two racing first calls from each building a client.
        if (null == instance) {
            synchronized (PrinterClientFactory.class) {
                if (null == instance) {
                    instance = new PrinterClientFactory();
                }
            }
        }

        return instance;
    }

    public static PrinterClient getPrinterClient() {
        return getInstance().printerClient;
    }
}
