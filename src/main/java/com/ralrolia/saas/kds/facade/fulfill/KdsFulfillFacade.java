package com.ralrolia.saas.kds.facade.fulfill;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.dto.fulfill.CallOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderNewListDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillStatisticsDTO;
import com.ralrolia.saas.kds.dto.fulfill.ItemWeightRecordDTO;
import com.ralrolia.saas.kds.dto.fulfill.OrderFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.PageDTO;
import com.ralrolia.saas.kds.dto.fulfill.SearchTipDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallBBQFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallNoodleFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordByDishDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordByOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordDTO;
import com.ralrolia.saas.kds.dto.fulfill.WaitFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.refund.RefundFulfillDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.AllocationItemsRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.BatchStrokeItemsRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.ManualCallRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryAllocationItemsRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryCallOrdersRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillItemRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillOrderRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillStatisticsRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryItemWeightRecordRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryRefundFulfillItemRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryStrokeRecordRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryWaitFulfillItemRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.ReadRefundItemRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.ResumeDishRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.RevokeStrokeRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.SearchTipRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StationIdRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeByScanCodeOnMonitorStationRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeComboRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeItemByCodeRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeItemRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeMultiMainItemRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeOrderRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.UrgingDishRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

/**
 * @desc: Kds 履约门面类
 */
@RestController(module = ModuleEnum.BASE_MODULE)
@RequestMapping("/kds/fulfill")
public interface KdsFulfillFacade {

    /**
     * 查询履约菜品信息(新)
     *
     * @param request 查询条件
     * @return StallFulfillDTO 履约菜品信息结构体
     */
    @RequestMapping(value = "/queryStallFulfillItems", describe = "履约菜品动态")
    CommonBizResult<StallFulfillDTO> queryStallFulfillItems(QueryFulfillItemRequest request);

    /**
     * 全局查询串烤菜品信息(新)
     *
     * @param request 查询条件
     * @return StallBBQFulfillDTO 履约菜品信息结构体
     */
    @RequestMapping(value = "/queryBBQStallFulfillItems", describe = "串烤菜品动态")
    CommonBizResult<StallBBQFulfillDTO> queryBBQStallFulfillItems(QueryFulfillItemRequest request);

    /**
     * 全局查询米粉菜品信息(新)
     *
     * @param request 查询条件
     * @return StallNoodleFulfillDTO 履约菜品信息结构体
     */
    @RequestMapping(value = "/queryNoodleStallFulfillItems", describe = "米粉菜品动态")
    CommonBizResult<StallNoodleFulfillDTO> queryNoodleStallFulfillItems(QueryFulfillItemRequest request);

    /**
     * 查询履约订单(废除)
     *
     * @param request 查询条件
     * @return OrderFulfillDTO 订单结构体
     */
    @Deprecated
    @RequestMapping(value = "/queryFulfillOrders", describe = "履约订单动态")
    CommonBizResult<OrderFulfillDTO> queryFulfillOrders(QueryFulfillOrderRequest request);

    /**
     * 查询履约订单(新)
     *
     * @param request 查询条件
     * @return FulfillOrderNewListDTO 订单结构体
     */
    @RequestMapping(value = "/queryFulfillOrderList", describe = "履约订单动态")
    CommonBizResult<FulfillOrderNewListDTO> queryFulfillOrderList(QueryFulfillOrderRequest request);

    /**
     * 查询参数已满足但是其它条件未满足的待制作的菜品
     *
     * @param request 请求对象
     * @return 待制作的菜品
     */
    @RequestMapping(value = "/queryWaitFulfillItems", describe = "查询待制作")
    CommonBizResult<WaitFulfillDTO> queryWaitFulfillItems(QueryWaitFulfillItemRequest request);

    /**
     * 查询退款订单菜品动态
     *
     * @param request 请求对象
     * @return 订单
     */
    @RequestMapping(value = "/queryRefundFulfillItems", describe = "退菜动态")
    CommonBizResult<RefundFulfillDTO> queryRefundFulfillItems(QueryRefundFulfillItemRequest request);

