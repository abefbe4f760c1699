/*
 * Implements PrinterState as a Lombok-built pair of code and description. getState is hard-wired
 * to false rather than read from a field.
 */
package com.ralrolia.saas.kds.printer.direct;

import com.ralrolia.saas.kds.printer.common.base.PrinterState;

import lombok.Builder;
import lombok.Data;

/**
 * A printer status matched by a ResultDirectEnum of a custom check: always a failure state.
 */
@Builder
@Data
public class CustomPrinterState implements PrinterState {

    private String code;

    private String desc;

    @Override
    public boolean getState() {
        return false;
    }
}
