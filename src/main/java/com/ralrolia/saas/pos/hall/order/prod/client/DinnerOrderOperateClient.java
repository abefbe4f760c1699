/*
 * Declares the remote contract for whole-order operations at dine-in tables. This covers opening a
 * table with or without dishes, ordering in batches, editing orders and diner counts, and
 * switching, joining, unjoining and merging tables or orders. It also covers the pre-pay order
 * flow of create, accept or refuse, reject and cancel, plus checks for inventory, splitting and
 * merging, serial number generation, pre-checkout QR codes and settlement, and printing
 * pre-checkout and pre-evaluation receipts. Each method takes one request object and returns its
 * payload in a CommonBizResult. The interface holds no state.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.AcceptOrRefusePrePayOrder;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.BatchOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.CancelJoinTableRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.CreateInitPrePayOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.CreateRejectedPrePayOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.DinnerModifyOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.GenSerialNoRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.GeneralPreCheckoutQrCodeRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.JoinTableRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.MergeJoinTableRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.MergeOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.ModifyDiningConfigRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.ModifyDinnerNumRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.OpenTableAndOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.OpenTableRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.OrderByBatchRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.PrintPreCheckoutReceiptRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.PrintPreEvaluateReceiptRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.SaveQrPreSettlementRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.SwitchTableRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.UpdateCancelPrePayOrder;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.ValidateInventoryOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.ValidateOpenTableAndOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.ValidateOrderByBatchRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway.UpdateTakeawayExtRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.response.qr.GeneralPreCheckOutQrCodeResponse;

/**
 * Eight operations that create or reshape an order return OrderInfo: openTable, openTableAndOrder,
 * dinnerModifyOrder, createInitPrePayOrder, createRejectedPrePayOrder, joinTable,
 * mergeJoinTableOrder and mergeOrder. genSerialNo returns the serial number as a String,
 * generalPreCheckoutQrCode returns its own response type, and the rest return a Boolean.
 * validateJoinTable and validateMergeOrder take the same request types as joinTable and
 * mergeOrder, so one request object can be checked and then submitted unchanged.
 * validateOrderByBatch and validateOpenTableAndOrder relate to orderByBatch and openTableAndOrder
 * but use their own request types. updateTakeawayExt is the only method whose request comes from
 * the takeaway package.
 */
public interface DinnerOrderOperateClient {
    /**
     * 批量点菜
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> orderByBatch(OrderByBatchRequest request);

    /**
     * 打印预结单
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> printPreCheckoutReceipt(PrintPreCheckoutReceiptRequest request);

    /**
     * 空桌开台
     *
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> openTable(OpenTableRequest request);

    /**
     * KPOS编辑修改点餐
     *
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> dinnerModifyOrder(DinnerModifyOrderRequest request);

    /**
     * 开餐点菜
     *
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> openTableAndOrder(OpenTableAndOrderRequest request);

    /**
     * 创建预下单接口
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> createInitPrePayOrder(CreateInitPrePayOrderRequest request);

    /**
     * 预下单接口
     * @param request
     * @return
     */
    CommonBizResult<Boolean> acceptOrRefusePrePayOrder(AcceptOrRefusePrePayOrder request);

    /**
     * 拒单接口
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> createRejectedPrePayOrder(CreateRejectedPrePayOrderRequest request);

    /**
     * 取消预下单接口
     * @param request
     * @return
     */
    CommonBizResult<Boolean> updateCancelPrePayOrder(UpdateCancelPrePayOrder request);

    /**
     * 配送信息
     *
     * @param request
     */
    CommonBizResult<Boolean> updateTakeawayExt(UpdateTakeawayExtRequest request);

    /**
     * 校验库存
     * @param request
     * @return
     */
    CommonBizResult<Boolean> validateInventoryOrder(ValidateInventoryOrderRequest request);

    /**
     * 内部流水号生成
     * @param request
     * @return
     */
    CommonBizResult<String> genSerialNo(GenSerialNoRequest request);

    /**
     * 开台点餐校验拆单接口
     *
     * @param request
     * @return true 开台点餐联单，false 开台点餐不联单
     */
    CommonBizResult<Boolean> validateOpenTableAndOrder(ValidateOpenTableAndOrderRequest request);

    /**
     * 点餐校验拆单接口
     *
     * @param request
     * @return true 不拆分, false 拆分
     */
    CommonBizResult<Boolean> validateOrderByBatch(ValidateOrderByBatchRequest request);

    /**
     * 换台
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> switchTable(SwitchTableRequest request);

    /**
     * 合台
     *
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> joinTable(JoinTableRequest request);

    /**
     * 取消合台
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> cancelJoinTable(CancelJoinTableRequest request);

    /**
     * 合桌合并订单接口
     *
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> mergeJoinTableOrder(MergeJoinTableRequest request);

    /**
     * 合单
     *
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> mergeOrder(MergeOrderRequest request);

    /**
     * 验证是否可以合单
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> validateMergeOrder(MergeOrderRequest request);

    /**
     * 修改就餐人数接口
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> modifyDinnerNum(ModifyDinnerNumRequest request);

    /**
     * 修改餐台或就餐人数
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> modifyDiningConfig(ModifyDiningConfigRequest request);

    /**
     * 保存扫码预结
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> saveQrPreSettlement(SaveQrPreSettlementRequest request);

    /**
     * 获取二维码
     *
     * @param request
     * @return
     */
    CommonBizResult<GeneralPreCheckOutQrCodeResponse> generalPreCheckoutQrCode(GeneralPreCheckoutQrCodeRequest request);

    /**
     * 校验合台接口
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> validateJoinTable(JoinTableRequest request);

    /**
     * 批量下单
     * @param request
     * @return
     */
    CommonBizResult<Boolean> batchOrder(BatchOrderRequest request);

    /**
     * 打印预评价
     * @param request
     * @return
     *
     */
    CommonBizResult<Boolean> printPreEvaluateReceipt(PrintPreEvaluateReceiptRequest request);
}
