/*
 * Declares the stock operations for dish SKUs. These cover checking stock before an order,
 * decreasing it for placed orders, returning it for refunded ones, doing both in one call, and
 * reading stock lists, including stock not yet uploaded. Write calls report success as a Boolean
 * inside CommonBizResult, while validation returns a list of per-item results.
 */
package com.ralrolia.saas.pos.goods.client;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.client.request.BatchStockDecrementRequest;
import com.ralrolia.saas.pos.goods.client.request.BatchStockReturnAndDecrementRequest;
import com.ralrolia.saas.pos.goods.client.request.BatchStockReturnRequest;
import com.ralrolia.saas.pos.goods.client.request.ValidateStockRequest;
import com.ralrolia.saas.pos.goods.client.response.DishStockQueryResp;
import com.ralrolia.saas.pos.goods.client.response.UploadDishStockQueryResp;
import com.ralrolia.saas.pos.goods.dto.stock.StockValidateDTO;

import java.util.List;

public interface DishStockClient {

    /**
     * 库存校验
     */
    CommonBizResult<List<StockValidateDTO>> validateStock(ValidateStockRequest req);

    /**
     * 批量下单，库存扣减
     */
    CommonBizResult<Boolean> batchStockDecrement(BatchStockDecrementRequest req);

    /**
     * 批量退单，库存回退
     */
    CommonBizResult<Boolean> batchStockReturn(BatchStockReturnRequest req);

    /**
     * 批量退单+下单，库存回退并扣减
     */
    CommonBizResult<Boolean> batchStockReturnAndDecrement(BatchStockReturnAndDecrementRequest req);

    /**
     * 查询未同步的dish sku库存
     */
    CommonBizResult<UploadDishStockQueryResp> queryUnUploadDishStock(BaseRequest request);

    /**
     * 查询dish sku库存
     */
    CommonBizResult<DishStockQueryResp> queryDishStockList(BaseRequest request);
}
