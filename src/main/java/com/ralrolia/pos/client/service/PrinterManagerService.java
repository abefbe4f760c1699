package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.IotPrinterDTO;
import com.ralrolia.pos.client.domain.PrinterDeviceDTO;
import com.ralrolia.pos.client.request.AddUpdatePrinterRequest;
import com.ralrolia.pos.client.request.CompareBohPrinterRequest;
import com.ralrolia.pos.client.request.DeletePrinterRequest;
import com.ralrolia.pos.client.request.EnablePrinterRequest;
import com.ralrolia.pos.client.request.InitHandsetDevicePrinterRequest;
import com.ralrolia.pos.client.request.PrintCloudSetttingRequest;
import com.ralrolia.pos.client.request.PrinterDetailRequest;
import com.ralrolia.pos.client.request.PrinterSyncFromBohRequest;
import com.ralrolia.pos.client.request.QueryPrinterListByIdsRequest;
import com.ralrolia.pos.client.request.QueryPrinterRequest;
import com.ralrolia.pos.client.request.SortPrinterRequest;
import com.ralrolia.pos.client.request.SyncPrinterRequest;
import com.ralrolia.pos.client.request.UpdatePrinterHardwareRequest;
import com.ralrolia.pos.client.response.BooleanRespond;
import com.ralrolia.pos.client.response.IotPrinterResponse;
import com.ralrolia.saas.iot.common.base.IotBizResult;

/**
 * addUpdatePrinter and initHandsetDevicePrinter each both create and update, and each returns the
 * resulting IotPrinterDTO rather than a flag.
 */
public interface PrinterManagerService {

    /**
     * 新增/修改打印机
     * @param request 新增/修改打印机请求
     * @return 新增成功/修改打印机信息
     */
    IotBizResult<IotPrinterDTO> addUpdatePrinter(AddUpdatePrinterRequest request);

    /**
     * 同步老boh打印机孤岛数据
     * @param request 同步请求
     * @return true-同步成功,false-同步失败
     */
    IotBizResult<Boolean> printerSyncFromBoh(PrinterSyncFromBohRequest request);

    /**
     * 删除打印机
     * @param request 删除打印机请求
     * @return true-删除打印机成功,false-删除打印机失败
     */
    IotBizResult<Boolean> deletePrinter(DeletePrinterRequest request);

    /**
     * 启用/禁用打印机机
     * @param request 启用/禁用打印机请求
     * @return true-启用/禁用成功,false-启用/禁用失败
     */
    IotBizResult<Boolean> enablePrinter(EnablePrinterRequest request);

    /**
     * 打印机排序
     * @param request 打印机排序请求
     * @return true-排序成功,false-排序失败
     */
    IotBizResult<Boolean> sortPrinter(SortPrinterRequest request);

    /**
     * Boh同步打印机列表
     * @param request 同步打印机列表请求
     * @return 门店中的打印机列表
     */
    IotBizResult<IotPrinterResponse> getSyncPrinters(SyncPrinterRequest request);

    /**
     * 查询打印机列表
     * @param request 打印机列表查询请求
     * @return 打印机列表
     */
    IotBizResult<IotPrinterResponse> queryPrinterList(QueryPrinterRequest request);

    /**
     * 根据打印机id查询打印机
     * @param request 打印机查询请求
     * @return 打印机信息
     */
    IotBizResult<IotPrinterDTO> getPrinterById(QueryPrinterRequest request);

    /**
     * 打印机列表BOH打印机比对
     * @param request 打印机比对请求
     * @return true-比对成功,false-比对失败
     */
    IotBizResult<Boolean> compareBohPrinter(CompareBohPrinterRequest request);

    /**
     * 初始化掌机打印机,或者更新掌机打印机
     * @param request 掌机打印机请求
     * @return 返回新增的打印机
     */
    IotBizResult<IotPrinterDTO> initHandsetDevicePrinter(InitHandsetDevicePrinterRequest request);

    /**
     * 查询打印机列表
     * @param request 打印机列表查询请求
     * @return 打印机列表
     */
    IotBizResult<IotPrinterResponse> queryPrinterListByIds(QueryPrinterListByIdsRequest request);

    /**
     * 修改云打印任务WEB服务配置
     * @param request 修改云打印任务配置请求
     * @return true-成功,false-失败
     */
    IotBizResult<BooleanRespond> modifyPrinterConfig(PrintCloudSetttingRequest request);

    /**
     * 修改打印机物理配置
     *
     * @param request 修改打印机装配请求
     * @return
     */
    IotBizResult<IotPrinterDTO> updatePrinterHardware(UpdatePrinterHardwareRequest request);

    /**
     * 查询打印机的详细信息,含打印机、打印硬件关联信息
     *
     * @param request 查询参数
     * @return
     */
    public IotBizResult<PrinterDeviceDTO> queryPrinterDetail(PrinterDetailRequest request);

}
