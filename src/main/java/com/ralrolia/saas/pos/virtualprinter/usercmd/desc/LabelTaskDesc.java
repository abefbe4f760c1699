/*
 * Pairs the printer device with the label ticket to print, and validates both in one call.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc.PrinterDeviceDesc;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class LabelTaskDesc {
    /**
     * 打印设备描述
     */
    private PrinterDeviceDesc printerDevice;
    /**
     * 打印描述
     */
    private LabelTicketDesc labelTicket;

    /**
     * Checks both references for null before calling their own validate methods, so neither nested
     * call runs on a missing part; the device is validated first, so a device error surfaces
     * before any ticket error.
     */
    public void validate() throws IllegalArgumentException {
        if (printerDevice == null) {
            throw new IllegalArgumentException("printerDevice is invalid");
        }
        if (labelTicket == null) {
            throw new IllegalArgumentException("labelTicket is invalid");
        }
        printerDevice.validate();
        labelTicket.validate();
    }
}
