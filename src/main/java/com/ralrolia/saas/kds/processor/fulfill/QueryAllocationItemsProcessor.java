/*
 * Answers a station's query for its allocation list: the dishes waiting to be made, grouped into
 * lanes and merged where they share a merge key. preTransValidate checks the raw request, and
 * trans turns it into a QueryAllocationItemsModel holding the station, the combo display choice
 * and the station's stall ids, which afterTransValidate then checks. doBusiness loads the task
 * stall items, builds the lane model from them, and merges identical dishes per lane through
 * buildStallFulfillItemDTO. It then sorts the dishes within each lane and the lanes themselves,
 * and adds totals, per-stall station capacity and the worker list to the returned StallFulfillDTO.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.AllocationTypeEnum;
import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.LaneTypeEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.basic.StallStationCapacityDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallFulfillItemDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryAllocationItemsRequest;
import com.ralrolia.saas.kds.helper.LaneHelper;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.QueryAllocationItemsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.printer.template.custom.dto.Pair;
import com.ralrolia.saas.kds.processor.fulfill.sort.FulfillItemDTOsSort;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.LaneService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.stall.StallTransform;
import com.ralrolia.saas.kds.transform.work.WorkerTransform;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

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

/**
 * 查询分单列表数据
 *
 */
@Component
public class QueryAllocationItemsProcessor extends AbstractProcessor<QueryAllocationItemsModel, QueryAllocationItemsRequest, StallFulfillDTO> {
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Source of the task stall item rows that every lane and merged dish is built from.
     */
    @Autowired
    private QueryFulfillTaskService queryFulfillTaskService;

    @Autowired
    private OrderItemTransform orderItemTransform;

    @Autowired
    private StallTransform stallTransform;

    /**
     * Supplies the station list of each stall for the capacity data.
     */
    @Autowired
    private SmartAllocationService smartAllocationService;

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Autowired
    private KdsStationService stationService;

    /**
     * Converts the lane model's workers into the worker list of the response.
     */
    @Autowired
    private WorkerTransform workerTransform;

    /**
     * Builds the lane model (lane type, lanes, default lane, workers) from the queried items.
     */
    @Autowired
    private LaneService laneService;

