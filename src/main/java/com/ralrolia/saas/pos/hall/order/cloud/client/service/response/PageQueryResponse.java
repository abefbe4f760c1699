/*
 * Generic page of results; because total is a primitive long, an unset count reads as 0 rather
 * than null.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.response;

import lombok.Data;

import java.util.List;

@Data
public class PageQueryResponse<T> {

    /**
     * 当前页数据
     */
    private List<T> data;

    /**
     * 总条数
     */
    private long total;
}
