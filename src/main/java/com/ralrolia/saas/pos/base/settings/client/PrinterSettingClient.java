/*
 * Declares the printer-setting operations a POS caller uses: listing and fetching printers, their
 * templates and ticket objects, saving and querying printer configuration, reporting hardware and
 * IP changes, test devices and test prints, health checks and abnormal records. Every operation
 * wraps its answer in CommonBizResult, which carries both the status and the payload. The three
 * methods with no parameters take no request object, so any store scope they apply cannot come
 * from their arguments. Two overloads share the name queryPrinterAbnormalRecord and differ only by
 * request type.
 */
package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.client.request.AbnormalRecordQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.BatchPrinterAbnormalRecordRequest;
import com.ralrolia.saas.pos.base.settings.client.request.GenPingMessageRequest;
import com.ralrolia.saas.pos.base.settings.client.request.GetEnableTemplateRequest;
import com.ralrolia.saas.pos.base.settings.client.request.GetPrintTicketObjectRequest;
import com.ralrolia.saas.pos.base.settings.client.request.GetPrinterByIdRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PrinterAbnormalRecordQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PrinterAliveCheckRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PrinterConfigureQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PrinterConfigureSaveRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PrinterModelQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PrinterModifyRequest;
import com.ralrolia.saas.pos.base.settings.client.request.TestCommonPrintRequest;
import com.ralrolia.saas.pos.base.settings.client.request.TestUpdateLocalIpAddressRequest;
import com.ralrolia.saas.pos.base.settings.client.request.UpdateDeviceHardwareRequest;
import com.ralrolia.saas.pos.base.settings.client.response.AbnormalRecordQueryResp;
import com.ralrolia.saas.pos.base.settings.client.response.PrinterAliveCheckResp;
import com.ralrolia.saas.pos.base.settings.dto.print.PrintTemplateDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrintTicketObjectDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrinterAbnormalRecordDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrinterConfigureDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrinterDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrinterModelDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * @Classname PrinterSettingClient
 * 打印机设置相关接口
 *
 */
public interface PrinterSettingClient {

    /**
     * 设备硬件信息更新
     *
     * @param request 入参
     * @return 更新结果
     */
    CommonBizResult<Boolean> updatePrinterHardware(UpdateDeviceHardwareRequest request);

    /**
     * 获取打印机列表
     *
     * @return 打印机列表
     */
    CommonBizResult<List<PrinterDTO>> getPrinterList();

    /**
     * 查询打印机列表（仅基础信息返回）
     *
     * @return 打印机列表
     */
    CommonBizResult<List<PrinterDTO>> queryPrinterListForInfo();

    /**
     * 根据打印机Id获取打印机
     *
     * @return 打印机
     */
    CommonBizResult<PrinterDTO> getPrinterById(GetPrinterByIdRequest request);

    /**
     * 根据打印机Id获取有效模板
     *
     * @return 打印机模板
     */
    CommonBizResult<PrintTemplateDTO> getEnableTemplate(GetEnableTemplateRequest request);

    /**
     * 查询打印对象列表
     *
     * @return 打印对象列表
     */
    CommonBizResult<List<PrintTicketObjectDTO>> getPrintTicketObjectList(GetPrintTicketObjectRequest request);

    /**
     * 获取门店内启用的小票/标签的数量
     *
     * @return 数量
     */
    CommonBizResult<Integer> getPrintTemplateStoreCount();

    /**
     * 保存关联打印机的配置打开关闭状态
     *
     * @param request
     * @return 保存成功或失败
     */
    CommonBizResult<Boolean> savePrinterConfigure(PrinterConfigureSaveRequest request);

    /**
     * 修改打印机配置和库管配置
     *
     * @param request
     * @return 是否修改成功
     */
    CommonBizResult<Boolean> modifyPrinter(PrinterModifyRequest request);

    /**
     * 打印机联动设置的配置信息
     *
     * @param request
     * @return 返回配置信息等信息
     */
    CommonBizResult<PrinterConfigureDTO> queryPrinterConfigure(PrinterConfigureQueryRequest request);


    /**
     * 通过打印机型号id查询出可操作项
     * @param request
     * @return
     */
    CommonBizResult<PrinterModelDTO> getPrinterModelById(PrinterModelQueryRequest request);

    /**
     * POS端Ip地址变更接口
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> posIpChange(BaseRequest request);

    /**
     * 测试机绑定接口
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> testDeviceBind(BaseRequest request);

    /**
     * 测试机解绑接口
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> testDeviceUnbind(BaseRequest request);

    /**
     * 调试打印接口，测试打印机连接状态
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> testCommonPrint(TestCommonPrintRequest request);

    /**
     * 运维接口，pos端获取本地IP更新设备上报状态的接口
     *
     * @param request
     * @return
     */
    CommonBizResult<String> testUpdateLocalIpAddress(TestUpdateLocalIpAddressRequest request);

    /**
     * PC型打印机批量健康检测接口
     *
     * @param request
     * @return 健康检测结果
     */
    CommonBizResult<PrinterAliveCheckResp> printerAliveCheck(PrinterAliveCheckRequest request);

    /**
     * 查询打印机异常记录
     *
     * @param request 请求参数
     * @return 返回打印机异常记录列表
     */
    CommonBizResult<AbnormalRecordQueryResp> queryPrinterAbnormalRecord(AbnormalRecordQueryRequest request);

    /**
     * Overload of queryPrinterAbnormalRecord that is chosen at compile time by the argument's
     * static type. A PrinterAbnormalRecordQueryRequest returns a single PrinterAbnormalRecordDTO,
     * whereas an AbnormalRecordQueryRequest returns the AbnormalRecordQueryResp wrapper. The two
     * methods can coexist only while their parameter types stay distinct, so giving both the same
     * request class would make the interface fail to compile.
     */
    CommonBizResult<PrinterAbnormalRecordDTO> queryPrinterAbnormalRecord(PrinterAbnormalRecordQueryRequest request);

    /**
     * Batch form that returns a list of PrinterAbnormalRecordDTO, the same element type as the
     * single-record overload above, driven by a BatchPrinterAbnormalRecordRequest. The contract
     * does not say how the list's order or size relates to the request, so callers should not
     * assume one entry per input.
     */
    CommonBizResult<List<PrinterAbnormalRecordDTO>> batchPrinterAbnormalRecords(BatchPrinterAbnormalRecordRequest request);

    /**
     * 生成Ping消息内容
     *
     * @param request
     * @return Ping消息内容
     */
    CommonBizResult<String> genPingMessage(GenPingMessageRequest request);

}
