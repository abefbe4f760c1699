/*
 * Chooses a driver for a printer from its device type and kind, through one lazily created shared
 * manager.
 */
package com.ralrolia.saas.kds.printer.drive;

import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.prod.common.enums.PrinterDeviceTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterKindEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public class PrinterDriverManager
{
    /**
     * Created on the first getInstance call under a class lock, and checked again inside the lock
     * so two threads cannot both create it.
     */
    private static PrinterDriverManager I;

    public static PrinterDriverManager getInstance()
    {
        if (null == PrinterDriverManager.I) {
            synchronized (PrinterDriverManager.class) {
                if (null == PrinterDriverManager.I) {
                    PrinterDriverManager.I = new PrinterDriverManager();
                }
            }
        }
        return PrinterDriverManager.I;
    }

    /**
     * Each call returns a new driver, so connection state held by a driver such as
     * NetworkLabelDriver is never shared between callers. Network printers of label kind get
     * NetworkLabelDriver, other network printers get NetworkDriver, and a null printer, a null
     * device type or any other type gets DefaultDriver.
     */
    public IDriver getDriver(PrinterModel printer)
    {
        if (printer == null || printer.getDeviceType() == null)
        {
            return new DefaultDriver();
        }
        if (ObjectUtil.equal(PrinterDeviceTypeEnum.NETWORK.getCode(), printer.getDeviceType()))
        {
            if (ObjectUtil.equal(PrinterKindEnum.LABEL.getCode(), printer.getPrinterKind()))
            {
                return new NetworkLabelDriver();
            }
            return new NetworkDriver();
        }
        return new DefaultDriver();
    }
}
