/*
 * Query for a station's item weight records, selected by a search type code and a keyword.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * callSuper makes toString also print the fields inherited from BaseRequest, in addition to
 * station, search type and keyword.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class QueryItemWeightRecordRequest extends BaseRequest {

    /**
     * 工位id
     */
    private Long stationId;

    /**
     * 查询条件类型
     * 吐槽时间：TAKE_CODE
     * 重量：ITEM_NAME
     */
    private String searchType;

    /**
     * 查询内容
     */
    private String keyWord;

}
