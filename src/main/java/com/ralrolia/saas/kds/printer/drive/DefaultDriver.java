/*
 * No-op driver: print reports SUCCESS without sending anything and closing does nothing, so tasks
 * given to it complete immediately.
 */
package com.ralrolia.saas.kds.printer.drive;

import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.common.base.enums.PrintStateEnum;
import com.ralrolia.saas.kds.printer.model.QueueTaskModel;

public class DefaultDriver implements IDriver {

    @Override
    public PrinterState print(QueueTaskModel queueTask) {
        return PrintStateEnum.SUCCESS;
    }

    @Override
    public void closeConn() {

    }
}
