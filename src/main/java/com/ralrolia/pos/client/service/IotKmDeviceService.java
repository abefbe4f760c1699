package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.GetKmDeviceListRequest;
import com.ralrolia.pos.client.request.KmEmployDeviceRequest;
import com.ralrolia.pos.client.request.RegisterKmDeviceRequest;
import com.ralrolia.pos.client.request.UnRegisterKmDeviceRequest;
import com.ralrolia.pos.client.response.QueryKmDeviceRespond;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * All lookups return QueryKmDeviceRespond. Four of them share GetKmDeviceListRequest and differ
 * only by the key they look up (device key, account, shop or brand kryId), so that one request
 * type must carry each of those keys. Only getDeviceByEmployee takes KmEmployDeviceRequest.
 */
public interface IotKmDeviceService {

    /**
     * 注册 kitchen monitor device
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> registerKmDevice(RegisterKmDeviceRequest request);

    /**
     * 注销 kitchen monitor device
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> unRegisterKmDevice(UnRegisterKmDeviceRequest request);


    /**
     * 获取KM设备信息
     *
     * @param request
     * @return
     */
    CommonBizResult<QueryKmDeviceRespond> getDeviceByDeviceKey(GetKmDeviceListRequest request);

    /**
     * 根据账号kryId获取KM登陆关联设备
     *
     * @param request
     * @return
     */
    CommonBizResult<QueryKmDeviceRespond> getDeviceByAccount(GetKmDeviceListRequest request);

    /**
     * 根据商家id获取KM登陆高关联设备
     *
     * @param request
     * @return
     */
    CommonBizResult<QueryKmDeviceRespond> getDeviceByEmployee(KmEmployDeviceRequest request);

    /**
     * 根据门店kryId获取KM登陆关联设备
     *
     * @param request
     * @return
     */
    CommonBizResult<QueryKmDeviceRespond> getDeviceByShop(GetKmDeviceListRequest request);

    /**
     * 根据品牌kryId获取KM登陆关联设备
     *
     * @param request
     * @return
     */
    CommonBizResult<QueryKmDeviceRespond> getDeviceByBrand(GetKmDeviceListRequest request);

    /**
     * 获取KM设备信息
     *
     * @param request
     * @return
     */
    CommonBizResult<QueryKmDeviceRespond> listKmDevice(GetKmDeviceListRequest request);
}
