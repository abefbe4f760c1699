/*
 * Declares order write operations in one stateless interface. Each method takes a single request
 * object and answers with a CommonBizResult wrapping a Boolean outcome, the resulting OrderInfo,
 * or an operation-specific response. The operations cover creating a buy order, recording payment
 * success, abolishing single or batched orders, and the takeaway lifecycle from confirm through
 * fulfil, reject, cancel and reestablish. Others edit promotions, fees, commission users, version
 * and make mode. lockOrder and unLockOrder carry @Deprecated, and lockOrder is the only method
 * here answering with a String.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.IncreaseOrderVersionRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.abolish.AbolishOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.abolish.BatchAbolishOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.buy.CreateBuyOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.buy.PaySuccessRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.FixOrderDataRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.FixOrderDateRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.UpdateCommissionsUserRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.UpdateOrderMakeModeRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.compute.MantissaFeeCancelRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.compute.UpdateOrderFeeRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.lock.LockOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.lock.UnLockOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.promo.RemovePromoRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.promo.VerifyPromoRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.refund.TakeoutCancelOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.refund.TakeoutRejectOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.scanurl.QueryScanUrlByShortCodeRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.scrap.OrderScrapRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway.SaveTakeawayReconciliationRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway.TakeAwayConfirmRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway.TakeAwayImmediateFulfillRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway.TakeAwayReestablishOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway.TakeAwayRejectRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway.TakeAwayUpdateRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.verify.OrderCheckoutPreCheckRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.verify.OrderPreCheckRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.QueryScanUrlByShortCodeResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderPreCheckInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.response.sync.SyncHistoryFinishOrderResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.verify.OrderCheckoutPreCheckResponse;

/**
 * 订单操作服务
 */
public interface OrderOperateClient {

    /**
     * 创建正单
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> createBuyOrder(CreateBuyOrderRequest request);

    /**
     * 订单支付完成回调
     * @param request
     * @return
     */
    CommonBizResult<Boolean> orderPaySuccess(PaySuccessRequest request);

    /**
     * 作废订单
     * @param request
     * @return
     */
    CommonBizResult<Boolean> abolishOrder(AbolishOrderRequest request);

    /**
     * 批量作废订单
     * @param request
     * @return
     */
    CommonBizResult<Boolean> batchAbolishOrder(BatchAbolishOrderRequest request);

    /**
     * 外卖-确认订单
     * @param request
     * @return
     */
    CommonBizResult<Boolean> takeAwayConfirm(TakeAwayConfirmRequest request);


    /**
     * 外卖-修改订单
     * @param request
     * @return
     */
    CommonBizResult<Boolean> takeAwayUpdate(TakeAwayUpdateRequest request);


    /**
     * 外卖-配送订单
     * @param request
     * @return
     */
    CommonBizResult<Boolean> takeAwayImmediateFulfill(TakeAwayImmediateFulfillRequest request);
    /**
     * Takes the same TakeAwayImmediateFulfillRequest as takeAwayImmediateFulfill just above, so
     * adding or changing a field on that request affects both calls at once. The result carries
     * only a Boolean flag, not the updated order, so a caller that needs the new state must query
     * for it separately.
     */
    CommonBizResult<Boolean> takeAwayUpdateFulfill(TakeAwayImmediateFulfillRequest request);


    /**
     * 外卖-拒单
     * @param request
     * @return
     */
    CommonBizResult<Boolean> takeAwayReject(TakeAwayRejectRequest request);


    /**
     * 订单拒单并触发退款
     * @param request
     * @return
     */
    CommonBizResult<Boolean> takeAwayRejectWithPaymentRefund(TakeoutRejectOrderRequest request);


    /**
     * 订单取消
     * @param request
     * @return
     */
    CommonBizResult<Boolean> takeAwayCancelWithPaymentRefund(TakeoutCancelOrderRequest request);

    /**
     * 保存外卖对账信息
     * @param request
     * @return
     */
    CommonBizResult<Boolean> saveTakeawayReconciliation(SaveTakeawayReconciliationRequest request);

    /**
     * 锁定订单
     * @param request
     * @return
     */
    @Deprecated
    CommonBizResult<String> lockOrder(LockOrderRequest request);

    /**
     * 解锁订单
     * @param request
     * @return
     */
    @Deprecated
    CommonBizResult<Boolean> unLockOrder(UnLockOrderRequest request);

    /**
     * 订单版本号自增
     * @param request
     * @return
     */
    CommonBizResult<Boolean> increaseOrderVersion(IncreaseOrderVersionRequest request);

    /**
     * 券码校验发券
     * @param request
     * @return
     */
    CommonBizResult<Boolean> verifyPromoInfo(VerifyPromoRequest request);

    /**
     * 删除订单促销
     * @param request
     * @return
     */
    CommonBizResult<Boolean> removePromo(RemovePromoRequest request);

    /**
     * 更新订单费用
     * @param request
     * @return
     */
    CommonBizResult<Boolean> updateOrderFee(UpdateOrderFeeRequest request);

    /**
     * 更新分成用户
     * @param request
     * @return
     */
    CommonBizResult<Boolean> updateCommissionsUser(UpdateCommissionsUserRequest request);

    /**
     * 订单预校验
     * @param request
     * @return
     */
    CommonBizResult<OrderPreCheckInfo> orderPreCheck(OrderPreCheckRequest request);

    /**
     * 报废-更换
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> scrapChange(OrderScrapRequest request);
    /**
     * 小数点抹零
     * @param request
     * @return
     */
    CommonBizResult<Boolean> mantissaFeeCancel(MantissaFeeCancelRequest request);

    /**
     * 同步历史完成订单
     * @param request
     * @return
     */
    CommonBizResult<SyncHistoryFinishOrderResponse> syncHistoryFinishOrder(BaseRequest request);

    /**
     * 批量修复订单的一些数据
     * @return
     */
    CommonBizResult<Boolean> fixOrderData(FixOrderDataRequest request);
    /**
     * Despite a name one letter away from fixOrderData, this is a separate operation with its own
     * FixOrderDateRequest. Because the request types differ, a call reaches the intended method
     * only when the matching request class is passed.
     */
    CommonBizResult<Boolean> fixOrderDate(FixOrderDateRequest request);

    /**
     * 订单重建
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> takeAwayReestablishOrder(TakeAwayReestablishOrderRequest request);

    /**
     * 根据shortcode获取改签的进入链接
     * @param request
     * @return
     */
    CommonBizResult<QueryScanUrlByShortCodeResponse> queryScanUrlByShortCode(QueryScanUrlByShortCodeRequest request);

    /**
     * 更新订单制作套餐的模式
     */
    CommonBizResult<OrderInfo> updateOrderMakeMode(UpdateOrderMakeModeRequest request);

    /**
     * Unlike orderPreCheck, which answers with OrderPreCheckInfo from an OrderPreCheckRequest,
     * this checkout variant has its own request and OrderCheckoutPreCheckResponse. The two results
     * are therefore not interchangeable, and a caller switching between the checks must switch
     * types as well.
     */
    CommonBizResult<OrderCheckoutPreCheckResponse> orderCheckoutPreCheck(OrderCheckoutPreCheckRequest request);
}
