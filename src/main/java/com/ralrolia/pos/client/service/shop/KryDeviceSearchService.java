/*
 * Declares two device lookups: a device search and a bound-device query, each taking its own
 * request object and returning its response wrapped in a CommonBizResult.
 */
package com.ralrolia.pos.client.service.shop;

import com.ralrolia.pos.client.service.shop.request.BindDeviceRequest;
import com.ralrolia.pos.client.service.shop.request.SearchDeviceRequest;
import com.ralrolia.pos.client.service.shop.response.BindDeviceResponse;
import com.ralrolia.pos.client.service.shop.response.SearchDeviceResponse;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * 设备信息查询
 *
 */
public interface KryDeviceSearchService {

    CommonBizResult<SearchDeviceResponse> searchDevice(SearchDeviceRequest searchDeviceRequest);

    CommonBizResult<BindDeviceResponse> queryBindDevice(BindDeviceRequest bindDeviceRequest);
}
