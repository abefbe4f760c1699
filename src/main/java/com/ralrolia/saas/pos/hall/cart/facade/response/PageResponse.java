/*
 * Generic page wrapper; its total is a primitive long, so an unset total reads as 0, never null.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response;

import lombok.Data;

import java.util.List;

@Data
public class PageResponse<T> {

    /**
     * 当前页数据
     */
    private List<T> data;

    /**
     * 总条数
     */
    private long total;
}
