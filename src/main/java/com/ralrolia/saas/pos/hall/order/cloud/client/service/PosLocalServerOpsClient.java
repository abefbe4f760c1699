/*
 * Client for POS local-server operations. posOps runs the action described by a shop ops DTO and
 * returns a Boolean, and queryLocalServerSwitch reads the local-server switch state.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.ops.PosShopOpsDTO;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.ops.PosSwitchQueryRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.response.QueryLocalServerSwitchResponse;

/**
 * POS 本地服务运维动作
 **/
public interface PosLocalServerOpsClient {

    CommonBizResult<Boolean> posOps(PosShopOpsDTO requestForm);
    /**
     * 查询本地服务开关
     */
    CommonBizResult<QueryLocalServerSwitchResponse> queryLocalServerSwitch(PosSwitchQueryRequest shopNum);
}
