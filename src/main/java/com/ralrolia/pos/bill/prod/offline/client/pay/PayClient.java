/*
 * Declares the payment operations of the offline bill service, each taking one request object and
 * returning its outcome inside a CommonBizResult wrapper. pay, preSettlePay and revokePay all take
 * the same BasePayRequest. payWithNoDetails, payByOpenPlatform and checkout each take their own
 * request type. The payload type differs per operation: PayResultDTO for the three pay variants,
 * Boolean for pre-settlement and ordered-no-pay, String for checkout, revoke, password setting and
 * promo polling, and CloseStatusEnum for close.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay;

import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.ClosePayDetailRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.OrderedNoPayRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.PosPayDetailPromoRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.pay.BasePayRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.pay.OrderCheckOutRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.pay.PayNoDetailRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.pay.QrPayRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.pay.SettingPayPasswordRequest;
import com.ralrolia.pos.bill.prod.offline.dto.enums.paydetail.CloseStatusEnum;
import com.ralrolia.pos.bill.prod.offline.dto.pay.result.PayResultDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * No call order is fixed by the interface, so callers must read each result wrapper for success or
 * failure rather than expect exceptions from these signatures.
 */
public interface PayClient {

    /**
     * 支付
     */
    CommonBizResult<PayResultDTO> pay(BasePayRequest request);

    /**
     * 预结账
     */
    CommonBizResult<Boolean> preSettlePay(BasePayRequest request);

    /**
     * 无支付明细的支付
     */
    CommonBizResult<PayResultDTO> payWithNoDetails(PayNoDetailRequest request);

    /**
     * 开放平台拉起支付
     */
    CommonBizResult<PayResultDTO> payByOpenPlatform(QrPayRequest request);

    /**
     * 结账
     */
    CommonBizResult<String> checkout(OrderCheckOutRequest request);

    /**
     * 撤销支付
     */
    CommonBizResult<String> revokePay(BasePayRequest request);

    /**
     * 设置支付密码
     */
    CommonBizResult<String> settingPayPassword(SettingPayPasswordRequest request);

    /**
     * 关闭支付流水
     */
    CommonBizResult<CloseStatusEnum> close(ClosePayDetailRequest request);

    /**
     * 挂单免支付
     */
    CommonBizResult<Boolean> orderedNoPay(OrderedNoPayRequest request);

    /**
     * 轮询获取优惠
     */
    CommonBizResult<String> pollingPromoFetch(PosPayDetailPromoRequest request);
}
