package com.ralrolia.saas.pos.kds.client.setting.station;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.base.CommonBohPager;
import com.ralrolia.saas.pos.kds.client.setting.station.request.BindStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.DeleteStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.PageQueryStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.QueryStationDetailRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.QueryStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.SaveStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.UnBindStationRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DeviceListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.KitchenStationDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.QueryStationListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDeviceDTO;

/**
 * kds 档口服务
 *
 */
public interface KdsStationClient {
    /**
     * 获取设备列表
     */
    CommonBizResult<DeviceListDTO> queryDeviceList(BaseRequest request);

    /**
     * 获取档口列表
     */
    CommonBizResult<QueryStationListDTO> queryStationList(QueryStationRequest request);

    /**
     * 分页获取档口列表
     */
    CommonBizResult<CommonBohPager<KitchenStationDTO>> pageQueryStationList(PageQueryStationRequest request);

    /**
     * 获取档口详情
     */
    CommonBizResult<KitchenStationDTO> queryStationDetail(QueryStationDetailRequest request);

    /**
     * 新增档口
     */
    CommonBizResult<Boolean> saveKitchenStation(SaveStationRequest request);

    /**
     * 删除档口
     */
    CommonBizResult<Boolean> deleteStationById(DeleteStationRequest request);

    /**
     * 将档口绑定到设备上
     */
    CommonBizResult<StationDeviceDTO> bindStation(BindStationRequest request);

    /**
     * 将档口和设备解绑
     */
    CommonBizResult<Boolean> unBindStation(UnBindStationRequest request);

    /**
     * 根据设备查找绑定的档口
     */
    CommonBizResult<StationDTO> queryDeviceStation(BaseRequest request);
}
