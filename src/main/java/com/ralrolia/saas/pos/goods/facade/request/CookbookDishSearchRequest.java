/*
 * Keyword search request for dishes, narrowed by areas, category and cookbook id and type, with
 * the search mode given as a SearchModeEnum; Lombok supplies the accessors and a toString that
 * includes BaseRequest. preciseMatch defaults to false and filterSideDish to true.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.common.enums.SearchModeEnum;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class CookbookDishSearchRequest extends BaseRequest {

    private List<String> areaIds;

    private String keyword;

    private SearchModeEnum searchType;

    /**
     * 搜索索引类型, 主要用来控制是否查询规格索引
     */
    private List<String> keywordTypeList;

    private String categoryId;

    private String cookbookId;

    private String cookbookType;

    private boolean preciseMatch = false;

    /**
     * 是否过滤附属菜品
     */
    private boolean filterSideDish = true;

}
