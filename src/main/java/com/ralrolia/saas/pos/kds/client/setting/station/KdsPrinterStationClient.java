package com.ralrolia.saas.pos.kds.client.setting.station;

import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.client.setting.station.request.DeleteStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.QueryStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.SavePrinterStationRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.PrinterStationListDTO;

/**
 * kds 档口服务
 *
 */
public interface KdsPrinterStationClient {
    /**
     * 新增打印出品档口
     */
    CommonBizResult<Boolean> savePrinterStation(SavePrinterStationRequest request);

    /**
     * 删除档口
     */
    CommonBizResult<Boolean> deletePrinterStation(DeleteStationRequest request);

    /**
     * 获取所有打印出品档口列表(无分页)
     */
    CommonBizResult<PrinterStationListDTO> queryPrinterStationList(QueryStationRequest request);


}
