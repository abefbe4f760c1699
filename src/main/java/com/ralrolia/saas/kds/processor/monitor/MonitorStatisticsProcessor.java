/*
 * Builds the live statistics shown on a monitor kitchen station. trans looks up the station, loads
 * its stalls' task items (filtered by the request's type code) and loads the stroke operation
 * records for the last five minutes and for the five minutes before that, packing them into one
 * model. afterTransValidate then checks that model, and doBusiness reads it to count dishes and
 * orders per warning level and per stall, and to compare recent throughput. getLockKey supplies a
 * single lock built from the requester's brand, shop and device.
 */
package com.ralrolia.saas.kds.processor.monitor;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.lock.KdsLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.monitor.MonitorStatisticsDTO;
import com.ralrolia.saas.kds.dto.monitor.OrderStatisticsDTO;
import com.ralrolia.saas.kds.dto.monitor.StallStatisticsDTO;
import com.ralrolia.saas.kds.facade.monitor.request.MonitorStatisticsRequest;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemDetailModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.monitor.MonitorStatisticsModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description: 监控站点统计
 */
@Component
public class MonitorStatisticsProcessor extends
    AbstractProcessor<MonitorStatisticsModel, MonitorStatisticsRequest, MonitorStatisticsDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private OperateRecordService operateRecordService;

    @Autowired
    private OrderItemTransform orderItemTransform;

    @Override
    protected void preTransValidate(MonitorStatisticsRequest request, ParamContext paramContext) {
        // The station id is the only input trans needs to find the station, so it is required
        // before any lookup.
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
    }

    @Override
    protected MonitorStatisticsModel trans(MonitorStatisticsRequest request, ParamContext paramContext) {
        // A missing station leaves the stall item list null. The stroke queries below still run,
        // and afterTransValidate then rejects the null station.
        KdsStationModel monitorStation = stationService.queryStationById(request.getStationId());
        List<TaskStallItemModel> stallItemModelList = null;
        if (ObjectUtil.isNotNull(monitorStation)) {
            // The request's type code picks the page filter, and only items belonging to this
            // station's configured stalls are fetched.
            stallItemModelList = taskFlowService
                .queryMonitorTaskStallItemList(PageFilterTypeEnum.getEnumByCode(request.getType()),
                    getStallIds(monitorStation.getStationStallList()));
        }
        //时间
        Long currentTime = System.currentTimeMillis();
        // Two adjacent windows share fiveMin as their boundary: with now at 12:10:00, the recent
        // window is 12:05–12:10 and the earlier one is 12:00–12:05.
        String tenMin = DateUtil.format(currentTime - TimeUnit.MINUTES.toMillis(10));
        String fiveMin = DateUtil.format(currentTime - TimeUnit.MINUTES.toMillis(5));

        //出菜日志，最近5分钟出菜数量，最近5～10分钟的出菜数量
        List<OperateRecordModel> fiveMinStrokeRecord = operateRecordService
            .queryStrokeRecordByTime(fiveMin, DateUtil.format(currentTime),
                OperateTypeEnum.STROKE_ITEM);

        // This earlier window only serves as the baseline for the UP/DOWN trend in doBusiness.
        List<OperateRecordModel> tenMinStrokeRecord = operateRecordService
            .queryStrokeRecordByTime(tenMin, fiveMin, OperateTypeEnum.STROKE_ITEM);

        MonitorStatisticsModel statisticsModel = new MonitorStatisticsModel();
        statisticsModel.setStationModel(monitorStation);
        statisticsModel.setTaskStallItemModels(stallItemModelList);
        statisticsModel.setFiveMinStrokeRecords(fiveMinStrokeRecord);
        statisticsModel.setTenMinStrokeRecords(tenMinStrokeRecord);
        return statisticsModel;
    }

    /**
     * Collects the stall id of each station stall in list order. A null or empty stall list yields
     * an empty id list rather than null.
     */
    private List<Long> getStallIds(List<KdsStationStallModel> stallModels) {
        if (CollectionUtil.isEmpty(stallModels)) {
            return ListUtil.empty();
        }
        List<Long> stallIds = ListUtil.list(false);
        for (KdsStationStallModel stallModel : stallModels) {
            stallIds.add(stallModel.getStallId());
        }
        return stallIds;
    }

    @Override
    protected void afterTransValidate(MonitorStatisticsModel statisticsModel, ParamContext paramContext) {
        // The station must exist and be of monitor type. The second assert dereferences the
        // station, so it relies on the first assert throwing on null.
        AssertUtil.isNotNull(statisticsModel.getStationModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,
            "未查询到站点信息");
        AssertUtil.isEqual(statisticsModel.getStationModel().getStationType(),
            StationTypeEnum.MONITOR.getCode(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,
            "站点为非监控站点");
    }

    @Override
    protected MonitorStatisticsDTO doBusiness(MonitorStatisticsModel statisticsModel, ParamContext paramContext) {
        // Order ids feed the "new" counts, while orderId_batchNo keys feed the total counts, so
        // one order split into two batches counts once in the first and twice in the second.
        Set<String> urgingOrderIds = new HashSet<>();
        Set<String> urgingOrderBatchNos = new HashSet<>();
        Set<String> warnOrderIds = new HashSet<>();
        Set<String> warnOrderBatchNos = new HashSet<>();
        //处理订单维度
        OrderStatisticsDTO orderStatistics = new OrderStatisticsDTO();
        //档口id与状态
        Map<String, StallStatisticsDTO> mapStallStatistics = new HashMap<>();
        if (CollectionUtil.isNotEmpty(statisticsModel.getTaskStallItemModels())) {
            for (TaskStallItemModel taskStallItemModel : statisticsModel.getTaskStallItemModels()) {
                // For example, order A in batches 1 and 2 yields the keys "A_1" and "A_2".
                String orderKey = taskStallItemModel.getKitchenOrderId() + "_" + taskStallItemModel.getBatchNo();
                WarnLevelEnum warnLevelEnum = OrderItemHelper.getOrderItemWarnLevel(taskStallItemModel, false);
                //档口统计
                StallStatisticsDTO stallStatisticsDTO =
                    mapStallStatistics.get(String.valueOf(taskStallItemModel.getStallId()));
                // Stall entries are created lazily on the first item of each stall, keyed by the
                // stall id as a string, and every later item of that stall adds to the same entry.
                if (ObjectUtil.isNull(stallStatisticsDTO)) {
                    stallStatisticsDTO = new StallStatisticsDTO();
                    stallStatisticsDTO.setStallId(taskStallItemModel.getStallId());
                    stallStatisticsDTO.setStallName(taskStallItemModel.getStallName());
                    mapStallStatistics.put(String.valueOf(taskStallItemModel.getStallId()), stallStatisticsDTO);
                }
                //按称重标识计算菜品统计数量
                Integer itemNum = OrderItemHelper.getItemStatisticsCount(
                    taskStallItemModel.getWeighDishFlag(), taskStallItemModel.getValidItemNum())
                    .intValue();
                //订单，起菜中
                if (StringUtil
                    .equals(taskStallItemModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())) {
                    // The order-level fulfilling count takes every fulfilling item whatever its
                    // warn level. The stall-level fulfilling count below only takes NORMAL items.
                    orderStatistics.setFulfillingDishCount(orderStatistics.getFulfillingDishCount() + itemNum);
                }
                //催菜
                if (StringUtil.equals(taskStallItemModel.getUrgingDishFlag(),
                    YesOrNoEnum.Y.getCode())) {
                    // Urged dishes are counted per stall regardless of fulfill status or warn
                    // level.
                    stallStatisticsDTO.setUrgingDishCount(stallStatisticsDTO.getUrgingDishCount() + itemNum);
                }
                //超时analyse
                switch (warnLevelEnum) {
                    //严重超时、超时
                    case URGENT:
                        // URGENT wins over WARN for the same order: it removes the order from the
                        // warn sets here, and the WARN branch skips orders already urgent. The
                        // result does not depend on item order. WARN then URGENT for order A
                        // leaves warn {} and urgent {A}; URGENT then WARN never adds A to warn.
                        urgingOrderIds.add(taskStallItemModel.getKitchenOrderId());
                        urgingOrderBatchNos.add(orderKey);
                        //移除超时
                        warnOrderIds.remove(taskStallItemModel.getKitchenOrderId());
                        warnOrderBatchNos.remove(orderKey);
                        //严重超时分数
                        orderStatistics.setOverTimeDishCount(orderStatistics.getOverTimeDishCount() + itemNum);
                        //档口严重超时分数
                        if (StringUtil.equals(taskStallItemModel.getFulfillStatus(),
                            FulfillStatusEnum.FULFILLING.getCode())) {
                            // At stall level, overtime dishes only count while fulfilling, whereas
                            // the order-level overtime count above includes all statuses.
                            stallStatisticsDTO
                                .setOverTimeDishCount(stallStatisticsDTO.getOverTimeDishCount() + itemNum);
                        }
                        break;
                    // Warn dish counts still grow for items of urgent orders; only the order sets
                    // are kept exclusive.
                    case WARN:
                        //严重超时不算超时
                        if (!urgingOrderIds.contains(taskStallItemModel.getKitchenOrderId())) {
                            warnOrderIds.add(taskStallItemModel.getKitchenOrderId());
                        }
                        if (!urgingOrderBatchNos.contains(orderKey)) {
                            warnOrderBatchNos.add(orderKey);
                        }
                        //超时
                        orderStatistics.setWarnDishCount(orderStatistics.getWarnDishCount() + itemNum);
                        //档口超时分数
                        if (StringUtil.equals(taskStallItemModel.getFulfillStatus(),
                            FulfillStatusEnum.FULFILLING.getCode())) {
                            stallStatisticsDTO
                                .setWarnDishCount(stallStatisticsDTO.getWarnDishCount() + itemNum);
                        }
                        break;
                    // Only here does the stall fulfilling count grow, so a stall's fulfilling,
                    // warn and overtime counts never overlap.
                    case NORMAL:
                        //档口起菜中
                        if (StringUtil
                            .equals(taskStallItemModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())) {
                            stallStatisticsDTO.setFulfillingDishCount(stallStatisticsDTO.getFulfillingDishCount() + itemNum);
                        }
                        break;
                    // Any other warn level adds nothing beyond the fulfilling and urging counts
                    // already taken above.
                    default:
                        break;
                }
            }
        }
        // Dish throughput of the two windows is compared below; a tie such as 7 against 7 reports
        // UP.
        Integer fiveStrokeNum = getStrokeNum(statisticsModel.getFiveMinStrokeRecords());
        Integer tenStrokeNum = getStrokeNum(statisticsModel.getTenMinStrokeRecords());
        //新增严重超时、严重超时
        orderStatistics.setNewTimeoutOrderCount(urgingOrderIds.size());
        // Each count is the size of a set, so repeated items of the same order or batch count
        // once.
        orderStatistics.setOverTimeOrderCount(urgingOrderBatchNos.size());
        //新增超时、超时
        orderStatistics.setNewWarnOrderCount(warnOrderIds.size());
        // Because URGENT removed its orders from these sets, an order counted as overtime is never
        // also counted as warned.
        orderStatistics.setWarnOrderCount(warnOrderBatchNos.size());

        //最近5分钟出菜分数
        orderStatistics.setPassDishCountPer5Min(fiveStrokeNum);

        //与前5～10分钟的出菜分数比较
        orderStatistics.setPassDishStatusPer5Min(fiveStrokeNum >= tenStrokeNum ? "UP" : "DOWN");

        MonitorStatisticsDTO monitorStatisticsDTO = new MonitorStatisticsDTO();
        monitorStatisticsDTO.setOrderStatistics(orderStatistics);
        // The stall list follows HashMap iteration, so its order is not tied to the station's
        // stall order.
        monitorStatisticsDTO.setStallStatistics(ListUtil.toList(mapStallStatistics.values()));
        return monitorStatisticsDTO;
    }

    /**
     * Parses each record's data JSON as a stroke record and walks its items and their details.
     * Only details without a next task flow are counted, and each adds its stroke number, or 1 if
     * the dish is weighed or the number is not whole. Details of 2, 1.5 and a weighed 0.3 give 2 +
     * 1 + 1 = 4. An empty or null list gives 0.
     */
    private Integer getStrokeNum(List<OperateRecordModel> operateRecordModels) {
        if (CollectionUtil.isEmpty(operateRecordModels)) {
            return 0;
        }
        BigDecimal strokeNum = BigDecimal.ZERO;
        for (OperateRecordModel operateRecordModel : operateRecordModels) {
            StrokeRecordModel strokeItemRecordModel =
                JsonUtil.parseObject(operateRecordModel.getData(), StrokeRecordModel.class);
            if (CollectionUtil.isEmpty(strokeItemRecordModel.getStrokeItemRecord())) {
                continue;
            }
            for (StrokeItemRecordModel itemRecordModel : strokeItemRecordModel.getStrokeItemRecord()) {
                if (CollectionUtil.isEmpty(itemRecordModel.getStrokeItemDetailRecord())) {
                    continue;
                }
                for (StrokeItemDetailModel strokeItemDetailModel : itemRecordModel.getStrokeItemDetailRecord()) {
                    //最终流程
                    if (!StringUtil.isBlank(strokeItemDetailModel.getNextTaskFlowId())) {
                        // A dish passes through each flow step, so counting only the final step
                        // counts it once.
                        continue;
                    }
                    //称重菜或非整数出菜数量按1份计
                    if (StringUtil.equals(itemRecordModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode())
                        || BooleanUtil.isFalse(NumberUtil.isIntegerValue(strokeItemDetailModel.getStrokeNum()))) {
                        strokeNum = strokeNum.add(BigDecimal.ONE);
                    } else {
                        strokeNum = strokeNum.add(strokeItemDetailModel.getStrokeNum());
                    }
                }
            }
        }
        // Every addend is whole by the rule above, so the conversion to int loses no fraction.
        return strokeNum.intValue();
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(MonitorStatisticsRequest request, ParamContext paramContext) {
        // The lock key is built from brand, shop and device only, so requests from the same device
        // share one key whatever station they ask about.
        List<AbstractLockInfo> lockList = new ArrayList<>(1);
        KdsLockInfo lockInfo = new KdsLockInfo();
        lockInfo.setBrandId(request.getBrandId());
        lockInfo.setShopId(request.getShopId());
        lockInfo.setDeviceId(request.getDeviceId());
        lockList.add(lockInfo);
        return lockList;
    }

    @Override
    public List<EventMessage> event(MonitorStatisticsModel statisticsModel, ParamContext paramContext) {
        // This query produces no events and returns null rather than an empty list.
        return null;
    }
}
