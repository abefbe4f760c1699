/*
 * Request for stall allocation: it adds stall, station, allocation type, adjusting user and task
 * flow ids to the inherited order ids.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import lombok.Data;

import java.util.List;

@Data
public class AllocationItemsRequest extends OprBatchOrderRequest {
    /**
     * 档口id
     */
    private Long stallId;
    /**
     * 工位id
     */
    private Long stationId;
    /**
     * 分档类型
     */
    private String allocationType;
    /**
     * 调整人id
     */
    private String userId;

    /**
     * 待分档的任务流id列表
     */
    private List<String> taskFLowIds;

}
