package com.ralrolia.pos.client.service.shop;

import com.ralrolia.pos.client.request.BindDeviceQueryRequest;
import com.ralrolia.pos.client.request.DeviceQueryRequest;
import com.ralrolia.pos.client.service.shop.dto.ShopDeviceDTO;
import com.ralrolia.pos.client.service.shop.dto.ShopDevicePageDTO;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * 门店查询绑定设备信息服务
 */
public interface ShopDeviceSearchService {

    /**
     * 查询门店下设备列表
     * 不分页
     *
     * @param deviceQueryRequest deviceQueryRequest
     * @return 主从信息/设备列表
     */
    CommonBizResult<ShopDeviceDTO> queryShopDevice(DeviceQueryRequest deviceQueryRequest);

    /**
     * 分页查询门店下设备列表
     *
     * @param bindDeviceQueryRequest bindDeviceQueryRequest
     * @return 主从设备/分页信息/ kpos标识
     */
    CommonBizResult<ShopDevicePageDTO> queryShopDevicePage(BindDeviceQueryRequest bindDeviceQueryRequest);

}
