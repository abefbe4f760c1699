/*
 * Supplies a byte code with a retry count and idle time, and maps an int result code to a
 * PrinterState.
 */
package com.ralrolia.saas.kds.printer.adapter;

import com.ralrolia.saas.kds.printer.common.base.PrinterState;

public interface CheckDirect {

    int getRetryCount();

    int getStateIdleTime();

    byte[] getCode();

    PrinterState checkState(int resultCode);

}
