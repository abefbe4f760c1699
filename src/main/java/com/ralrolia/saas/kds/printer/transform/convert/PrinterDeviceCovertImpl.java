/*
 * Builds a PrinterDeviceDesc from three printer model fields: brand id as vendor, printer kind and
 * paper width.
 */
package com.ralrolia.saas.kds.printer.transform.convert;

import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc.PrinterDeviceDesc;

/**
 * PrinterDeviceCovertImpl
 */
public class PrinterDeviceCovertImpl implements PrinterDeviceCovert {

    /**
     * covertPrinterDevice
     *
     * @param printerModel
     */
    @Override
    public PrinterDeviceDesc covertPrinterDevice(PrinterModel printerModel) {
        // A null model gives a null description rather than an empty one.
        if ( printerModel == null ) {
            return null;
        }

        PrinterDeviceDesc printerDeviceDesc = new PrinterDeviceDesc();

        // Each field is set only when its source is non-null, so a missing value leaves whatever
        // default PrinterDeviceDesc starts with.
        if (  printerModel.getDeviceBrandId() != null ) {
            printerDeviceDesc.setPrinterVendor( printerModel.getDeviceBrandId() );
        }
        if (  printerModel.getPrinterKind() != null ) {
            printerDeviceDesc.setPrinterKind( printerModel.getPrinterKind() );
        }
        if (  printerModel.getPaperWidth() != null ) {
            printerDeviceDesc.setPaperWidth( printerModel.getPaperWidth() );
        }
        return printerDeviceDesc;
    }
}
