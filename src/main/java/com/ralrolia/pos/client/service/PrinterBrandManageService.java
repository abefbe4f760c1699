package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.PrinterBrandDTO;
import com.ralrolia.pos.client.request.AddPrinterBrandRequest;
import com.ralrolia.pos.client.request.UpdatePrinterBrandRequest;
import com.ralrolia.saas.iot.common.base.IotBizResult;

import java.util.List;

/**
 * Printer services return IotBizResult rather than the CommonBizResult used by the device
 * services, so callers need that type's success checks.
 */
public interface PrinterBrandManageService {

    /**
     * 新增打印机品牌
     * @param request 新增请求
     * @return true-新增成功,false-新增失败
     */
    IotBizResult<Boolean> addPrinterBrand(AddPrinterBrandRequest request);

    /**
     * 更新打印机品牌
     * @param request 更新请求
     * @return true-更新成功,false-更新失败
     */
    IotBizResult<Boolean> updatePrinterBrand(UpdatePrinterBrandRequest request);

    /**
     * 查询打印机品牌
     *
     * @return 打印机品牌列表
     */
    IotBizResult<List<PrinterBrandDTO>> queryPrinterBrandList();

}
