package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.book.BookingInfoDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.JoinTableOrderDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.JoinTableResultDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.handover.HandoverOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.handover.HandoverOrderDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.handover.HandoverOrderItemDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.handover.HandoverOrderPromoDetailDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.handover.HandoverOrderTakeawayExtDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderPromonDetailsDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.promo.AsyncRemovePromoInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.GetJoinTableInfosRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.QueryJoinTableOrderListRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.BatchOrderQueryRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.BatchQueryMainOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.CacheQueryOrderByCloudOrderNoRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.CloudOrderNoQueryRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.OrderItemQueryRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.OrderListQueryRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.OrderOperateRecordRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.OrderQueryByCloudOrderNoRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.OrderQueryOptRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.OrderQueryRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.OrderUpdateQueryRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryAsyncRemovePromoRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryHandoverItemTotalFeeRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryHandoverOrderAttachFeeRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryHandoverOrderItemRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryHandoverOrderPromoDetailRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryHandoverOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryHandoverOrderTakeawayExtRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryItemByPromotionRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryOrderByBookingNosRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryOrderByDishInfoRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryOrderIdByCloudOrderNoRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.refund.RefundCheckRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderDishInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderListInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderOperateRecord;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.QueryOrderIdResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.query.QueryHandoverOrderItemResponse;

import java.util.List;

/**
 * 订单查询服务
 */
public interface OrderQueryClient {

    // ====================== 以下为缓存查询方法 ====================

    /**
     * 查询订单详情，优先从缓存中查询
     * note：最核心的订单查询接口，如果方法名无明显的区分，优先用这个通用订单查询接口
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> cacheQueryOrderInfo(OrderQueryRequest request);

    /**
     * 查询订单的业态，优先缓存
     * @param request
     * @return
     */
    CommonBizResult<String> queryOrderBusinessFormat(OrderQueryRequest request);

    /**
     * 查询订单详情，若为拼台，合并所有子单信息
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> queryOrderInfoAndMergeIfJoinTable(OrderQueryRequest request);

    /**
     * 优先从缓存中查询
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> cacheQueryOrderByCloudOrderNo(CacheQueryOrderByCloudOrderNoRequest request);


    /**
     * 批量查询订单数据，优先从缓存中查
     * @param request
     * @return
     */
    CommonBizResult<List<OrderInfo>> cacheBatchQueryOrderInfo(BatchOrderQueryRequest request);

    /**
     * 查询订单操作记录
     * @param request
     * @return
     */
    CommonBizResult<List<OrderOperateRecord>> queryOrderOperateRecord(OrderOperateRecordRequest request);

    // =========== ====== 以下为非缓存查询接口 ===================

    /**
     * 查询主订单详情
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> queryOrderInfo(OrderQueryRequest request);


    /**
     * 查询主订单详情
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> queryOrderInfoV2(OrderQueryRequest request);


    /**
     * 查询拼台子单
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> queryJoiningTableOrderInfo(OrderQueryRequest request);

    /**
     * 批量主订单详情
     * @param request
     * @return
     */
    CommonBizResult<List<OrderDTO>> batchQueryMainOrder(BatchQueryMainOrderRequest request);

    /**
     * 批量查询订单数据
     * @param request
     * @return
     */
    CommonBizResult<List<OrderInfo>> batchQueryOrderInfo(BatchOrderQueryRequest request);

    /**
     * 根据PID查询订单数据
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> queryOrderInfoByCloudOrderNo(OrderQueryByCloudOrderNoRequest request);

    /**
     * 根据不同的入参获取结果
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> queryOrderInfoOpt(OrderQueryOptRequest request);

    /**
     * 分页查询订单 历史单
     * @param request
     * @return
     */
    CommonBizResult<OrderListInfo> queryOrderList(OrderListQueryRequest request);

    /**
     * 分页查询订单 终端单
     * @param request
     * @return
     */
    CommonBizResult<OrderListInfo> queryOrderIndexList(OrderListQueryRequest request);

    /**
     * 根据门店查询更新订单数据
     * @param request
     * @return
     */
    CommonBizResult<OrderListInfo> queryOrderUpdateListInfo(OrderUpdateQueryRequest request);

    /**
     * 执行反结账检查
     * @param request
     * @return
     */
    CommonBizResult<Boolean> reverseCheck(RefundCheckRequest request);

    /**
     * 根据订单号查询PID
     * @param request
     * @return
     */
    CommonBizResult<String> queryCloudOrderNo(CloudOrderNoQueryRequest request);

    /**
     * 根据订单号查询订单ID
     * @param request
     * @return
     */
    CommonBizResult<QueryOrderIdResponse> queryOrderIdByCloudOrderNo(QueryOrderIdByCloudOrderNoRequest request);

    /**
     * 根据主扫码和支付订单查询子菜品
     * @param request OrderItemQueryRequest中至少要传入 bizOrderId
     * @return
     */
    CommonBizResult<List<PosOrderItemDTO>> queryOrderItems(OrderItemQueryRequest request);

    /**
     * 获取拼台信息
     * @param request
     * @return
     */
    CommonBizResult<List<JoinTableResultDTO>> getJoinTableInfos(GetJoinTableInfosRequest request);

    /**
     * 查询拼台订单列表
     * @param request
     * @return
     */
    CommonBizResult<List<JoinTableOrderDTO>> getJoinTableOrders(QueryJoinTableOrderListRequest request);

