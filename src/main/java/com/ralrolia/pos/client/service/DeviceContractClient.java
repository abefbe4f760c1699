/*
 * A single query that takes a DeviceContractQueryRequest and returns the available contract
 * products as a list inside a CommonBizResult.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.DeviceContractQueryRequest;
import com.ralrolia.pos.client.response.ContractProductDTO;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

public interface DeviceContractClient {

    /**
     * 查询可用的合同列表
     */
    CommonBizResult<List<ContractProductDTO>> queryAvailableContractList(DeviceContractQueryRequest request);
}
