package com.ralrolia.saas.pos.goods.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.client.request.OrderLimitRuleValidateRequest;
import com.ralrolia.saas.pos.goods.client.request.SideChooseCompletedValidateRequest;
import com.ralrolia.saas.pos.goods.client.response.OrderLimitRuleValidateResp;

/**
 *  商品规则校验接口
 */
public interface DishValidateClient {

    /**
     * 每日销售限制前台下单前校验
     */
    CommonBizResult<OrderLimitRuleValidateResp> validateOrderLimitRule(OrderLimitRuleValidateRequest request);

    /**
     * 校验套餐选择是否完整
     */
    CommonBizResult<Boolean> validateSideChooseCompleted(SideChooseCompletedValidateRequest request);
}
