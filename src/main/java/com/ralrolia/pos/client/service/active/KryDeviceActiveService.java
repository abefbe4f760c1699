/*
 * Declares device activation keyed by work order number: a pre-check of a single device,
 * activation, unbinding, and a query of how sub-orders are assigned. Pre-check results come back
 * as CheckResultDTO, which carries the same success flag, failure reason, mac and sn as the base
 * activation result.
 */
package com.ralrolia.pos.client.service.active;

import com.ralrolia.pos.client.service.active.dto.CheckResultDTO;
import com.ralrolia.pos.client.service.active.model.KryPreCheckDevice;
import com.ralrolia.pos.client.service.active.request.SubOrderAssignRequest;
import com.ralrolia.pos.client.service.active.request.WorkOrderActiveRequest;
import com.ralrolia.pos.client.service.active.request.WorkOrderUnbindRequest;
import com.ralrolia.pos.client.service.active.response.SubOrderAssignResponse;
import com.ralrolia.pos.client.service.active.response.WorkOrderActiveResponse;
import com.ralrolia.pos.client.service.active.response.WorkOrderUnbindResponse;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * Each method takes one argument object and wraps its answer in CommonBizResult.
 */
public interface KryDeviceActiveService {

    /**
     * 工单号激活
     * @param request
     * @return
     */
    CommonBizResult<WorkOrderActiveResponse> activeByWorkOrder(WorkOrderActiveRequest request);

    /**
     * 工单号解绑
     * @param request
     * @return
     */
    CommonBizResult<WorkOrderUnbindResponse> unbindByWorkOrder(WorkOrderUnbindRequest request);

    /**
     * 预校验设备
     * @param device
     * @return
     */
    CommonBizResult<CheckResultDTO> preCheck(KryPreCheckDevice device);

    /**
     * 查询子单分配信息
     * @param request
     * @return
     */
    CommonBizResult<SubOrderAssignResponse> querySubOrderAssign(SubOrderAssignRequest request);



}
