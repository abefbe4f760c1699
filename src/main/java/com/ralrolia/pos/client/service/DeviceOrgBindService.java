/*
 * Queries and changes the binding between devices and organisational workflows. It covers detail
 * lookups for generic devices, pads and printers, a workflow unbind, and insert and unbind calls
 * for receipt and label printers. Each call has its own request class, every method returns a
 * CommonBizResult, and the three detail queries for devices, pads and printers all yield
 * DeviceOrgBindDTO.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceOrgBindDTO;
import com.ralrolia.pos.client.domain.DeviceOrgBindDetailDTO;
import com.ralrolia.pos.client.request.AddPrinterOrgBindRequest;
import com.ralrolia.pos.client.request.DeviceOrgBindDetailQueryRequest;
import com.ralrolia.pos.client.request.DeviceOrgBindQueryRequest;
import com.ralrolia.pos.client.request.PadOrgBindQueryRequest;
import com.ralrolia.pos.client.request.PrinterOrgBindQueryRequest;
import com.ralrolia.pos.client.request.UnbindPrinterOrgBindRequest;
import com.ralrolia.pos.client.request.UnbindWorkflowRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * UnbindPrinterOrgBind begins with a capital letter, unlike the other methods, so callers must use
 * that exact spelling.
 */
public interface DeviceOrgBindService {
    /**
     * Differs from queryDeviceOrgBindDetail in both request type (DeviceOrgBindDetailQueryRequest
     * versus DeviceOrgBindQueryRequest) and result type (DeviceOrgBindDetailDTO versus
     * DeviceOrgBindDTO).
     */
    CommonBizResult<DeviceOrgBindDetailDTO> queryDeviceOrgBindDetailByCache(DeviceOrgBindDetailQueryRequest queryRequest);

    /**
     * 查询设备组织绑定关系
     *
     * @param queryRequest 查询请求
     * @return 查询结果
     */
    CommonBizResult<DeviceOrgBindDTO> queryDeviceOrgBindDetail(DeviceOrgBindQueryRequest queryRequest);


    /**
     * 查询pad设备实时绑定工作流
     * @param padOrgBindQueryRequest
     * @return
     */
    CommonBizResult<DeviceOrgBindDTO> queryPadOrgBindDetail(PadOrgBindQueryRequest padOrgBindQueryRequest);


    /**
     * 解绑工作流
     * @param unbindWorkflowRequest
     * @return
     */
    CommonBizResult<Boolean> updateUnbindWorkflow(UnbindWorkflowRequest unbindWorkflowRequest);


    /**
     * 小票/小标绑定工作流,用于打印机
     *
     * @param addPrinterOrgBindRequest addPrinterOrgBindRequest
     * @return CommonBizResult
     */
    CommonBizResult<Boolean> insertPrinterOrgBind(AddPrinterOrgBindRequest addPrinterOrgBindRequest);


    /**
     * 小票/小标解绑工作流,用于打印机
     *
     * @param unbindPrinterOrgBindRequest unbindPrinterOrgBindRequest
     * @return CommonBizResult
     */
    CommonBizResult<Boolean> UnbindPrinterOrgBind(UnbindPrinterOrgBindRequest unbindPrinterOrgBindRequest);

    /**
     * 查询打印机绑定工作流信息
     *
     * @param printerOrgBindQueryRequest printerOrgBindQueryRequest
     * @return CommonBizResult
     */
    CommonBizResult<DeviceOrgBindDTO> queryPrinterOrgBindDetail(PrinterOrgBindQueryRequest printerOrgBindQueryRequest);
}
