/*
 * Carries one Long station id; deleteStationById, deletePrinterStation and deleteMonitorStation
 * all accept it.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * 删除屏显（出餐点）
 */
@Data
public class DeleteStationRequest extends BaseRequest {
    private Long stationId;
}
