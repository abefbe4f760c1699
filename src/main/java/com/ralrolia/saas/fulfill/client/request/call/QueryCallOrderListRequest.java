/*
 * Paged query for call orders, filtered by type and by a keyword matching a work-order number or a
 * pickup code.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * pageSize defaults to 10 when it is not set.
 */
@Data
public class QueryCallOrderListRequest extends BaseRequest {

    /**
     * 类型
     * */
    private String type;

    /**
     * 查询条件，工单号或者取餐码
     * */
    private String keyWord;

    /**
     * 每页条数
     * */
    private Integer pageSize = 10;

    /**
     * 排序类型，当有type传入，一般排序类型为空
     * */
    private String orderDisplaySort;

    /**
     * 上次页面展示的最后的callId
     * */
    private String lastPageCallId;
}
