/*
 * Answers a station's stroke-record query as a tree of lanes, then orders, then batches, then
 * items. The request is validated and turned into a QueryStrokeRecordModel carrying the station,
 * the combo flag, the keyword and the search type. doBusiness loads the station's stroke item
 * records and its stroke operations and hands both to StrokeRecordUtils. It then asks LaneService
 * for the lane layout and folds the flat item list into the tree. While folding, each order gets
 * its smallest stroke time and its pack, take-out and for-here quantities, and every level is
 * sorted before return.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.LaneTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.fulfill.OperateRecordCovert;
import com.ralrolia.saas.kds.dto.fulfill.StatisticsCountDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillBatchDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordByOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordStallOrderDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryStrokeRecordRequest;
import com.ralrolia.saas.kds.helper.LaneHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.QueryStrokeRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.LaneService;
import com.ralrolia.saas.kds.transform.fullfill.OperateRecordTransform;
import com.ralrolia.saas.kds.util.StrokeRecordUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryStrokeRecordByOrderProcessor extends AbstractProcessor<QueryStrokeRecordModel, QueryStrokeRecordRequest, StrokeRecordByOrderDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private TaskFlowDetailService taskFlowDetailService;

    @Autowired
    private KdsStationService kdsStationService;

    @Autowired
    private OperateRecordTransform operateRecordTransform;

    @Autowired
    private OperateRecordService operateRecordService;

    @Autowired
    private LaneService laneService;

    @Override
    protected void preTransValidate(QueryStrokeRecordRequest request, ParamContext paramContext) {
        // The station id is required because trans looks the station up by it.
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        // The combo flag must map to a YesOrNoEnum code, so a missing or unknown flag is rejected
        // here, whatever the client version. QueryStrokeRecordProcessor checks this only for
        // versions accepted by KdsVCHelper.clientShowCombo.
        AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowComboFlag()), "显示套餐标识为空或错误");
    }

    @Override
    protected QueryStrokeRecordModel trans(QueryStrokeRecordRequest request, ParamContext paramContext) {
        // This lookup may find no station; trans still builds the model, and afterTransValidate
        // rejects a null station model.
        KdsStationModel stationModel = kdsStationService.queryStationById(request.getStationId());
        QueryStrokeRecordModel queryStrokeRecordModel = new QueryStrokeRecordModel();
        queryStrokeRecordModel.setDeviceId(request.getDeviceId());
        queryStrokeRecordModel.setVersionCode(request.getVersionCode());
        queryStrokeRecordModel.setBrandId(request.getBrandId());
        queryStrokeRecordModel.setShopId(request.getShopId());
        queryStrokeRecordModel.setStationModel(stationModel);
        queryStrokeRecordModel.setShowCombo(YesOrNoEnum.isTrue(request.getShowComboFlag()));
        queryStrokeRecordModel.setKeyWord(request.getKeyWord());
        queryStrokeRecordModel.setSearchType(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        return queryStrokeRecordModel;
    }

    @Override
    protected void afterTransValidate(QueryStrokeRecordModel queryStrokeRecordModel, ParamContext paramContext) {
        // Rejects the request with ILLEGAL_BIZ_PARAMETERS when the station lookup in trans
        // returned nothing, so doBusiness can read the station id without a null check.
        AssertUtil.isNotNull(queryStrokeRecordModel.getStationModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到站点信息");
    }

    @Override
    protected StrokeRecordByOrderDTO doBusiness(QueryStrokeRecordModel queryStrokeRecordModel, ParamContext paramContext) {
        StrokeRecordByOrderDTO strokeRecordByOrder = new StrokeRecordByOrderDTO();

        KdsStationModel kdsStationModel = queryStrokeRecordModel.getStationModel();
        // Keyword and search-type code from the request narrow this query, and the combo flag
        // decides whether combo items are included.
        List<StrokeRecordItemModel> strokeRecordItemModels =
            taskFlowDetailService.queryStallStrokeItemRecords(kdsStationModel.getId(), Boolean.FALSE, queryStrokeRecordModel.isShowCombo(), queryStrokeRecordModel.getKeyWord(), queryStrokeRecordModel.getSearchType().getCode());

        List<OperateRecordModel> strokeOperates = operateRecordService.queryStrokeOpsByStation(kdsStationModel.getId(), false);
        // Runs before lane building and conversion, so whatever fillRecordIds sets on the items is
        // seen by both.
        StrokeRecordUtils.fillRecordIds(strokeRecordItemModels, strokeOperates);

        // The result supplies the lane type, the lane list and the default lane that
        // buildStrokeRecordDto needs to place each item.
        BuildLaneModel buildLaneModel = laneService.buildLaneModel(queryStrokeRecordModel, strokeRecordItemModels);
        strokeRecordByOrder.setStrokeRecordStalls(buildStrokeRecordDto(buildLaneModel, strokeRecordItemModels));
        return strokeRecordByOrder;
    }

    private List<StrokeRecordStallOrderDTO> buildStrokeRecordDto(BuildLaneModel buildLaneModel, List<StrokeRecordItemModel> strokeRecordItemModels) {
        // No items means no lanes, so an empty list is returned before any map is built.
        if (CollectionUtil.isEmpty(strokeRecordItemModels)) {
            return ListUtil.empty();
        }

        // In worker mode lanes are keyed and resolved differently; the flag is passed to both
        // LaneHelper calls and to the lane converter.
        boolean isWorkerModel = ObjectUtil.equal(buildLaneModel.getLaneType(), LaneTypeEnum.WORKER);
        // Each map holds one node per key, so items sharing a lane, order or batch are added to
        // the same node. Insertion order is kept, and the stable sorts at the end keep first-seen
        // order among equal keys.
        Map<String, StrokeRecordStallOrderDTO> stallMap = new LinkedHashMap<>();
        Map<String, StrokeFulfillOrderDTO> orderMap = new LinkedHashMap<>();
        Map<String, StrokeFulfillBatchDTO> batchMap = new LinkedHashMap<>();

        // Lane lookup by id is built once, outside the loop, and used only when a lane is seen for
        // the first time.
        Map<String, LaneModel> mapLaneModel = LaneHelper.getMapByLaneId(buildLaneModel.getLaneModels());
        for (StrokeRecordItemModel strokeRecordItemModel : strokeRecordItemModels) {
            String laneId = LaneHelper.getLaneKey(strokeRecordItemModel, isWorkerModel, buildLaneModel.getDefaultLaneModel());
            String orderId = strokeRecordItemModel.getOrderId();
            String batchNo = strokeRecordItemModel.getBatchNo();

            // 工位
            StrokeRecordStallOrderDTO strokeRecordStallOrderDTO = stallMap.get(laneId);
            if (strokeRecordStallOrderDTO == null) {
                // The lane model is resolved and converted only once per lane key; the lane's
                // order count starts at zero and its order list empty.
                LaneModel laneModel = LaneHelper.getLaneModel(strokeRecordItemModel, mapLaneModel, buildLaneModel.getDefaultLaneModel(), isWorkerModel);
                strokeRecordStallOrderDTO = OperateRecordCovert.INSTANCE.covertStrokeItemRecordsToStallOrderDTO(laneModel, isWorkerModel);
                strokeRecordStallOrderDTO.setFulfillCount(0);
                strokeRecordStallOrderDTO.setStrokeFulfillOrders(new ArrayList<>());
                stallMap.put(laneId, strokeRecordStallOrderDTO);
            }

            // 单据
            String orderKey = laneId + orderId;
            StrokeFulfillOrderDTO strokeFulfillOrderDTO = orderMap.get(orderKey);
            if (strokeFulfillOrderDTO == null) {
                strokeFulfillOrderDTO = OperateRecordCovert.INSTANCE.covertStrokeItemRecordsToOrderDTO(strokeRecordItemModel);
                strokeFulfillOrderDTO.setStrokeFulfillBatchs(new ArrayList<>());
                strokeFulfillOrderDTO.setStatisticsCount(new StatisticsCountDTO());
                // fulfillCount counts distinct orders in this lane, because it grows only when a
                // new order node is created.
                strokeRecordStallOrderDTO.setFulfillCount(strokeRecordStallOrderDTO.getFulfillCount() + 1);
                strokeRecordStallOrderDTO.getStrokeFulfillOrders().add(strokeFulfillOrderDTO);
                orderMap.put(orderKey, strokeFulfillOrderDTO);
            }

            // 批次
            String batchKey = orderKey + batchNo;
            StrokeFulfillBatchDTO strokeFulfillBatchDTO = batchMap.get(batchKey);
            if (strokeFulfillBatchDTO == null) {
                strokeFulfillBatchDTO = OperateRecordCovert.INSTANCE.covertStrokeItemRecordsToBatchDTO(strokeRecordItemModel);
                strokeFulfillBatchDTO.setStrokeFulfillItems(new ArrayList<>());
                strokeFulfillOrderDTO.getStrokeFulfillBatchs().add(strokeFulfillBatchDTO);
                batchMap.put(batchKey, strokeFulfillBatchDTO);
            }

            StrokeFulfillItemDTO strokeFulfillItemDTO = operateRecordTransform.transStrokeItemRecordsToDTO(strokeRecordItemModel);
            // Keeps the smaller of the order's current stroke time and this item's. For example,
            // an order at 1700 and an item at 1650 give 1650; a later item at 1800 leaves it at
            // 1650.
            strokeFulfillOrderDTO.setStrokeTime(Long.compare(strokeFulfillOrderDTO.getStrokeTime(), strokeFulfillItemDTO.getStrokeTime()) > 0 ? strokeFulfillItemDTO.getStrokeTime() : strokeFulfillOrderDTO.getStrokeTime());
            // Quantities are added per item, sub-items included, so the order's statistics sum
            // every item placed under it.
            calculateStaticsCount(strokeFulfillOrderDTO, strokeRecordItemModel);
            strokeFulfillBatchDTO.getStrokeFulfillItems().add(strokeFulfillItemDTO);
        }

        List<StrokeRecordStallOrderDTO> strokeRecordStallOrderDTOs = ListUtil.toList(stallMap.values());
        sort(strokeRecordStallOrderDTOs);
        return strokeRecordStallOrderDTOs;
    }

    /**
     * Adds one item's quantity to its order's statistics after first recursing into its sub-items.
     * A combo's sub-items are counted, but the combo item itself is skipped. Each counted item
     * goes into exactly one bucket: pack is checked first, then take-out, else for-here. For
     * example, a packed item on a take-out order adds only to packNum.
     */
    private void calculateStaticsCount(StrokeFulfillOrderDTO strokeFulfillOrderDTO, StrokeRecordItemModel strokeRecordItemModel) {
        StatisticsCountDTO statisticsCountDTO = strokeFulfillOrderDTO.getStatisticsCount();

        if (CollectionUtil.isNotEmpty(strokeRecordItemModel.getSubStrokeItems())) {
            List<StrokeRecordItemModel> subStrokeItems = strokeRecordItemModel.getSubStrokeItems();
            for (StrokeRecordItemModel subStrokeItem : subStrokeItems) {
                calculateStaticsCount(strokeFulfillOrderDTO, subStrokeItem);
            }
        }
        // 主套餐不计入统计
        if (OrderItemHelper.isCombo(strokeRecordItemModel.getItemType())) {
            return;
        }

        // The quantity depends on the weigh-dish flag as well as the stroke number, so it is taken
        // from OrderItemHelper rather than from the stroke number alone.
        BigDecimal itemStatisticsCount = OrderItemHelper.getItemStatisticsCount(strokeRecordItemModel.getWeighDishFlag(), strokeRecordItemModel.getStrokeNum());
        if (OrderItemHelper.isPack(strokeRecordItemModel.getPackFlag())) {
            statisticsCountDTO.setPackNum(statisticsCountDTO.getPackNum().add(itemStatisticsCount));
        } else if (OrderHelper.isTakeOutOrder(strokeRecordItemModel.getOrderType())) {
            statisticsCountDTO.setTakeOutNum(statisticsCountDTO.getTakeOutNum().add(itemStatisticsCount));
        } else {
            statisticsCountDTO.setForHereNum(statisticsCountDTO.getForHereNum().add(itemStatisticsCount));
        }
    }

    /**
     * Sorts from the inside out. Items in a batch go newest stroke time first, and batches go by
     * ascending batch sequence number. Orders go by descending stroke time, which is the smallest
     * item time set in buildStrokeRecordDto, and lanes go by ascending sort value.
     */
    private void sort(List<StrokeRecordStallOrderDTO> strokeRecordStallOrderDTOs) {
        if (CollectionUtil.isEmpty(strokeRecordStallOrderDTOs)) {
            return;
        }
        for (StrokeRecordStallOrderDTO strokeRecordStallOrder : strokeRecordStallOrderDTOs) {
            List<StrokeFulfillOrderDTO> strokeFulfillOrders = strokeRecordStallOrder.getStrokeFulfillOrders();
            for (StrokeFulfillOrderDTO strokeFulfillOrder : strokeFulfillOrders) {
                List<StrokeFulfillBatchDTO> strokeFulfillBatchs = strokeFulfillOrder.getStrokeFulfillBatchs();
                for (StrokeFulfillBatchDTO strokeFulfillBatch : strokeFulfillBatchs) {
                    Collections.sort(strokeFulfillBatch.getStrokeFulfillItems(), new Comparator<StrokeFulfillItemDTO>() {
                        @Override
                        public int compare(StrokeFulfillItemDTO consult, StrokeFulfillItemDTO target) {
                            // Comparing target to consult gives descending order: times 5 and 9
                            // sort as 9, 5.
                            return target.getStrokeTime().compareTo(consult.getStrokeTime());
                        }
                    });
                }
                Collections.sort(strokeFulfillOrder.getStrokeFulfillBatchs(), new Comparator<StrokeFulfillBatchDTO>() {
                    @Override
                    public int compare(StrokeFulfillBatchDTO consult, StrokeFulfillBatchDTO target) {
                        return consult.getBatchSeqNo().compareTo(target.getBatchSeqNo());
                    }
                });
            }
            Collections.sort(strokeFulfillOrders, new Comparator<StrokeFulfillOrderDTO>() {
                @Override
                public int compare(StrokeFulfillOrderDTO consult, StrokeFulfillOrderDTO target) {
                    return target.getStrokeTime().compareTo(consult.getStrokeTime());
                }
            });
        }
        Collections.sort(strokeRecordStallOrderDTOs, new Comparator<StrokeRecordStallOrderDTO>() {
            @Override
            public int compare(StrokeRecordStallOrderDTO consult, StrokeRecordStallOrderDTO target) {
                // Subtraction gives ascending sort order; lanes with equal sort values keep their
                // first-seen order.
                return consult.getSort() - target.getSort();
            }
        });
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryStrokeRecordRequest request, ParamContext paramContext) {
        // Returns null rather than lock keys for this query.
        return null;
    }

    @Override
    public List<EventMessage> event(QueryStrokeRecordModel queryStrokeRecordModel, ParamContext paramContext) {
        // Returns null; this query publishes no event messages.
        return null;
    }
}
