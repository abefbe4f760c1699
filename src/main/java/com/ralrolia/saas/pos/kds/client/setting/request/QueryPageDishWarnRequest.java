/*
 * Input to queryPageDishWarnList. Paging fields come from BaseBohPageRequest, while this class
 * adds a keyword and a list of category ids to filter on.
 */
package com.ralrolia.saas.pos.kds.client.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseBohPageRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class QueryPageDishWarnRequest extends BaseBohPageRequest {
    /**
     * 查询关键字
     */
    private String keyWord;

    /**
     * 分类id
     */
    private List<String> categoryIds;
}
