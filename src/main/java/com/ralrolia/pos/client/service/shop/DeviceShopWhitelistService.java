package com.ralrolia.pos.client.service.shop;

import com.ralrolia.pos.client.domain.DeviceWhiteShopDTO;
import com.ralrolia.pos.client.service.shop.request.AddDeviceShopWhitelistRequest;
import com.ralrolia.pos.client.service.shop.request.CheckShopWhiteAndTestRequest;
import com.ralrolia.pos.client.service.shop.request.DeleteShopWhitelistRequest;
import com.ralrolia.pos.client.service.shop.request.QueryShopWhitelistRequest;
import com.ralrolia.pos.client.service.shop.response.AddDeviceShopWhitelistRespond;
import com.ralrolia.pos.client.service.shop.response.CheckShopWhiteAndTestRespond;
import com.ralrolia.pos.client.service.shop.response.DeleteShopWhitelistRespond;
import com.ralrolia.pos.common.base.CommonBizResult;
import com.ralrolia.pos.common.base.Pagination;

/**
 * 门店白名单相关
 *
 */
public interface DeviceShopWhitelistService {

    /**
     * 添加门店白名单
     *
     * @param addDeviceShopWhitelistRequest
     * @return
     */
    CommonBizResult<AddDeviceShopWhitelistRespond> addDeviceShopWhitelist(AddDeviceShopWhitelistRequest addDeviceShopWhitelistRequest);


    /**
     * 门店白名单分页查询
     *
     * @param queryShopWhitelistRequest
     * @return
     */
    CommonBizResult<Pagination<DeviceWhiteShopDTO>> queryShopWhitelist(QueryShopWhitelistRequest queryShopWhitelistRequest);

    /**
     * 门店白名单删除
     *
     * @param deleteShopWhitelistRequest
     * @return
     */
    CommonBizResult<DeleteShopWhitelistRespond>  deleteShopWhitelist(DeleteShopWhitelistRequest deleteShopWhitelistRequest);

    /**
     * 检查此门店是否属于白名单/测试门店
     *
     * @param checkShopWhiteAndTestRequest
     * @return
     */
    CommonBizResult<CheckShopWhiteAndTestRespond> checkShopWhiteAndTest(CheckShopWhiteAndTestRequest checkShopWhiteAndTestRequest);
}