    /**
     * Rejects a request that has no station id or whose allocation type code maps to no
     * AllocationTypeEnum.
     */
    @Override
    protected void preTransValidate(QueryAllocationItemsRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        AllocationTypeEnum allocationType = AllocationTypeEnum.getEnumByCode(request.getAllocationType());
        AssertUtil.isNotNull(allocationType, "菜品分配类型为空或错误");
        // The combo flag is required only from client versions that send it; older clients fall
        // back to the station setting in trans.
        if (KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowComboFlag()), "显示套餐标识为空或错误");
        }
    }

    /**
     * Copies the request into the model, resolving enum codes and loading the station and its
     * stall relations.
     */
    @Override
    protected QueryAllocationItemsModel trans(QueryAllocationItemsRequest request, ParamContext paramContext) {
        KdsStationModel stationModel = stationService.queryStationById(request.getStationId());
        QueryAllocationItemsModel queryFulfillItemsModel = new QueryAllocationItemsModel();
        queryFulfillItemsModel.setBrandId(request.getBrandId());
        queryFulfillItemsModel.setShopId(request.getShopId());
        queryFulfillItemsModel.setDeviceId(request.getDeviceId());
        queryFulfillItemsModel.setVersionCode(request.getVersionCode());
        queryFulfillItemsModel.setStationId(request.getStationId());
        queryFulfillItemsModel.setOrderType(PageFilterTypeEnum.getEnumByCode(request.getType()));
        queryFulfillItemsModel.setAllocationType(AllocationTypeEnum.getEnumByCode(request.getAllocationType()));
        queryFulfillItemsModel.setKeyWord(request.getKeyWord());
        queryFulfillItemsModel.setSearchType(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        queryFulfillItemsModel.setStation(stationModel);
        // The combo setting is resolved in order: a non-blank flag from a supporting client wins
        // and is true only for Y. Otherwise the station's comboShowFlag applies, gated by
        // allowShowCombo for the version. When the station is not found, showCombo is left unset
        // and afterTransValidate rejects the model.
        if (StringUtil.isNotBlank(request.getShowComboFlag()) && KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            queryFulfillItemsModel.setShowCombo(StringUtil.equals(request.getShowComboFlag(), YesOrNoEnum.Y.getCode()));
        } else if (ObjectUtil.isNotNull(stationModel)) {
            queryFulfillItemsModel.setShowCombo(KdsVCHelper.allowShowCombo(request.getVersionCode()) && StringUtil.equals(stationModel.getComboShowFlag(), YesOrNoEnum.Y.getCode()));
        }
        // Stall ids come from the station-stall relations and limit which stalls' items are
        // queried.
        List<KdsStationStallModel> stationStallModel = stationService.queryStationStallByStationId(request.getStationId());
        queryFulfillItemsModel.setStallIdList(stationService.getStallIds(stationStallModel));
        return queryFulfillItemsModel;
    }

    /**
     * Runs on the built model, catching a station id that loaded no station or no stall id list.
     */
    @Override
    protected void afterTransValidate(QueryAllocationItemsModel queryAllocationItemsModel, ParamContext paramContext) {
        AssertUtil.isNotNull(queryAllocationItemsModel.getStation(), "站点信息不存在");
        AssertUtil.isNotNull(queryAllocationItemsModel.getStallIdList(), "站点未关联档口");
    }

    /**
     * Times the query phase and the assembly phase separately and logs both when done.
     */
    @Override
    protected StallFulfillDTO doBusiness(QueryAllocationItemsModel queryOrderItemsModel, ParamContext paramContext) {
        StopWatch stopWatch = new StopWatch();
        stopWatch.start("queryAllocationItems");
        List<TaskStallItemModel> stallItemModelList = queryFulfillTaskService.queryAllocationItemList(queryOrderItemsModel);
        // The lane model is built from the same item list, so lane keys computed later match the
        // lanes it holds.
        BuildLaneModel buildLaneModel = laneService.buildLaneModel(queryOrderItemsModel, stallItemModelList);
        stopWatch.stop();
        stopWatch.start("buildStallFulfillItemDTO");
        // 处理按给定的业务逻辑，按档口订单成组
        Pair<Map<Long, StallStationCapacityDTO>, List<StallFulfillItemDTO>> pair = buildStallFulfillItemDTO(buildLaneModel, stallItemModelList, queryOrderItemsModel.getAllocationType());
        Map<Long, StallStationCapacityDTO> mapStallStationCapacityDTO = pair.getFst();
        List<StallFulfillItemDTO> stallFulfillItemDTOS = pair.getSnd();
        StallFulfillDTO stallFulfillDTO = new StallFulfillDTO();
        // Clients that support lanes get the capacity list once at top level. Older clients
        // instead get each lane's station list copied from the capacity entry whose stall id
        // matches the lane's stall id. Lanes with no match keep no station list.
        if (KdsVCHelper.allowLane(queryOrderItemsModel.getVersionCode())) {
            stallFulfillDTO.setStallStationCapacityList(ListUtil.toList(mapStallStationCapacityDTO.values()));
        } else {
            for (StallFulfillItemDTO stallFulfillItemDTO : stallFulfillItemDTOS) {
                StallStationCapacityDTO stallStationCapacityDTO = mapStallStationCapacityDTO.get(stallFulfillItemDTO.getStallId());
                if (ObjectUtil.isNotNull(stallStationCapacityDTO)) {
                    stallFulfillItemDTO.setStationLists(stallStationCapacityDTO.getStationList());
                }
            }
        }
        stallFulfillDTO.setStallFulfillItems(stallFulfillItemDTOS);
        // The lane model must carry a lane type, since its code is read without a null check.
        stallFulfillDTO.setLaneType(buildLaneModel.getLaneType().getCode());
        // The total is the sum of every lane's fulfilCount, not the number of merged rows.
        stallFulfillDTO.setItemTotalCount(getAllocationItemCount(stallFulfillItemDTOS));
        stallFulfillDTO.setWorkerList(workerTransform.toWorkerDTOS(buildLaneModel.getWorkerModels()));
        stopWatch.stop();
        LoggerUtil.info(LOGGER, stopWatch.prettyPrintInfo());
        return stallFulfillDTO;
    }

    /**
     * No lock keys are supplied for this query.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(QueryAllocationItemsRequest request, ParamContext paramContext) {
        return null;
    }

    /**
     * No events are emitted for this query.
     */
    @Override
    public List<EventMessage> event(QueryAllocationItemsModel queryOrderItemsModel, ParamContext paramContext) {
        return null;
    }

    /**
     * 合并订单关联信息
     */
    public void mergeOrderItemInfo(FulfillItemDTO fulfillItemDTO, TaskStallItemModel stallItemModel) {
        // 菜品总数
        fulfillItemDTO.setTotalItemNum(fulfillItemDTO.getTotalItemNum().add(stallItemModel.getItemNum()));
        // 催单状态
        if (StringUtil.equals(YesOrNoEnum.Y.getCode(), stallItemModel.getUrgingDishFlag())) {
            // The urging flag is only ever set to Y here, so a merged dish counts as urged once
            // any of its rows is urged.
            fulfillItemDTO.setUrgingStatus(stallItemModel.getUrgingDishFlag());
            // 催单次数：取最大的催单次数
            if (stallItemModel.getUrgingCount() > fulfillItemDTO.getUrgingCount()) {
                // Example: merged counts 1 and then 3 leave 3; a later row with 2 changes nothing.
                fulfillItemDTO.setUrgingCount(stallItemModel.getUrgingCount());
            }
            // 催单开始时间：取最晚的催单时间
            if (fulfillItemDTO.getUrgingStartTime() == null || fulfillItemDTO.getUrgingStartTime().compareTo(stallItemModel.getUrgingStartTime().getTime()) == -1) {
                // Long.compareTo returns -1 only when the stored time is earlier, so the later
                // time wins. Example: stored 1000 and incoming 1500 gives 1500. This reads the
                // row's urging start time for every urged row, so it must be set whenever the
                // urging flag is Y.
                fulfillItemDTO.setUrgingStartTime(stallItemModel.getUrgingStartTime().getTime());
            }
        }
    }

    /**
     * 按给出的合并菜品的逻辑，按档口组装队列项，并且合并菜品
     */
    private Pair<Map<Long, StallStationCapacityDTO>, List<StallFulfillItemDTO>> buildStallFulfillItemDTO(BuildLaneModel model, List<TaskStallItemModel> stallItemModelList, AllocationTypeEnum allocationType) {
        // Empty input yields an empty capacity map and lane list, so doBusiness reports zero
        // items.
        if (CollectionUtil.isEmpty(stallItemModelList)) {
            return new Pair<>(MapUtil.newHashMap(), ListUtil.empty());
        }
        // Worker mode changes both the lane key and how a lane model is looked up.
        boolean isWorkerModel = ObjectUtil.equal(model.getLaneType(), LaneTypeEnum.WORKER);
        // Insertion-ordered maps keep merged dishes and lanes in first-seen order until the sorts
        // below.
        Map<String, FulfillItemDTO> mapFulfillItemModel = new LinkedHashMap<>(); // 已经生成的订单款项
        Map<String, StallFulfillItemDTO> mapFulfillItemsByStall = new LinkedHashMap<>(); // 按线路的队列信息
        // One capacity entry per distinct stall id, filled by the first row seen for that stall.
        Map<Long, StallStationCapacityDTO> mapStallStationCapacityDTO = MapUtil.newHashMap();
        Map<String, LaneModel> mapLaneModel = LaneHelper.getMapByLaneId(model.getLaneModels());

        for (TaskStallItemModel stallItemModel : stallItemModelList) {
            // 档口站点数量
            if (BooleanUtil.isFalse(mapStallStationCapacityDTO.containsKey(stallItemModel.getStallId()))) {
                // Station lookup runs once per stall, not once per row.
                mapStallStationCapacityDTO.put(stallItemModel.getStallId(), buildStallStationCapacityDTO(stallItemModel));
            }
            String laneKey = LaneHelper.getLaneKey(stallItemModel, isWorkerModel, model.getDefaultLaneModel());
            // 组装合并菜品的key
            String key = stallItemModel.getMergeKey() + "_"
                    + laneKey + "_"
                    + stallItemModel.getStallId() + "_"
                    + stallItemModel.getStallDishFulfillStatus();
            // Rows merge only when merge key, lane, stall and fulfil status all match. Example:
            // two rows with merge key A in lane L1, stall 5 and the same status both map to
            // A_L1_5_<status> and become one dish. A different status keeps them apart.
            FulfillItemDTO fulfillItemDTO = mapFulfillItemModel.get(key);
            // Lanes are keyed by lane key alone, so one lane can hold dishes from several stalls.
            StallFulfillItemDTO stallFulfillItemDTO = mapFulfillItemsByStall.get(laneKey);
            // Holds the dish's count before this row, so the lane total gets only the change and
            // never counts a dish twice.
            int previousCount = 0;

            if (fulfillItemDTO == null) {
                // 分为一组的
                fulfillItemDTO = orderItemTransform.toFulfillItemDTO(stallItemModel, true);
                mapFulfillItemModel.put(key, fulfillItemDTO);
                // A lane is created on the first new dish for its key, from the matching lane
                // model or the default one.
                if (stallFulfillItemDTO == null) {
                    LaneModel laneModel = LaneHelper.getLaneModel(stallItemModel, mapLaneModel, model.getDefaultLaneModel(), isWorkerModel);
                    stallFulfillItemDTO = stallTransform.toStallFulfillItemDTO(laneModel, isWorkerModel);
                    mapFulfillItemsByStall.put(laneKey, stallFulfillItemDTO);
                }
                // Only newly created dishes are appended; later rows update that same object in
                // place.
                stallFulfillItemDTO.getOrderItems().add(fulfillItemDTO);
            } else {
                // Example: a dish counting 2 that takes 3 more remaining makes 5, and the lane
                // adds 5 − 2 = 3. A new dish has previousCount 0, so the lane adds its full count.
                previousCount = getFulfillCount(fulfillItemDTO);
                mergeOrderItemInfo(fulfillItemDTO, stallItemModel);
                // An unmade row adds its unmade quantity. Any other status adds what is still
                // left, its quantity minus finished, with finished read as zero when absent.
                // Example: quantity 3 with 1 finished adds 2. totalItemNum above still takes the
                // full 3.
                fulfillItemDTO.setItemNum(fulfillItemDTO.getItemNum().add(StallDishFulfillStatusEnum.UNMAKE.getCode().equals(stallItemModel.getStallDishFulfillStatus()) ? stallItemModel.getUnMakeNum()
                        : stallItemModel.getItemNum().subtract(ObjectUtil.defaultIfNull(stallItemModel.getFinishItemNum(), BigDecimal.ZERO))));
                // Keeps every source row's ids so that actions on the merged dish can reach all of
                // them.
                fulfillItemDTO.getTaskFlowIds().add(stallItemModel.getTaskFlowId());
                fulfillItemDTO.getKitchenOrderItemIds().add(stallItemModel.getKitchenOrderItemId());
            }
            // 档口总订单数量
            stallFulfillItemDTO.setFulfillCount(stallFulfillItemDTO.getFulfillCount() + getFulfillCount(fulfillItemDTO) - previousCount);
        }
        // 排序：档口订单排序，同档口内部的订单排序
        List<StallFulfillItemDTO> list = new ArrayList<>(mapFulfillItemsByStall.values());
        // Lanes with zero or one dish need no ordering.
        for (StallFulfillItemDTO stallFulfillItemDTO : list) {
            if (stallFulfillItemDTO.getOrderItems().size() <= 1) {
                continue;
            }
            // Transform allocation uses its own ordering; every other type uses the comparator
            // below.
            if (AllocationTypeEnum.TRANSFORM.equals(allocationType)) {
                FulfillItemDTOsSort.transformSort(stallFulfillItemDTO.getOrderItems());
            } else {
                // Order: urged dishes first, earliest urging time first. Then, for equal expedite
                // states, earliest serving time first, with missing times last. Otherwise
                // expedited dishes come first.
                Collections.sort(stallFulfillItemDTO.getOrderItems(), new Comparator<FulfillItemDTO>() {
                    /**
                     * 返回正值 当前姑娘排后面
                     * 返回负值 当前姑娘排前面
                     * @param consult 当前姑娘
                     * @param target  目标姑娘
                     */
                    @Override
                    public int compare(FulfillItemDTO consult, FulfillItemDTO target) {
                        // 0.催单的
                        if (!StringUtil.equals(consult.getUrgingStatus(), target.getUrgingStatus())) {
                            // Statuses differ here, and a dish whose status is Y is placed ahead.
                            return StringUtil.equals(consult.getUrgingStatus(), YesOrNoEnum.Y.getCode()) ? -1 : 1;
                        }
                        // 催单的按催单的时间排序
                        if (StringUtil.equalsIgnoreCase(target.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                            // Both dishes are urged here, so the one urged earlier comes first;
                            // this unboxes both urging times.
                            return Long.compare(consult.getUrgingStartTime(), target.getUrgingStartTime());
                        }
                        // 1.同样的紧急程度按上桌时间排序
                        if (StringUtil.equals(consult.getExpeditedState(), target.getExpeditedState()) && consult.getServingTime() != null && target.getServingTime() != null) {
                            // Same expedite state and both times present: ascending serving time.
                            return consult.getServingTime().compareTo(target.getServingTime());
                        }
                        if (StringUtil.equals(consult.getExpeditedState(), target.getExpeditedState())) {
                            // An item with a serving time goes ahead of one without, and two
                            // without keep their order.
                            return consult.getServingTime() == null ? (target.getServingTime() == null ? 0 : 1) : -1;
                        }
                        // 2.不紧急的排后面
                        if (ExpeditedStateEnum.isExpedited(consult.getExpeditedState())) {
                            // Reached when the expedited states differ: an expedited item is put
                            // first.
                            return -1;
                        } else {
                            return 1;
                        }
                    }
                });
            }
        }

        // 按档口配置的序号排序
        if (list.size() > 1) {
            // Lanes are finally ordered by their configured sort value, ascending; each lane's
            // sort must be non-null for compareTo.
            Collections.sort(list, new Comparator<StallFulfillItemDTO>() {
                @Override
                public int compare(StallFulfillItemDTO o1, StallFulfillItemDTO o2) {
                    return o1.getSort().compareTo(o2.getSort());
                }
            });
        }
        // The capacity map covers every stall seen, even if its dishes fall into lanes of other
        // stalls.
        return new Pair<>(mapStallStationCapacityDTO, list);
    }

    /**
     * 计算菜品份数信息
     */
    public int getFulfillCount(FulfillItemDTO fulfillItemDTO) {
        // A dish with no sub items is a single dish. A weighed dish or a fractional quantity
        // counts as 1, and otherwise the whole quantity counts. Example: 2.5 gives 1, and 3 gives
        // 3.
        if (CollectionUtil.isEmpty(fulfillItemDTO.getSubOrderItems())) {
            if (StringUtil.equalsIgnoreCase(fulfillItemDTO.getWeighFlag(), YesOrNoEnum.Y.getCode())) {
                // 称重菜按一份算
                return 1;
            }
            if (BooleanUtil.isFalse(NumberUtil.isIntegerValue(fulfillItemDTO.getItemNum()))) {
                return 1;
            }
            return fulfillItemDTO.getItemNum().intValue();
        }

        // A combo counts the sum of its sub items' counts, each computed the same way, and ignores
        // its own quantity. Example: sub items of 2 and one weighed dish give 3.
        Integer fulfillCount = 0;
        for (FulfillItemDTO subOrderItem : fulfillItemDTO.getSubOrderItems()) {
            fulfillCount += getFulfillCount(subOrderItem);
        }
        return fulfillCount;
    }

    /**
     * 计算分单数量
     */
    private Integer getAllocationItemCount(List<StallFulfillItemDTO> stallFulfillItemDTOS) {
        // A missing or empty lane list counts as zero.
        if (CollectionUtil.isEmpty(stallFulfillItemDTOS)) {
            return 0;
        }
        Integer allocationItemCount = 0;
        for (StallFulfillItemDTO stallFulfillItemDTO : stallFulfillItemDTOS) {
            // Each lane's fulfilCount is unboxed, so it must be set on every lane.
            allocationItemCount += stallFulfillItemDTO.getFulfillCount();
        }

        return allocationItemCount;
    }

    /**
     * Copies stall id and name from the first row seen for the stall and asks the allocation
     * service for that stall's stations.
     */
    private StallStationCapacityDTO buildStallStationCapacityDTO(TaskStallItemModel taskStallItemModel) {
        StallStationCapacityDTO stallStationCapacityDTO = new StallStationCapacityDTO();
        stallStationCapacityDTO.setStallId(taskStallItemModel.getStallId());
        stallStationCapacityDTO.setStallName(taskStallItemModel.getStallName());
        stallStationCapacityDTO.setStationList(smartAllocationService.getStallFulfillStation(taskStallItemModel.getStallId()));
        return stallStationCapacityDTO;
    }

}