    /**
     * 查询传菜记录
     *
     * @param request 请求对象
     * @return 传菜记录
     */
    @RequestMapping(value = "/queryStrokeRecords", describe = "传菜记录")
    CommonBizResult<StrokeRecordDTO> queryStrokeRecords(QueryStrokeRecordRequest request);

    /**
     * 查询划菜记录
     *
     * @param request 查询条件
     * @return 菜品划菜记录信息
     */
    @RequestMapping(value = "/queryStrokeRecordsByDish", describe = "划菜菜品记录")
    CommonBizResult<StrokeRecordByDishDTO> queryStrokeRecordsByDish(QueryStrokeRecordRequest request);

    /**
     * 查询订单维度划菜记录
     *
     * @param request 查询条件
     * @return 订单划菜记录信息
     */
    @RequestMapping(value = "/queryStrokeRecordsByOrder", describe = "划菜订单记录")
    CommonBizResult<StrokeRecordByOrderDTO> queryStrokeRecordsByOrder(QueryStrokeRecordRequest request);

    /**
     * 分页查询传菜记录
     *
     * @param request 查询条件
     * @return 分页列表
     */
    @RequestMapping(value = "/queryStrokeRecordPages", describe = "分页传菜动态")
    CommonBizResult<PageDTO<List<StrokeFulfillItemDTO>>> queryStrokeRecordPages(QueryStrokeRecordRequest request);

    /**
     * 查询履约统计数
     *
     * @param request 查询条件
     * @return 履约各类统计条目数目
     */
    @RequestMapping(value = "/queryFulfillStatistics", describe = "履约统计")
    CommonBizResult<FulfillStatisticsDTO> queryFulfillStatistics(QueryFulfillStatisticsRequest request);

    /**
     * 检测退菜未读消息
     *
     * @param request 站点查询条件
     * @return true-有退款未读消息, false-没有未读信息
     */
    @RequestMapping(value = "/checkUnreadRefundFulfillItem", describe = "否存在未读退菜信息")
    CommonBizResult<CommonBizDTO> checkUnreadRefundFulfillItem(StationIdRequest request);

    /**
     * 退款已读
     *
     * @param request 退款已读对象
     * @return true 成功; false 失败
     */
    @RequestMapping(value = "/readRefundFulfillItem", describe = "已读退菜信息")
    CommonBizResult<CommonBizDTO> readRefundFulfillItem(ReadRefundItemRequest request);

    /**
     * 履约划菜
     *
     * @param request 划菜参数对象
     * @return true 划菜成功; false 失败
     */
    @RequestMapping(value = "/strokeFulfillItem", describe = "划菜")
    CommonBizResult<CommonBizDTO> strokeFulfillItem(StrokeItemRequest request);

    /**
     * 履约整单划菜
     *
     * @param request 划菜参数对象
     * @return true 划菜成功; false 失败
     */
    @RequestMapping(value = "/strokeOrder", describe = "整单划菜")
    CommonBizResult<CommonBizDTO> strokeOrder(StrokeOrderRequest request);

    /**
     * 批量划菜
     *
     * @param request 划菜参数对象
     * @return true 批量划菜成功; false 失败
     */
    @RequestMapping(value = "/batchStrokeFulfillItems", describe = "批量划菜")
    CommonBizResult<CommonBizDTO> batchStrokeFulfillItems(BatchStrokeItemsRequest request);

    /**
     * 根据叫号码或者订单号或者桌号，进行划菜操作
     *
     * @param request 划菜参数对象
     * @return true 划菜成功; false 失败
     */
    @RequestMapping(value = "/strokeFulfillItemByCode", describe = "扫码划菜")
    CommonBizResult<CommonBizDTO> strokeFulfillByCodeItem(StrokeItemByCodeRequest request);

    /**
     * kds撤销划菜
     *
     * @param request 撤销划菜对象
     * @return true kds撤销成功; false 失败
     */
    @RequestMapping(value = "/revokeStroke", describe = "撤销划菜")
    CommonBizResult<CommonBizDTO> revokeStroke(RevokeStrokeRequest request);

