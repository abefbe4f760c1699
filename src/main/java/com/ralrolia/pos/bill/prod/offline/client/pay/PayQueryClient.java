/*
 * Declares read operations over pay records and pay results. Most methods take a request object,
 * and each returns its answer in a CommonBizResult. PayInfo is the central result type: queries
 * return it singly or in lists, and inPaying and containsCoupon take it as input. The read results
 * can then feed the operations declared in PayOperateClient.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay;

import com.ralrolia.pos.bill.prod.offline.client.pay.request.payresult.PayResultRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.query.PayDetailBatchQueryRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.query.PayDetailCaculateRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.query.PayDetailQueryRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.query.PayInfoBeforeDeadlineDateQueryRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.query.PayQueryBySpecifyRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.response.payresult.PayResultResponse;
import com.ralrolia.pos.bill.prod.offline.client.pay.response.query.FullOrderRefundPayInfo;
import com.ralrolia.pos.bill.prod.offline.client.pay.response.query.PayInfo;
import com.ralrolia.pos.bill.prod.offline.dto.pay.CloudPayResultDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * Exposes lookups that return results without taking a pay or refund action themselves.
 */
public interface PayQueryClient {

    /**
     * 根据搜索条件查询支付流水
     */
    CommonBizResult<List<PayInfo>> queryBySpecifySearch(PayQueryBySpecifyRequest request);

    /**
     * 查询流水详情
     */
    CommonBizResult<PayInfo> queryPayDetail(PayDetailQueryRequest request);

    /**
     * 批量查询支付流水
     */
    CommonBizResult<List<PayInfo>> batchQueryPayDetails(PayDetailBatchQueryRequest request);

    /**
     * 查询并计算流水详情
     */
    CommonBizResult<PayInfo> queryAndCaculatePayDetail(PayDetailCaculateRequest request);

    /**
     * 校验当前门店支付方式是否有效
     */
    CommonBizResult<Boolean> checkStorePayMethod(Long storeId);

    /**
     * isPaying looks the record up from a PayDetailQueryRequest. inPaying, below, answers the same
     * kind of question from a PayInfo the caller already holds.
     */
    CommonBizResult<Boolean> isPaying(PayDetailQueryRequest request);

    /**
     * Accepts a PayInfo, such as one returned by queryPayDetail, instead of a query request.
     */
    CommonBizResult<Boolean> inPaying(PayInfo payInfo);

    /**
     * Also works on a PayInfo the caller supplies rather than on a lookup request.
     */
    CommonBizResult<Boolean> containsCoupon(PayInfo payInfo);

    /**
     * Uses the same PayDetailQueryRequest as queryPayDetail but returns a FullOrderRefundPayInfo.
     */
    CommonBizResult<FullOrderRefundPayInfo> queryFullOrderRefundPayInfo(PayDetailQueryRequest request);

    /**
     * Takes a PayResultRequest and returns a PayResultResponse, types separate from the PayInfo
     * queries.
     */
    CommonBizResult<PayResultResponse> queryPayResult(PayResultRequest request);

    /**
     * Returns a list, which may hold many records for one deadline query.
     */
    CommonBizResult<List<PayInfo>> queryPayInfoBeforeDeadlineDate(PayInfoBeforeDeadlineDateQueryRequest request);

    /**
     * The only method taking a device code beside a BaseRequest. Its CloudPayResultDTO list
     * matches the list field of FixDiffCloudPayRequest.
     */
    CommonBizResult<List<CloudPayResultDTO>> queryPaymentPayResult(String deviceCode, BaseRequest request);
}
