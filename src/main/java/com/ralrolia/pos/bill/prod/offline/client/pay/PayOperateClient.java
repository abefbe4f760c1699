/*
 * Declares follow-up and repair operations on payments: finishing and closing payments, counter
 * settlement, outer deposits, manual code entry, refunds, verification codes, temp-payment cleanup
 * and cloud-payment reconciliation. Every method returns a CommonBizResult wrapper. Several
 * request types are shared with the sibling clients; for example, PayDetailCaculateRequest also
 * drives PayQueryClient.queryAndCaculatePayDetail. FixDiffCloudPayRequest extends BasePayRequest
 * from PayClient.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay;

import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.CalcUseAmountRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.CanRefundHasMemberRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.CheckVerifyCodeRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.CleanAbnormalPayDataRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.ClosePayDetailsRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.CounterSettlePayRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.DeleteTempPayRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.DepositOuterRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.EnterPayCodeRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.EnterVerifyCodeRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.FindCouponZeroRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.FinishPayRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.FixDiffCloudPayRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.FixPayInfoRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.GetOfflinePayCodeRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.ModifyCouponRelationRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.OrderRefundRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.PayOperateOuterRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.UpdateExemptRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.ValidateAllPaidRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.ValidateOrderReverseRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.query.PayDetailCaculateRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.response.operate.CheckVerifyCodeResponse;
import com.ralrolia.pos.bill.prod.offline.client.pay.response.operate.FindCouponZeroResponse;
import com.ralrolia.pos.bill.prod.offline.client.pay.response.operate.GetOfflinePayCodeResponse;
import com.ralrolia.pos.bill.prod.offline.client.pay.response.operate.ValidateAllPaidResponse;
import com.ralrolia.pos.bill.prod.offline.client.pay.response.payresult.FixDiffCloudPayResponse;
import com.ralrolia.pos.bill.prod.offline.client.pay.response.query.PayInfo;
import com.ralrolia.pos.bill.prod.offline.client.pay.response.refund.OrderRefundReponse;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.result.PayResultDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

public interface PayOperateClient {

    /**
     * 结束支付
     */
    CommonBizResult<String> finishPay(FinishPayRequest finishPayRequest);

    /**
     * Takes the same PayDetailCaculateRequest as PayQueryClient.queryAndCaculatePayDetail and
     * returns the same PayInfo type, so a caller can compare the record before and after
     * cancelling the mantissa fee.
     */
    CommonBizResult<PayInfo> systemMantissaFeeCancel(PayDetailCaculateRequest request);

    /**
     * The request pairs the old and new order id and cloud order number, so the settlement can
     * link the earlier order to the current one.
     */
    CommonBizResult<String> counterSettlePay(CounterSettlePayRequest request);

    /**
     * DepositOuterRequest carries the pay header, detail and refund lists. Its depositOuter flag
     * stays false unless the caller sets it.
     */
    CommonBizResult<String> depositOuter(DepositOuterRequest depositOuterRequest);

    /**
     * 外部支付操作
     */
    CommonBizResult<Boolean> payOuterOperate(PayOperateOuterRequest request);

    /**
     * Deprecated; new callers should not depend on it.
     */
    @Deprecated
    CommonBizResult<Boolean> updateExemptFee(UpdateExemptRequest updateExemptRequest);

    /**
     * Returns a PayResultDTO, the same result type as PayClient.pay, so callers can handle it the
     * same way after unpaid details are closed.
     */
    CommonBizResult<PayResultDTO> closeUnpaidDetails(ClosePayDetailsRequest request);

    /**
     * Deprecated. Its request holds an order id and SettleDTO, the same pair FinishPayRequest
     * carries apart from noPay.
     */
    @Deprecated
    CommonBizResult<Boolean> calcUseAmount(CalcUseAmountRequest calcUseAmountRequest);

    /**
     * Returns only a Boolean verdict on whether the order may be reversed; no reason accompanies a
     * false result.
     */
    CommonBizResult<Boolean> validateOrderReverse(ValidateOrderReverseRequest validateOrderReverse);
    /**
     * 手动输入支付
     */
    CommonBizResult<PayDetailDTO> enterPayCode(EnterPayCodeRequest request);

    /**
     * 获取离线渠道的付款码
     */
    CommonBizResult<GetOfflinePayCodeResponse> getOfflinePayCode(GetOfflinePayCodeRequest getOfflinePayCodeRequest);

    /**
     * 流水修复
     * */
    CommonBizResult<String> fixPayInfo(FixPayInfoRequest request);

    /**
     * Changes how pay details relate to coupons and reports only a Boolean outcome.
     */
    CommonBizResult<Boolean> modifyPayDetailCouponRelation(ModifyCouponRelationRequest modifyCouponRelationRequest);

    /**
     * Returns an OrderRefundReponse, not the RefundResultDTO that PayRefundClient.refund returns,
     * so the two refund paths hand back different result shapes.
     */
    CommonBizResult<OrderRefundReponse> orderRefund(OrderRefundRequest request);

    /**
     * Returns a ValidateAllPaidResponse rather than a bare Boolean, so the check can carry more
     * than a yes or no.
     */
    CommonBizResult<ValidateAllPaidResponse> validateOrderAllPaidByOnePayMode(ValidateAllPaidRequest request);

    /**
     * checkVerifyCode only returns a CheckVerifyCodeResponse. enterVerifyCode, below, returns a
     * PayDetailDTO, the same result type as enterPayCode.
     */
    CommonBizResult<CheckVerifyCodeResponse> checkVerifyCode(CheckVerifyCodeRequest request);

    /**
     * Yields the pay detail built from the entered verification code.
     */
    CommonBizResult<PayDetailDTO> enterVerifyCode(EnterVerifyCodeRequest request);

    /**
     * Takes a DeleteTempPayRequest, so the temp-payment repair is driven by the same request type
     * as a deletion.
     */
    CommonBizResult<Boolean> fixTempPay(DeleteTempPayRequest request);

    /**
     * Takes no request at all and returns a list of strings. It is the only method in this
     * interface without a parameter.
     */
    CommonBizResult<List<String>> refreshedAndOverTimeTempPays();

    /**
     * FindCouponZeroRequest holds only a pay detail list and does not extend BaseRequest, so no
     * base request fields travel with this call.
     */
    CommonBizResult<FindCouponZeroResponse> findCouponZero(FindCouponZeroRequest request);

    /**
     * Its request carries both pay details and refunds, and, like findCouponZero, no BaseRequest
     * fields.
     */
    CommonBizResult<Boolean> canRefundHasMember(CanRefundHasMemberRequest request);

    /**
     * The request is a list of order ids, so one call can cover several orders.
     */
    CommonBizResult<Boolean> outerCleanAbnormalData(CleanAbnormalPayDataRequest request);

    /**
     * Takes a FixDiffCloudPayRequest whose cloudPayResultDTOS list has the element type returned
     * by PayQueryClient.queryPaymentPayResult.
     */
    CommonBizResult<FixDiffCloudPayResponse> fixDiffCloudPay(FixDiffCloudPayRequest request);
}
