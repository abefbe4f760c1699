package com.ralrolia.saas.kposops.client.performance;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.performance.dto.DevicePerformanceDTO;
import com.ralrolia.saas.kposops.client.performance.dto.ModelStandardReachingRateDTO;
import com.ralrolia.saas.kposops.client.performance.dto.ShopModelPerformanceDTO;
import com.ralrolia.saas.kposops.client.performance.dto.ShopVersionModelPerformanceDTO;
import com.ralrolia.saas.kposops.client.performance.dto.ShopVersionPerformanceDTO;
import com.ralrolia.saas.kposops.client.performance.dto.VersionModelStandardReachingRateDTO;
import com.ralrolia.saas.kposops.client.performance.dto.VersionStandardReachingRateDTO;
import com.ralrolia.saas.kposops.client.performance.request.QueryDevicePerformanceRequest;
import com.ralrolia.saas.kposops.client.performance.request.QueryModelStandardReachingRateRequest;
import com.ralrolia.saas.kposops.client.performance.request.QueryShopModelPerformanceRequest;
import com.ralrolia.saas.kposops.client.performance.request.QueryShopVersionModelPerformanceRequest;
import com.ralrolia.saas.kposops.client.performance.request.QueryShopVersionPerformanceRequest;
import com.ralrolia.saas.kposops.client.performance.request.QueryVersionModelStandardReachingRateRequest;
import com.ralrolia.saas.kposops.client.performance.request.QueryVersionStandardReachingRateRequest;

/**
 * 设备性能统计
 *
 */
public interface DevicePerformanceStatisticsClient {

    /**
     * 查询不同版本的标准型达标率统计信息
     *
     * @param request
     * @return
     */
    public IotBizResult<VersionStandardReachingRateDTO> queryVersionStandardReachingRate(
                                                                                        QueryVersionStandardReachingRateRequest request);

    /**
     * 查询标准型达标率统计信息
     *
     * @param request
     * @return
     */
    public IotBizResult<ModelStandardReachingRateDTO> queryModelStandardReachingRate(
                                                                                     QueryModelStandardReachingRateRequest request);

    /**
     * 查询不同版本不同Model的标准型达标率统计信息
     *
     * @param request
     * @return
     */
    public IotBizResult<VersionModelStandardReachingRateDTO> queryVersionModelStandardReachingRate(
                                                                                                   QueryVersionModelStandardReachingRateRequest request);

    /**
     * 查询设备性能统计信息
     *
     * @param request
     * @return
     */
    public IotBizResult<DevicePerformanceDTO> queryDevicePerformance(QueryDevicePerformanceRequest request);

    /**
     * 查询门店不同版本性能统计信息
     *
     * @param request
     * @return
     */
    public IotBizResult<ShopVersionPerformanceDTO> queryShopVersionPerformance(QueryShopVersionPerformanceRequest request);

    /**
     * 查询门店不同Model版本性能统计信息
     *
     * @param request
     * @return
     */
    public IotBizResult<ShopModelPerformanceDTO> queryShopModelPerformance(QueryShopModelPerformanceRequest request);

    /**
     * 查询门店不同Model下不同版本的性能统计信息
     *
     * @param request
     * @return
     */
    public IotBizResult<ShopVersionModelPerformanceDTO> queryShopVersionModelPerformance(
                                                                                         QueryShopVersionModelPerformanceRequest request);
}
