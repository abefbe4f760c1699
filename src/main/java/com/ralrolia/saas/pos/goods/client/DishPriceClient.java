/*
 * Declares pricing checks and lookups for dishes. It covers validating time-based item prices,
 * reading time-based and area sell prices as maps from String to Long, checking an area sell
 * price, and getting the current sell price as a single Long. Every result comes wrapped in a
 * CommonBizResult.
 */
package com.ralrolia.saas.pos.goods.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.client.request.AreaPriceValidateRequest;
import com.ralrolia.saas.pos.goods.client.request.AreaSellPriceBatchGetRequest;
import com.ralrolia.saas.pos.goods.client.request.CurrentSellPriceGetRequest;
import com.ralrolia.saas.pos.goods.client.request.QueryTimeItemPriceRequest;
import com.ralrolia.saas.pos.goods.client.request.ValidateTimeItemPriceRequest;
import com.ralrolia.saas.pos.goods.dto.price.PriceSkuValidateDTO;

import java.util.List;
import java.util.Map;

/**
 * 商品定价Client
 */
public interface DishPriceClient {

    CommonBizResult<List<PriceSkuValidateDTO>> validateTimeItem(ValidateTimeItemPriceRequest request);

    CommonBizResult<Map<String, Long>> queryTimeItemPrice(QueryTimeItemPriceRequest request);

    CommonBizResult<Boolean> validateAreaSellPrice(AreaPriceValidateRequest request);

    CommonBizResult<Long> getCurrentSellPrice(CurrentSellPriceGetRequest request);

    CommonBizResult<Map<String, Long>> batchGetAreaSellPrice(AreaSellPriceBatchGetRequest request);

}
