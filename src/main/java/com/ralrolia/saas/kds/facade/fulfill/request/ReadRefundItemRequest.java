/*
 * Marks refunded item task flows as read at a station, along with the inherited order ids.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import lombok.Data;

import java.util.List;

@Data
public class ReadRefundItemRequest extends OprBatchOrderRequest {

    /**
     * 工位id
     */
    private Long stationId;
    /**
     * 已读的退单商品任务流id列表
     */
    private List<String> taskFlowIdList;

}