    /**
     * 通过促销ID 门店ID 查询对应的订单信息
     * @param request
     * @return
     */
    CommonBizResult<List<PosOrderPromonDetailsDTO>> queryOrderItemByPromotion(QueryItemByPromotionRequest request);

    /**
     * 校验是否允许标记订单菜是否分摊优惠的标记
     * @param request
     * @return
     */
    CommonBizResult<Boolean> canMarkMergeItemSharePromoFlag(BaseRequest request);

    /**
     * 查询预订单对应的订单信息
     * @param request
     * @return
     */
    CommonBizResult<List<BookingInfoDto>> queryOrderByBookingNos(QueryOrderByBookingNosRequest request);

    /**
     *  根据订单ID查询异步移除优惠信息
     * @param request
     * @return
     */
    CommonBizResult<AsyncRemovePromoInfo> queryAsyncRemovePromoInfoByOrderId(QueryAsyncRemovePromoRequest request);

    /**
     * 分页查询订单数量 终端单
     * @param request
     * @return
     */
    CommonBizResult<Integer> getOrderIndexCount(OrderListQueryRequest request);

    /**
     * 分页查询交班逻辑使用的HandoverOrder接口对象
     * @param request 请求参数
     * @return 交班使用的HandoverOrderDTO接口对象
     */
    CommonBizResult<List<HandoverOrderDTO>> queryHandoverOrderList(QueryHandoverOrderRequest request);

    /**
     * 分页查询交班逻辑使用的HandoverOrderAttachFee接口对象
     * @param request 请求参数
     * @return 交班使用的HandoverOrderAttachFeeDTO接口对象
     */
    CommonBizResult<List<HandoverOrderAttachFeeDTO>> queryHandoverOrderAttachFeeList(QueryHandoverOrderAttachFeeRequest request);

    /**
     * 分页查询交班逻辑使用的HandoverOrderPromoDetail接口对象
     * @param request 请求参数
     * @return 交班使用的HandoverOrderPromoDetailDTO接口对象
     */
    CommonBizResult<List<HandoverOrderPromoDetailDTO>> queryHandoverOrderPromoDetailList(QueryHandoverOrderPromoDetailRequest request);

    /**
     * 分页查询交班逻辑使用的HandoverOrderItem接口对象
     * @param request 请求参数
     * @return 交班使用的HandoverOrderItemDTO接口对象
     */
    CommonBizResult<List<HandoverOrderItemDTO>> queryHandoverOrderItemList(QueryHandoverOrderItemRequest request);

    /**
     * 查询交班逻辑使用的菜品总金额 - 只看sku
     * @param request 请求参数
     * @return 交班使用的QueryHandoverOrderItemResponse对象
     */
    CommonBizResult<QueryHandoverOrderItemResponse> queryHandoverItemTotalFee(QueryHandoverItemTotalFeeRequest request);

    /**
     * 分页查询交班逻辑使用的HandoverOrderTakeawayExt接口对象
     * @param request 请求参数
     * @return 交班使用的HandoverOrderTakeawayExtDTO接口对象
     */
    CommonBizResult<List<HandoverOrderTakeawayExtDTO>> queryHandoverOrderTakeawayExtList(QueryHandoverOrderTakeawayExtRequest request);

    /**
     * 根据关账时间查询交班逻辑使用的HandoverOrder接口对象
     * @param request 请求参数
     * @return 交班使用的HandoverOrderDTO接口对象
     */
    CommonBizResult<List<HandoverOrderDTO>> queryOrderByCloseTime(QueryHandoverOrderRequest request);

    /**
     * 分页查询当前业务日期且不是预约单的外卖单
     * @param request 请求参数
     * @return 交班使用的HandoverOrderTakeawayExtDTO接口对象
     */
    CommonBizResult<List<HandoverOrderTakeawayExtDTO>> queryPlatformTakeawayNotInReservationOrder(QueryHandoverOrderTakeawayExtRequest request);

    /**
     * 列出跨天结账的订单
     * @param request 请求参数
     * @return 交班使用的HandoverOrderDTO接口对象
     */
    CommonBizResult<List<HandoverOrderDTO>> listCrossCloseBillOrder(QueryHandoverOrderRequest request);

    /**
     * 查询营业日，比如currentBizDate=20200607，未结班，code=500，比如currentBizDate=20200607，已结班，code=ok，data=20200607
     * currentBizDate存在时，本营业日月，cycleDate自然月执行
     * @param request
     * @return
     */
    CommonBizResult<List<HandoverOrderDTO>> queryBizDayList(QueryHandoverOrderRequest request);

    /**
     * 自然日查询最后一条订单
     * @param request
     * @return
     */
    CommonBizResult<List<HandoverOrderDTO>> queryLastOrderByRange(QueryHandoverOrderRequest request);

    /**
     * 查询最近一条未结账订单的业务日期
     * @param request
     * @return
     */
    CommonBizResult<List<HandoverOrderDTO>> queryRecentBusinessDateHandoverOrderList(QueryHandoverOrderRequest request);

    /**
     * 根据菜的信息，查询订单
     * @param request
     * @return
     */
    CommonBizResult<List<OrderDishInfo>> queryOrderByDishInfo(QueryOrderByDishInfoRequest request);
}
