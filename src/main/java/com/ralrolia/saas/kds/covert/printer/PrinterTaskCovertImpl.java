/*
 * Copies print-task data between PrinterTaskDO and PrinterTaskModel field for field, with no value
 * converted on the way. Both directions handle the same seventeen properties, so a task turned
 * into a model and back keeps every value. Business data, printer data and extInfo pass through in
 * whatever form they are stored. A null argument yields null, and the list method maps each row in
 * order through the single-row method.
 */
package com.ralrolia.saas.kds.covert.printer;

import com.ralrolia.saas.kds.entity.printer.PrinterTaskDO;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;

import java.util.ArrayList;
import java.util.List;

public class PrinterTaskCovertImpl implements PrinterTaskCovert {

    @Override
    public PrinterTaskModel covertPrinterTaskDO2Model(PrinterTaskDO printerTaskDO) {
        if ( printerTaskDO == null ) {
            return null;
        }

        PrinterTaskModel printerTaskModel = new PrinterTaskModel();

        printerTaskModel.setTaskId( printerTaskDO.getTaskId() );
        printerTaskModel.setFulfillCode( printerTaskDO.getFulfillCode() );
        printerTaskModel.setBusinessNo( printerTaskDO.getBusinessNo() );
        printerTaskModel.setSerialNo( printerTaskDO.getSerialNo() );
        printerTaskModel.setDeviceId( printerTaskDO.getDeviceId() );
        printerTaskModel.setPrinterId( printerTaskDO.getPrinterId() );
        printerTaskModel.setPrinterName( printerTaskDO.getPrinterName() );
        printerTaskModel.setReceiptType( printerTaskDO.getReceiptType() );
        printerTaskModel.setBusinessData( printerTaskDO.getBusinessData() );
        printerTaskModel.setPrinterData( printerTaskDO.getPrinterData() );
        printerTaskModel.setPrinterStatus( printerTaskDO.getPrinterStatus() );
        printerTaskModel.setFailReason( printerTaskDO.getFailReason() );
        printerTaskModel.setPrintChannel( printerTaskDO.getPrintChannel() );
        printerTaskModel.setReadFlag( printerTaskDO.getReadFlag() );
        // Unlike the printer converter, extInfo is not parsed here; it is handed over exactly as
        // the row holds it.
        printerTaskModel.setExtInfo( printerTaskDO.getExtInfo() );
        printerTaskModel.setGmtCreate( printerTaskDO.getGmtCreate() );
        printerTaskModel.setGmtModified( printerTaskDO.getGmtModified() );

        return printerTaskModel;
    }

    @Override
    public List<PrinterTaskModel> covertPrinterTaskDO2Model(List<PrinterTaskDO> printerTaskDOList) {
        if ( printerTaskDOList == null ) {
            return null;
        }

        // Presized to the input. An empty list gives an empty list, and a null row gives a null
        // entry at the same index.
        List<PrinterTaskModel> list = new ArrayList<PrinterTaskModel>( printerTaskDOList.size() );
        for ( PrinterTaskDO printerTaskDO : printerTaskDOList ) {
            list.add( covertPrinterTaskDO2Model( printerTaskDO ) );
        }

        return list;
    }

    @Override
    public PrinterTaskDO covertPrinterTaskModel2DO(PrinterTaskModel printerTaskModel) {
        if ( printerTaskModel == null ) {
            return null;
        }

        PrinterTaskDO printerTaskDO = new PrinterTaskDO();

        // The setters run in a slightly different order from the read direction (readFlag before
        // printChannel), but they cover the same seventeen properties. There is no list form of
        // this direction.
        printerTaskDO.setTaskId( printerTaskModel.getTaskId() );
        printerTaskDO.setFulfillCode( printerTaskModel.getFulfillCode() );
        printerTaskDO.setBusinessNo( printerTaskModel.getBusinessNo() );
        printerTaskDO.setSerialNo( printerTaskModel.getSerialNo() );
        printerTaskDO.setDeviceId( printerTaskModel.getDeviceId() );
        printerTaskDO.setPrinterId( printerTaskModel.getPrinterId() );
        printerTaskDO.setPrinterName( printerTaskModel.getPrinterName() );
        printerTaskDO.setReceiptType( printerTaskModel.getReceiptType() );
        printerTaskDO.setBusinessData( printerTaskModel.getBusinessData() );
        printerTaskDO.setPrinterData( printerTaskModel.getPrinterData() );
        printerTaskDO.setPrinterStatus( printerTaskModel.getPrinterStatus() );
        printerTaskDO.setFailReason( printerTaskModel.getFailReason() );
        printerTaskDO.setReadFlag( printerTaskModel.getReadFlag() );
        printerTaskDO.setPrintChannel( printerTaskModel.getPrintChannel() );
        printerTaskDO.setExtInfo( printerTaskModel.getExtInfo() );
        printerTaskDO.setGmtCreate( printerTaskModel.getGmtCreate() );
        printerTaskDO.setGmtModified( printerTaskModel.getGmtModified() );

        return printerTaskDO;
    }

}