    /**
     * kds异常划菜
     *
     * @param request 异常划菜对象
     * @return true kds异常划菜成功; false 失败
     */
    @RequestMapping(value = "/strokeAll", describe = "异常划菜")
    CommonBizResult<CommonBizDTO> strokeAll(BaseRequest request);

    /**
     * kds起菜
     *
     * @param request 起菜对象
     * @return true kds起菜成功; false 失败
     */
    @RequestMapping(value = "/resumeDish", describe = "kds起菜")
    CommonBizResult<CommonBizDTO> resumeDish(ResumeDishRequest request);

    /**
     * kds催菜
     *
     * @param request 催菜对象
     * @return true kds催菜成功; false 失败
     */
    @RequestMapping(value = "/urgingDish", describe = "kds催菜")
    CommonBizResult<CommonBizDTO> urgingDish(UrgingDishRequest request);

    /**
     * kds搜索
     *
     * @param request 搜索对象
     * @return kds搜索成功; null 失败
     */
    @RequestMapping(value = "/searchTip", describe = "KDS搜索tip查询")
    CommonBizResult<SearchTipDTO> searchTip(SearchTipRequest request);

    /**
     * 查询叫号单列表
     *
     * @param request 查询条件
     * @return CallOrderDTO
     */
    @RequestMapping(value = "/queryCallOrders", describe = "查询叫号单列表")
    CommonBizResult<CallOrderDTO> queryCallOrders(QueryCallOrdersRequest request);

    /**
     * 手动叫号（补打）/ 丢弃（取消）叫号单
     *
     * @param request 请求参数
     * @return 操作结果
     */
    @RequestMapping(value = "/manualCall", describe = "手动叫号")
    CommonBizResult<CommonBizDTO> manualCall(ManualCallRequest request);

    /**
     * 套餐批量划菜
     *
     * @param request 笛卡尔积菜品
     * @return true 批量划菜成功; false 失败
     */
    @RequestMapping(value = "/strokeComboItems", describe = "套餐划菜")
    CommonBizResult<CommonBizDTO> strokeComboItems(StrokeComboRequest request);

    /**
     * 多吃全部划菜
     *
     * @param request 笛卡尔积菜品
     * @return true 批量划菜成功; false 失败
     */
    @RequestMapping(value = "/strokeAllMultiItems", describe = "多吃全部划菜")
    CommonBizResult<CommonBizDTO> strokeAllMultiItems(StrokeMultiMainItemRequest request);

    /**
     * 查询待分配/转移菜品
     *
     * @param request 查询条件
     * @return StallFulfillDTO 履约菜品信息结构体
     */
    @RequestMapping(value = "/queryAllocationItems", describe = "查询待分配/转移菜品")
    CommonBizResult<StallFulfillDTO> queryAllocationItems(QueryAllocationItemsRequest request);

    /**
     * 履约分配/转移
     *
     * @param request 请求参数
     * @return true 操作成功; false 失败
     */
    @RequestMapping(value = "/allocationItems", describe = "履约分配/转移")
    CommonBizResult<CommonBizDTO> allocationItems(AllocationItemsRequest request);

    /**
     * 查询称重记录
     *
     * @param request 查询条件
     * @return ItemWeightRecordDTO 称重记录
     */
    @RequestMapping(value = "/queryModifyItemWeightRecords", describe = "查询称重记录")
    CommonBizResult<ItemWeightRecordDTO> queryModifyItemWeightRecords(QueryItemWeightRecordRequest request);

    /**
     * 监控站点扫码划菜
     *
     * @param request 扫码划菜参数
     * @return true or false
     */
    @RequestMapping(value = "/strokeByScanCodeOnMonitorStation", describe = "监控站点扫码划菜")
    CommonBizResult<CommonBizDTO> strokeByScanCodeOnMonitorStation(StrokeByScanCodeOnMonitorStationRequest request);
}
