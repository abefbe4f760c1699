/*
 * Generic paging holder; because total is a primitive long, an unset count reads as 0 rather than
 * null.
 */
package com.ralrolia.saas.pos.hall.order.cloud.dto.model.call;

import lombok.Data;

import java.util.List;

@Data
public class CallInfoPageDTO<T> {

    /**
     * 当前页数据
     */
    private List<T> data;

    /**
     * 总条数
     */
    private long total;
}
