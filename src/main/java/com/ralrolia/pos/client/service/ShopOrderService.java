/*
 * Declares the sub-order operations that IoT devices, POS terminals and the business platform call
 * on sub-orders bound to devices and points. Devices are addressed either through a request object
 * or directly by mac and sn, and unBindSubOrder also takes a device id. Reservation points span
 * several calls: a placeholder sub-order is inserted and may later be deleted, and the product
 * code is set before the first order pull. existValidSubOrder gates pulls whose source is an IoT
 * device, and every result comes wrapped in CommonBizResult.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.CheckSubOrderRequest;
import com.ralrolia.pos.client.request.DeleteSubOrderRequest;
import com.ralrolia.pos.client.request.ExistValidSubOrderRequest;
import com.ralrolia.pos.client.request.GetPointByCodeRequest;
import com.ralrolia.pos.client.request.InsertSubOrderRequest;
import com.ralrolia.pos.client.request.RenewalOrderRequest;
import com.ralrolia.pos.client.request.ShopOrderRequest;
import com.ralrolia.pos.client.request.UpdateProductCodeRequest;
import com.ralrolia.pos.client.response.BooleanRespond;
import com.ralrolia.pos.client.response.CheckSubOrderRespond;
import com.ralrolia.pos.client.response.GetPointByCodeRespond;
import com.ralrolia.pos.client.response.ShopOrderConfirmResponse;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * Most operations report a plain Boolean outcome; checkSubOrder, getPointByCode and
 * existValidSubOrder return respond types instead, and confirmUnassign returns a confirm response.
 */
public interface ShopOrderService {
    /**
     * 立即解析单据
     * @param request
     * @return
     */
    public CommonBizResult<ShopOrderConfirmResponse> confirmUnassign(ShopOrderRequest request);


    /**
     * 通过iot或pos请求解绑单据
     * @param request
     * @return
     */
    public CommonBizResult<Boolean> unassignSubOrder(ShopOrderRequest request);

    /**
     * 通过iot或pos请求做单据解锁
     * @param mac
     * @param sn
     * @return
     */
    public CommonBizResult<Boolean> unLock(String mac, String sn);

    /**
     * 通过iot或pos请求做单据解绑
     *
     * @param deviceId 设备Id
     * @return
     */
    CommonBizResult<Boolean> unBindSubOrder(Long deviceId, String mac, String sn);

    /**
     * 业务平台检测虚拟机虚机单是否可以点餐
     * @param request
     * @return
     */
    CommonBizResult<CheckSubOrderRespond> checkSubOrder(CheckSubOrderRequest request);
    /**
     * 根据码获取点位信息
     *
     * @param request
     * @return
     */
    CommonBizResult<GetPointByCodeRespond> getPointByCode(GetPointByCodeRequest request);

    /**
     *    预约点通过拉单更新iot虚增单，等到真实开放点再打开虚增单直接亮灯
     * @param request
     * @return
     */
    CommonBizResult<Boolean> insertSubOrder(InsertSubOrderRequest request);

    /**
     * 如果用户是预约点，就在对应设备删除虚增单子
     * @param request
     * @return
     */
    CommonBizResult<Boolean> deleteSubOrder(DeleteSubOrderRequest request);

    /**
     *  桌台码用户绑定桌台后，第一次拉单之前，先更新下设备的子单信息有productCode,
     * @param request
     * @return
     */
    CommonBizResult<Boolean> updateProductCode(UpdateProductCodeRequest request);

    /**
     * 判断用户绑定的设备是否有有效的子单，该用于拉单来源为iot设备时校验
     * @return
     */
    CommonBizResult<BooleanRespond> existValidSubOrder(ExistValidSubOrderRequest request);

    /**
     * 描述：续单
     * @param request
     * @return
     */
    CommonBizResult<Boolean> renewalOrder(RenewalOrderRequest request);
}
