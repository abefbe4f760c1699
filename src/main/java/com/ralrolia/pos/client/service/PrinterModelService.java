package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.PrinterModelDTO;
import com.ralrolia.pos.client.request.AddPrinterModelRequest;
import com.ralrolia.pos.client.request.QueryPrinterModelRequest;
import com.ralrolia.pos.client.request.UpdatePrinterModelRequest;
import com.ralrolia.saas.iot.common.base.IotBizResult;

import java.util.List;

@Deprecated
public interface PrinterModelService {

    /**
     * 新增打印机型号
     * @param request 新增请求
     * @return true-新增成功,false-新增失败
     */
    IotBizResult<Boolean> addPrinterModel(AddPrinterModelRequest request);

    /**
     * 更新打印机型号
     * @param request 更新请求
     * @return true-更新成功,false-更新失败
     */
    IotBizResult<Boolean> updatePrinterModel(UpdatePrinterModelRequest request);

    /**
     * 根据打印机类型查询打印机型号
     * @param request 查询请求
     * @return 打印机型号信息
     */
    IotBizResult<PrinterModelDTO> queryPrinterModelByCode(QueryPrinterModelRequest request);

    /**
     * 查询打印机型号
     * @param request 查询请求
     * @return 打印机型号列表
     */
    IotBizResult<List<PrinterModelDTO>> queryPrinterModelByParam(QueryPrinterModelRequest request);


    /**
     * 查询所有打印机型号
     * @return 打印机型号列表
     */
    IotBizResult<List<PrinterModelDTO>> queryAllPrinterModel();

}
