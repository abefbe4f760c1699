/*
 * Contract for a printer driver: print one queued task and return its outcome state, and close any
 * connection it holds.
 */
package com.ralrolia.saas.kds.printer.drive;

import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.model.QueueTaskModel;

public interface IDriver {
    /**
     * 打印
     *
     * @return 打印结果状态
     */
    PrinterState print(QueueTaskModel queueTask);

    /**
     * 关闭链接
     */
    void closeConn();
}
