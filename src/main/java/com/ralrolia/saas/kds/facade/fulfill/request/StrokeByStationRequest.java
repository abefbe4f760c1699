package com.ralrolia.saas.kds.facade.fulfill.request;

import lombok.Data;

/**
 * 按工位划菜：未传订单id列表时划该工位下的全部订单
 */
@Data
public class StrokeByStationRequest extends OprBatchOrderRequest {

    /**
     * 工位id
     */
    private Long stationId;
}
