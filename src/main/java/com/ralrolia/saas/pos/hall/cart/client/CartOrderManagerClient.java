package com.ralrolia.saas.pos.hall.cart.client;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.client.request.CartCheckOutPreCheckRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.CartMantissaFeeCancelRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.CartPreCheckRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.CartScrapChangeRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.DinnerOrderRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.FreeOrderRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.ModifyCartFieldRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.OrderPayRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.order.CartOrderSaveRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.order.CartQueryCloudOrderNoRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.order.ReverseRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.AddToWaitPayResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCheckOutPreCheckResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.CartPreCheckResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.PullFromWaitPayResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

/**
 * 购物车订单相关
 */
public interface CartOrderManagerClient {

    // 存储订单
    CommonBizResult<OrderInfo> saveOrder(CartOrderSaveRequest request);

    // 订单支付
    CommonBizResult<String> orderPay(OrderPayRequest request);

    // 修改购物车字段
    CommonBizResult<Boolean> modifyCartField(ModifyCartFieldRequest request);

    // 冲正
    CommonBizResult<String> reverse(ReverseRequest request);

    // 查询云端订单号
    CommonBizResult<String> queryCloudOrderNo(CartQueryCloudOrderNoRequest request);

    // 废单
    CommonBizResult<CartCompleteInfo> scrapChange(CartScrapChangeRequest request);

    // 免单
    CommonBizResult<CartCompleteInfo> freeOrder(FreeOrderRequest request);

    // 取消抹零
    CommonBizResult<CartCompleteInfo> mantissaFeeCancel(CartMantissaFeeCancelRequest request);

    // 堂食订单
    CommonBizResult<CartCompleteInfo> dinnerOrder(DinnerOrderRequest request);

    // 添加到待支付状态
    CommonBizResult<AddToWaitPayResponse> addCartToWaitPay(CartBaseRequest request);

    // 从待支付状态拉取购物车
    CommonBizResult<PullFromWaitPayResponse> pullCartFromWaitPay(CartBaseRequest request);

    // 购物车预检查
    CommonBizResult<CartPreCheckResponse> cartPreCheck(CartPreCheckRequest request);

    // 购物车结账预检查
    CommonBizResult<CartCheckOutPreCheckResponse> cartCheckOutPreCheck(CartCheckOutPreCheckRequest request);

}
