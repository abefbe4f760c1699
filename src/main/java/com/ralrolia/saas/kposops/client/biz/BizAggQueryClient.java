/*
 * Declares the query contract for shop business aggregates, each call returning its data wrapped
 * in IotBizResult. Two methods take their own request type and return level buckets or a shop
 * ranking. The other ten take a shop id plus a shared BizAggQueryRequest and each returns a
 * time-split aggregate grouped along one dimension. Only aggByPaymentGroup returns the deeper
 * PaymentTimeSplitBizAggDTO tree, while the rest return TimeSplitBizAggDTO.
 */
package com.ralrolia.saas.kposops.client.biz;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.biz.dto.LevelDTO;
import com.ralrolia.saas.kposops.client.biz.dto.PaymentTimeSplitBizAggDTO;
import com.ralrolia.saas.kposops.client.biz.dto.TimeSplitBizAggDTO;
import com.ralrolia.saas.kposops.client.biz.dto.TopDTO;
import com.ralrolia.saas.kposops.client.biz.request.BizAggQueryRequest;
import com.ralrolia.saas.kposops.client.biz.request.ShopLevelQueryRequest;
import com.ralrolia.saas.kposops.client.biz.request.ShopTopRequest;

/**
 * The ten per-shop methods share one parameter shape, so a caller can build one BizAggQueryRequest
 * and pass it to several of them to get the same shop and request split along different
 * dimensions.
 */
public interface BizAggQueryClient {

    /**
     * 门店等级查询
     */
    IotBizResult<LevelDTO> queryShopLevel(ShopLevelQueryRequest request);

    /**
     * 门店Top排行
     */
    IotBizResult<TopDTO> queryShopTop(ShopTopRequest request);

    /**
     * 按堂食外卖MD
     */
    IotBizResult<TimeSplitBizAggDTO> aggByOrderBatchType(String shopId,BizAggQueryRequest request);

    /**
     *  按业态类型
     */
    IotBizResult<TimeSplitBizAggDTO> aggByBusinessFormat(String shopId,BizAggQueryRequest request);

    /**
     *  按促销子类型
     */
    IotBizResult<TimeSplitBizAggDTO> aggByPromoSubType(String shopId,BizAggQueryRequest request);

    /**
     *  按会员促销类型
     */
    IotBizResult<TimeSplitBizAggDTO> aggByPromoType(String shopId,BizAggQueryRequest request);

    /**
     * 按支付大类-多维
     */
    IotBizResult<PaymentTimeSplitBizAggDTO> aggByPaymentGroup(String shopId,BizAggQueryRequest request);

    /**
     * 按支付类型
     */
    IotBizResult<TimeSplitBizAggDTO> aggByPaymentType(String shopId,BizAggQueryRequest request);

    /**
     * 按订单类型
     */
    IotBizResult<TimeSplitBizAggDTO> aggByOrderType(String shopId,BizAggQueryRequest request);

    /**
     * 按订单状态
     */
    IotBizResult<TimeSplitBizAggDTO> aggByOrderStatus(String shopId,BizAggQueryRequest request);
    /**
     * 按订单来源
     */
    IotBizResult<TimeSplitBizAggDTO> aggByOrderSource(String shopId,BizAggQueryRequest request);

    /**
     * 按外卖配送方式称MD
     */
    IotBizResult<TimeSplitBizAggDTO> aggByTakeout(String shopId,BizAggQueryRequest request);

}
