/*
 * Serves the store printer settings: creating, editing, deleting and enabling printers, looking up
 * supported brands, kinds, models and template sizes, choosing backup printers, updating proxy
 * printers, and taking printer info reported by the device side. Every method takes one request
 * object and returns its payload wrapped in CommonBizResult. Only addOrModifyPrinter,
 * deletePrinter and updatePrinterEnable carry @Permission, and each names KPOS_PRINTER_EDIT as
 * both value and fallback. getSupportPrinterBrand takes SupportPrinterBrandRequest, which adds no
 * fields to BaseRequest.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.annotation.Permission;
import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;
import com.ralrolia.saas.pos.base.settings.client.request.GetEnableTemplateRequest;
import com.ralrolia.saas.pos.base.settings.client.request.GetPrintTicketObjectRequest;
import com.ralrolia.saas.pos.base.settings.client.request.GetPrinterByIdRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PrinterKindRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PrinterSuitableTemplateSizeRequest;
import com.ralrolia.saas.pos.base.settings.dto.print.PrintKindDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrintTemplateDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrintTemplateSizeDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrintTicketObjectDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrinterBrandDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrinterDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrinterModelDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.UploadPrinterInfoResponse;
import com.ralrolia.saas.pos.base.settings.dto.print.UsbPrinterInfoDTO;
import com.ralrolia.saas.pos.base.settings.facade.request.AddOrModifyPrinterRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.BackupPrinterListRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.BackupPrinterQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.DeletePrinterRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.GetPrinterListRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.GetPrinterModelByDeviceModelRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.GetSupportPrinterModelRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.GetUsbPrinterRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.GetValidPrinterNameRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.UpdatePrinterByParamSelectiveRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.UpdatePrinterEnableRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.UpdateProxyPrinterPortRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.UpdateProxyPrinterStatusRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.UploadPrinterInfoRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * Each method declares its own value and describe text under this interface-level mapping, and
 * module places the interface in BASE_MODULE, as with the other facades here.
 */
@RequestMapping("/printer/setting")
@RestController(module = "BASE_MODULE")
public interface PrinterSettingFacade {

    /**
     * 查询门店打印机列表
     */
    @RequestMapping(value = "/getPrinterList", describe = "获取打印机列表")
    CommonBizResult<List<PrinterDTO>> getPrinterList(GetPrinterListRequest request);

    /**
     * 查询打印机
     */
    @RequestMapping(value = "/getPrinterById", describe = "通过id获取打印机信息")
    CommonBizResult<PrinterDTO> getPrinterById(GetPrinterByIdRequest request);

    /**
     * 打印机创建/修改
     */
    @Permission(value = AuthResourceEnum.KPOS_PRINTER_EDIT, fallback = AuthResourceEnum.KPOS_PRINTER_EDIT)
    @RequestMapping(value = "/addOrModifyPrinter", describe = "新增修改打印机")
    CommonBizResult<PrinterDTO> addOrModifyPrinter(AddOrModifyPrinterRequest request);

    /**
     * 删除打印机
     */
    @RequestMapping(value = "/deletePrinter", describe = "删除打印机")
    @Permission(value = AuthResourceEnum.KPOS_PRINTER_EDIT, fallback = AuthResourceEnum.KPOS_PRINTER_EDIT)
    CommonBizResult<Boolean> deletePrinter(DeletePrinterRequest request);

    /**
     * 开启/停用打印机
     */
    @RequestMapping(value = "/updatePrinterEnable", describe = "启用/停用打印机")
    @Permission(value = AuthResourceEnum.KPOS_PRINTER_EDIT, fallback = AuthResourceEnum.KPOS_PRINTER_EDIT)
    CommonBizResult<Boolean> updatePrinterEnable(UpdatePrinterEnableRequest request);

    /**
     * 获取支持的打印机型号
     */
    @RequestMapping(value = "/getSupportPrinterModel", describe = "获取支持的打印机型号")
    CommonBizResult<List<PrinterModelDTO>> getSupportPrinterModel(GetSupportPrinterModelRequest request);

    /**
     * 获取支持的打印机品牌
     */
    @RequestMapping(value = "/getSupportPrinterBrand", describe = "获取支持的打印机品牌")
    CommonBizResult<List<PrinterBrandDTO>> getSupportPrinterBrand(SupportPrinterBrandRequest request);

