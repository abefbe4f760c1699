package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 获取菜谱以及菜谱包含的餐次和代金券列表请求
 **/
public class AllCookbookAndMealVoucherQueryRequest extends BaseRequest {
}
