package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.AddPrinterByShopIdRequest;
import com.ralrolia.pos.client.request.BatchAddPrinterRequest;
import com.ralrolia.saas.iot.common.base.IotBizResult;

/**
 * Both calls return only a Boolean, so a batch add gives no per-printer outcome.
 */
public interface PrinterInitService {

    /**
     * 批量新增打印机，供打印机初始化使用，
     * 打印机初始化目前包括用户注册，imprint过程
     * @param request 新增请求
     * @return true-新增成功,false-新增失败
     */
    IotBizResult<Boolean> batchAddPrinter(BatchAddPrinterRequest request);

    /**
     * 基于门店新增打印机
     * @param request 新增请求
     * @return true-新增成功,false-新增失败
     */
    IotBizResult<Boolean> addPrinterByShopId(AddPrinterByShopIdRequest request);

}
