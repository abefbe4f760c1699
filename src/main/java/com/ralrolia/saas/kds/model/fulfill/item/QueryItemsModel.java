/*
 * Query parameters for item listing, adding station, order type, keyword with search type, sort
 * order and combo display to BaseModel fields; Lombok @Data generates accessors.
 */
package com.ralrolia.saas.kds.model.fulfill.item;

import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.enums.DishTaskSortEnum;
import lombok.Data;

@Data
public class QueryItemsModel extends BaseModel {

    private Long stationId;

    private OrderTypeEnum orderType;

    private String keyWord;

    private SearchTypeEnum searchType;

    private DishTaskSortEnum sortType;

    /**
     * Primitive, so when never set it reads false rather than null.
     */
    private boolean comboShowFlag;

}
