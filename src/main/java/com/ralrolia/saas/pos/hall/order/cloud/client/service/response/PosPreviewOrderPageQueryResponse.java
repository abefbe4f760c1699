/*
 * One page of preview orders as strings, with a total count and an earliest update time.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.response;

import java.util.List;

import lombok.Data;

@Data

public class PosPreviewOrderPageQueryResponse {
    private Integer totalCount;

    private List<String> dataList;

    private Long minUpdateTime;


    /**
     * Only totalCount is set, to 0; dataList stays null, so callers must null-check it.
     */
    public static PosPreviewOrderPageQueryResponse EMPTY(){
        PosPreviewOrderPageQueryResponse response = new PosPreviewOrderPageQueryResponse();
        response.setTotalCount(0);
        return response;
    }
}
