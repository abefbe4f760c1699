/*
 * Order query for one station, where type chooses between all orders and this station's orders.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * callSuper adds the inherited BaseRequest fields to the generated toString output.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class QueryOrderRequest extends BaseRequest {

    /**
     * 工位id
     */
    private Long stationId;

    /**
     * 全部：ALL
     * 本工位：STATION 默认
     */
    private String type;

}