    /**
     * 获取可用的打印机名称
     */
    @RequestMapping(value = "/getValidPrinterName", describe = "获取一个可用的打印机名称")
    CommonBizResult<String> getValidPrinterName(GetValidPrinterNameRequest request);

    /**
     * Returns backup printers as full PrinterDTO entries. Compare queryAvailableBackupPrinters,
     * which lists the candidates for one given printer.
     */
    @RequestMapping(value = "/queryBackupPrinterList", describe = "获取备用打印机列表")
    CommonBizResult<List<PrinterDTO>> queryBackupPrinterList(BackupPrinterListRequest request);

    /**
     * Per its describe text, this takes a printer id and lists the printers that may be chosen as
     * that printer's backup.
     */
    @RequestMapping(value = "/queryAvailableBackupPrinters", describe = "通过打印机id查询改打印机可选的备用打印机列表")
    CommonBizResult<List<PrinterDTO>> queryAvailableBackupPrinters(BackupPrinterQueryRequest request);

    @RequestMapping(value = "/updatePrinterByParamSelective", describe = "通过参数选择性更新打印机信息")
    CommonBizResult<PrinterDTO> updatePrinterByParamSelective(UpdatePrinterByParamSelectiveRequest request);

    /**
     * Changes a proxy printer's status and answers with a Boolean. The port is changed separately
     * through updateProxyPrinterPort.
     */
    @RequestMapping(value = "/updateProxyPrinterStatus", describe = "修改代理打印机状态")
    CommonBizResult<Boolean> updateProxyPrinterStatus(UpdateProxyPrinterStatusRequest request);

    /**
     * Changes only the proxy printer's port and also answers with a Boolean.
     */
    @RequestMapping(value = "/updateProxyPrinterPort", describe = "修改代理打印机端口")
    CommonBizResult<Boolean> updateProxyPrinterPort(UpdateProxyPrinterPortRequest request);

    @Deprecated
    CommonBizResult<PrintTemplateDTO> getEnableTemplate(GetEnableTemplateRequest request);

    @Deprecated
    CommonBizResult<List<PrintTicketObjectDTO>> getPrintTicketObjectList(GetPrintTicketObjectRequest request);

    /**
     * Per its describe text, this matches ticket template sizes to the printer type in the request
     * and returns every suitable size as a list.
     */
    @RequestMapping(value = "/getSuitableTemplateSize", describe = "通过打印机类型获取适配的票据")
    CommonBizResult<List<PrintTemplateSizeDTO>> getSuitableTemplateSize(PrinterSuitableTemplateSizeRequest request);

    /**
     * Returns a list of printer kinds for the brand id in the request, since the result type
     * allows one brand to have several kinds.
     */
    @RequestMapping(value = "/getPrinterKind", describe = "根据品牌id查询打印机类型")
    CommonBizResult<List<PrintKindDTO>> getPrinterKind(PrinterKindRequest request);

    /**
     * Served at /getPrinterModel rather than a path matching the method name, and it shares its
     * describe text with getSupportPrinterModel. It returns one PrinterModelDTO resolved from a
     * device model rather than the supported list.
     */
    @RequestMapping(value = "/getPrinterModel", describe = "获取支持的打印机型号")
    CommonBizResult<PrinterModelDTO> getPrinterModelByDeviceModel(GetPrinterModelByDeviceModelRequest request);

    /**
     * Called by the printer side to report its own printer info. The reply is an
     * UploadPrinterInfoResponse rather than a Boolean.
     */
    @RequestMapping(value = "/uploadPrinterInfo", describe = "打印机端上报打印机信息")
    CommonBizResult<UploadPrinterInfoResponse> uploadPrinterInfo(UploadPrinterInfoRequest request);

    /**
     * Looks up USB printer info by the PID and VID pair in the request and returns a single
     * UsbPrinterInfoDTO.
     */
    @RequestMapping(value = "/getUsbPrinter", describe = "根据PID&VID查询打印机信息")
    CommonBizResult<UsbPrinterInfoDTO> getUsbPrinter(GetUsbPrinterRequest request);
}
