package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.response.ShopDeviceHistoryDataResponse;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * @Description: 设备历史数据同步类
 */
public interface SyncHistoryDeviceInfoService {

    /**
     * 通过设备id批量获取设备信息
     *
     * @param idList 主键id
     * @return 返回设备信息
     */
    CommonBizResult<ShopDeviceHistoryDataResponse> batchQueryDeviceSubOrderRelation(List<Long> idList);

    /**
     * 更新设备信息
     *
     * @param idList 设备id
     * @return 结果
     */
    CommonBizResult<Boolean> batchUpdateDeviceSubOrderRelation(List<Long> idList);


    /**
     * 更新设备信息
     *
     * @param idList 设备id
     * @return 结果
     */
    CommonBizResult<Boolean> batchUpdateDeviceSubOrderActiveTime(List<Long> idList);

}
