/*
 * A query for items at a station, chosen by unmake type, with a keyword and a search type to match
 * it by.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryUnFulfillItemModel extends BaseModel {

    private Long stationId;

    private UnMakeTypeEnum type;

    private String keyWord;

    private SearchTypeEnum searchTypeEnum;

}
