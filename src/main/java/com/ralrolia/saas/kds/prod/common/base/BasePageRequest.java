/*
 * Adds page number and size to BaseRequest. Lombok's equals and hashCode also compare the
 * inherited request fields.
 */
package com.ralrolia.saas.kds.prod.common.base;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分页请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BasePageRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    /**
     * 页码，从 1 开始
     */
    private Integer pageNum;

    /**
     * 每页条数
     */
    private Integer pageSize;
}
