/*
 * Query for refunded items at one station: the refund type, and a search type that says how
 * keyWord is applied.
 */
package com.ralrolia.saas.kds.model.fulfill.refund;

import com.ralrolia.saas.kds.base.enums.RefundTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import lombok.Data;

/**
 * 退菜项查询
 */
@Data
public class QueryRefundFulfillItemModel {

    /**
     * 工位id
     */
    private Long stationId;

    /**
     * 退菜类型
     */
    private RefundTypeEnum type;

    /**
     * 查询条件类型、内容
     */
    private SearchTypeEnum searchType;

    private String keyWord;
}
