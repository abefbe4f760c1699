package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 分页请求
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class BasePageRequest extends BaseRequest {
    /**
     * 页码，从1开始
     */
    private Integer pageNo;
    /**
     * 每页条数
     */
    private Integer pageSize;
}
