/*
 * Carries the search text as keyword, spelled unlike the keyWord fields of order queries.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * 搜索菜品
 */
@Data
public class SearchDishRequest extends BaseRequest {
    private String keyword;
}
