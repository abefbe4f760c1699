/*
 * Builds a printer log record from a printer configuration by copying each field across. The kind
 * and type codes become their enum descriptions, and the integer flags become readable labels, so
 * the record holds display text rather than raw codes. There is no state; the single static method
 * is called once per printer.
 */
package com.ralrolia.pos.client.converter;

import com.ralrolia.pos.client.domain.IotPrinterDTO;
import com.ralrolia.pos.client.domain.IotPrinterLogDTO;
import com.ralrolia.pos.client.enums.PrinterKindEnum;
import com.ralrolia.pos.client.enums.PrinterTypeEnum;

/**
 * 实体转换器
 *
 */
public class IotPrinterConverter {

	/**
	 * The model must not be null, because its getters are called without a check, and each call
	 * returns a new record.
	 */
	public static IotPrinterLogDTO convert(IotPrinterDTO model){

		IotPrinterLogDTO logDTO = new IotPrinterLogDTO();

		logDTO.setName(model.getName());

		// An unknown or null code gives no enum, so the kind is left unset instead of failing; the
		// device type below follows the same rule.
		PrinterKindEnum printerKindEnum = PrinterKindEnum.getByCode(model.getPrinterKind());
		if(printerKindEnum != null){
			logDTO.setPrinterKind(printerKindEnum.getDesc());
		}

		PrinterTypeEnum printerTypeEnum = PrinterTypeEnum.getByCode(model.getDeviceType());
		if(printerTypeEnum != null){
			logDTO.setDeviceType(printerTypeEnum.getDesc());
		}

		logDTO.setDeviceModelName(model.getDeviceModelName());
		logDTO.setDeviceBrandName(model.getDeviceBrandName());
		// Null maps to an empty string, exactly 1 maps to "开启", and any other value, such as 0 or
		// 2, maps to "不开启"; the ring, health and enable flags below follow the same three-way rule
		// with their own labels.
		logDTO.setIsOpenBakPrinter(model.getIsOpenBakPrinter() == null ? "" : model.getIsOpenBakPrinter() == 1 ? "开启" : "不开启");
		logDTO.setBakPrinterDeviceId(model.getBakPrinterDeviceId());
		logDTO.setAddress(model.getAddress());
		logDTO.setMacAddress(model.getMacAddress());
		logDTO.setProxyAddress(model.getProxyAddress());
		logDTO.setPaperWidth(model.getPaperWidth());
		logDTO.setPaperHeight(model.getPaperHeight());
		logDTO.setPaperSpace(model.getPaperSpace());
		logDTO.setConcentration(model.getConcentration());
		logDTO.setIsOpenRing(model.getIsOpenRing() == null ? ""  : model.getIsOpenRing() == 1 ? "开启" : "不开启");
		logDTO.setRingCount(model.getRingCount());
		logDTO.setHealthStatus(model.getHealthStatus() == null ? ""  : model.getHealthStatus() == 1 ? "可用" : "不可用");
		logDTO.setEnableFlag(model.getEnableFlag() == null ? ""  : model.getEnableFlag() == 1 ? "启用" : "禁用");
		logDTO.setFirmwareVersion(model.getFirmwareVersion());
		logDTO.setManufacturer(model.getManufacturer());
		logDTO.setCommandInterval(model.getCommandInterval());
		logDTO.setCommandTimeout(model.getCommandTimeout());
		logDTO.setConnectionTimeout(model.getConnectionTimeout());
		logDTO.setExtendInstructInfo(model.getExtendInstructInfo());
		logDTO.setDeviceGroupId(model.getDeviceGroupId());
		logDTO.setAbnormalErrorCode(model.getAbnormalErrorCode());
		logDTO.setAbnormalErrorMsg(model.getAbnormalErrorMsg());
		logDTO.setDeviceId(model.getDeviceId());
		logDTO.setStatusDetection(model.getStatusDetection());

		return logDTO;
	}
}
