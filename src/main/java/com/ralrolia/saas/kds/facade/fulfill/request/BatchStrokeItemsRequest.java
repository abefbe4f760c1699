/*
 * Request to mark dishes as served in a batch at one station, with its own StrokeItemRequest list.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class BatchStrokeItemsRequest extends OprBatchOrderRequest {

    /**
     * 工位id
     */
    private Long stationId;

    /**
     * 划菜的菜品列表
     */
    private List<StrokeItemRequest> strokeItems;
}
