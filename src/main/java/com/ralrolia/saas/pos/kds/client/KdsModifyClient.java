/*
 * Declares the kitchen-display write and lookup calls: make, process and pass status updates,
 * order detail lookup, cabinet slot claim and release, putting items into a cabinet and undoing
 * it, and status confirmation. Every call returns its payload inside a CommonBizResult wrapper.
 * The four status-style calls (modifyMakeStatus, modifyProcess, modifyPassStatus, confirmStatus)
 * all yield a list of OrderItemFulfillDto, so callers can refresh item state the same way
 * whichever stage changed.
 */
package com.ralrolia.saas.pos.kds.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.dto.OrderItemFulfillDto;
import com.ralrolia.saas.pos.kds.dto.request.ApplyCabinetRequest;
import com.ralrolia.saas.pos.kds.dto.request.ConfirmStatusRequest;
import com.ralrolia.saas.pos.kds.dto.request.ModifyProcessRequest;
import com.ralrolia.saas.pos.kds.dto.request.ModifyStatusRequest;
import com.ralrolia.saas.pos.kds.dto.request.OrderDetailRequest;
import com.ralrolia.saas.pos.kds.dto.request.PostTradeItemRequest;
import com.ralrolia.saas.pos.kds.dto.request.ReleaseCabinetRequest;
import com.ralrolia.saas.pos.kds.dto.response.ApplyCabinetResponse;
import com.ralrolia.saas.pos.kds.dto.response.OrderDetailResponse;
import com.ralrolia.saas.pos.kds.dto.response.PostTradeItemResponse;

import java.util.List;

/**
 * modifyMakeStatus and modifyPassStatus take the same ModifyStatusRequest type, and postTradeItem
 * and revokePostTradeItem share both request and response types, so a change to one of these
 * shared types affects both calls of its pair.
 */
public interface KdsModifyClient {

    /**
     * 修改出餐状态
     */
    CommonBizResult<List<OrderItemFulfillDto>> modifyMakeStatus(ModifyStatusRequest modifyStatusRequest);


    /**
     * 修改工序状态
     */
    CommonBizResult<List<OrderItemFulfillDto>> modifyProcess(ModifyProcessRequest modifyProcessRequest);

    /**
     * 更新上菜状态
     */
    CommonBizResult<List<OrderItemFulfillDto>> modifyPassStatus(ModifyStatusRequest modifyStatusRequest);

    /**
     * 根据订单Id查询订单详情
     */
    CommonBizResult<OrderDetailResponse> getDetailByOrderId(OrderDetailRequest orderDetailRequest);

    /**
     * 领取柜格
     */
    CommonBizResult<ApplyCabinetResponse> applyCabinet(ApplyCabinetRequest applyCabinetRequest);

    /**
     * 释放柜格
     */
    CommonBizResult<List<String>> cancelCabinet(ReleaseCabinetRequest releaseCabinetRequest);

    /**
     * 上柜
     */
    CommonBizResult<PostTradeItemResponse> postTradeItem(PostTradeItemRequest postTradeItemRequest);


    /**
     * 撤销上柜
     */
    CommonBizResult<PostTradeItemResponse> revokePostTradeItem(PostTradeItemRequest postTradeItemRequest);

    /**
     * 状态确认
     */
    CommonBizResult<List<OrderItemFulfillDto>> confirmStatus(ConfirmStatusRequest confirmStatusRequest);
}
