/*
 * MapStruct contract that maps the printer model into the device description sent with a label
 * task.
 */
package com.ralrolia.saas.kds.printer.transform.convert;

import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc.PrinterDeviceDesc;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.factory.Mappers;

/**
 * PrinterDeviceCovert 打印设备信息转换
 *
 */
@Mapper
public interface PrinterDeviceCovert {
    /**
     * Resolves to PrinterDeviceCovertImpl through MapStruct's Impl-suffix lookup.
     */
    PrinterDeviceCovert INSTANCE = Mappers.getMapper(PrinterDeviceCovert.class);

    /**
     * covertPrinterDevice
     *
     * @param model
     */
    @Mapping(target = "printerVendor", source = "deviceBrandId")
    PrinterDeviceDesc covertPrinterDevice(PrinterModel model);
}
