package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * 退菜项查询参数
 */
@Data
public class QueryRefundFulfillItemRequest extends BaseRequest {

    /**
     * 工位id
     */
    private Long stationId;

    /**
     * 退菜类型
     */
    private String type;

    /**
     * 查询条件类型
     */
    private String searchType;

    /**
     * 查询内容
     */
    private String keyWord;
}
