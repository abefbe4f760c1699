package com.ralrolia.saas.pos.kds.client.setting.station;

import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.base.CommonBohPager;
import com.ralrolia.saas.pos.kds.client.setting.station.request.DeleteStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.PageQueryStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.QueryStationDetailRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.QueryStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.SaveMonitorStationRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.MonitorStationDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.MonitorStationListDTO;

/**
 * kds 展示屏档口服务
 *
 */
public interface KdsMonitorStationClient {
    /**
     * 新增纯展示屏档口
     */
    CommonBizResult<Boolean> saveMonitorStation(SaveMonitorStationRequest request);

    /**
     * 删除档口
     */
    CommonBizResult<Boolean> deleteMonitorStation(DeleteStationRequest request);

    /**
     * 获取所有档口列表(无分页)
     */
    CommonBizResult<MonitorStationListDTO> queryMonitorStationList(QueryStationRequest request);

    /**
     * 分页获取档口列表
     */
    CommonBizResult<CommonBohPager<MonitorStationDTO>> pageQueryMonitorStationList(PageQueryStationRequest request);

    /**
     * 获取档口详情
     */
    CommonBizResult<MonitorStationDTO> queryMonitorStationDetail(QueryStationDetailRequest request);

}
