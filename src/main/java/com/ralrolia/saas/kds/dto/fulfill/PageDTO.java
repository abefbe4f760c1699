package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Data;

/**
 * 分页结果
 */
@Data
public class PageDTO<T> {

    /**
     * 页码
     */
    private Integer pageNum;

    /**
     * 每页条数
     */
    private Integer pageSize;

    /**
     * 总条数
     */
    private Long total;

    /**
     * 当前页数据
     */
    private T data;

}
