package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BasePageQueryRequest;

/**
 * 门店下菜品状态列表请求
 **/
public class CookbookDishPageQueryRequest extends BasePageQueryRequest {
}
