package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.qr.QrLockDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.buy.ModifyOrderHasPendingDishFlagRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.buy.ModifyOrderPayStatusRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.buy.ModifyOrderRefundedRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.buy.ModifyOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.buy.ModifyOrderSimpleRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.buy.ModifyOrderStatusRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.buy.UpdateOrderExtraRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.promo.UpdateSyncRemovePromoRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.promo.ValidateCanAddSyncRemoveRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.qr.QrPayingAddFlagRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.qr.QrPayingQueryFlagRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.qr.QrPayingRemoveFlagRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.response.qr.QrPayingAddFlagResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.qr.QrPayingRemoveFlagResponse;

/**
 * 订单修改服务
 */
public interface OrderModifyClient {

    /**
     * 修改订单状态
     * @param request
     * @return
     */
    CommonBizResult<Boolean> modifyOrderStatus(ModifyOrderStatusRequest request);

    /**
     * 存在待制作菜品对订单的编辑
     * @param request
     * @return
     */
    CommonBizResult<Boolean> modifyOrderHasPendingDishFlag(ModifyOrderHasPendingDishFlagRequest request);

    /**
     * 修改支付状态
     * @param request
     * @return
     */
    CommonBizResult<Boolean> modifyPayStatus(ModifyOrderPayStatusRequest request);

    /**
     * 修改订单备注
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> modifyOrder(ModifyOrderRequest request);

    /**
     * 通用修改订单
     * @param request
     * @return
     */
    CommonBizResult<Boolean> modifyOrderSimple(ModifyOrderSimpleRequest request);

    /**
     * 修改订单最新的退款状态数据
     * @param request
     * @return
     */
    CommonBizResult<Boolean> modifyOrderRefunded(ModifyOrderRefundedRequest request);

    /**
     * 更新订单extra中的部分数据
     * @param request
     * @return
     */
    CommonBizResult<Boolean> updateOrderExtra(UpdateOrderExtraRequest request);

    /**
     * 更新订单同步/自动全场促销移除信息
     * @param request
     * @return
     */
    CommonBizResult<Boolean> updateOrderSyncRemovePromo(UpdateSyncRemovePromoRequest request);

    /**
     * 新增一个单据能否进行全场同步移除促销
     * @return
     */
    CommonBizResult<Boolean> validateCanAddSyncRemovePromo(ValidateCanAddSyncRemoveRequest request);

    /**
     * 标记二维码支付中
     * @param request
     * @return
     */
    CommonBizResult<QrPayingAddFlagResponse> qrPayingAddFlag(QrPayingAddFlagRequest request);

    /**
     * 删除二维码支付中标记
     * @param request
     * @return
     */
    CommonBizResult<QrPayingRemoveFlagResponse> qrPayingRemoveFlag(QrPayingRemoveFlagRequest request);

    /**
     * 查询二维码支付中标记
     * @param request
     * @return
     */
    CommonBizResult<QrLockDTO> qrPayingQueryFlag(QrPayingQueryFlagRequest request);

}
