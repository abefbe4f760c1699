/*
 * Answers a station's query for open fulfilment orders, grouped into orders, batches and items for
 * display. The request is checked in preTransValidate and turned by trans into a
 * QueryFulfillOrderModel from the request, the station record and device settings. doBusiness
 * fetches task order items through the kitchen or monitor query, depending on station type.
 * buildFulfillOrderNewDto then sorts and merges those items and groups them by kitchen order and
 * by batch plus status. It also rolls up warn levels, item signs and counts, keeps only orders
 * with an unfinished item, and sorts orders and batches before filling each batch's category list.
 * The two comparators are static and stateless; all per-request state lives in local maps.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OrderDisplayModelEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.CategoryDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderBatchNewDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderNewDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderNewListDTO;
import com.ralrolia.saas.kds.dto.fulfill.StatisticsCountDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillOrderRequest;
import com.ralrolia.saas.kds.helper.ItemSignHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillItemsModel;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillOrderModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.monitor.MonitorFulfillQueryModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.processor.fulfill.sort.FulfillOrderItemNewSort;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.fullfill.OrderTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryOrderNewProcessor extends AbstractProcessor<QueryFulfillOrderModel, QueryFulfillOrderRequest,
        FulfillOrderNewListDTO> {
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    /**
     * Orders orders by open time, earliest first; when either open time is null the pair is
     * reported as equal rather than throwing on unboxing.
     */
    private final static Comparator<FulfillOrderNewDTO> ORDER_NEW_DTO_COMPARATOR = new Comparator<FulfillOrderNewDTO>() {
        @Override
        public int compare(FulfillOrderNewDTO consult, FulfillOrderNewDTO target) {
            int result = 0;
            if (consult.getOpenTime() == null || target.getOpenTime() == null) {
                return result;
            }
            result = Long.compare(consult.getOpenTime(), target.getOpenTime());
            return result;
        }
    };

    /**
     * Puts unfinished batches before finished ones, then orders by batch sequence number as
     * integers when both parse, so "2" sorts before "10". A tie, or a non-numeric sequence number,
     * falls back to batch order time, earliest first.
     */
    private final static Comparator<FulfillOrderBatchNewDTO> ORDER_BATCH_NEW_DTO_COMPARATOR = new Comparator<FulfillOrderBatchNewDTO>() {
        @Override
        public int compare(FulfillOrderBatchNewDTO consult, FulfillOrderBatchNewDTO target) {
            if (!FulfillStatusEnum.FINISH.getCode().equals(consult.getOrderItemStatus())
                    && FulfillStatusEnum.FINISH.getCode().equals(target.getOrderItemStatus())) {
                return -1;
            } else if (FulfillStatusEnum.FINISH.getCode().equals(consult.getOrderItemStatus())
                    && !FulfillStatusEnum.FINISH.getCode().equals(target.getOrderItemStatus())) {
                return 1;
            }

            int result = 0;
            if (NumberUtil.isInteger(consult.getBatchSeqNo()) && NumberUtil.isInteger(target.getBatchSeqNo())) {
                result = Integer.compare(NumberUtil.toInt(consult.getBatchSeqNo()), NumberUtil.toInt(target.getBatchSeqNo()));
            }
            if (result == 0) {
                result = Long.compare(consult.getBatchOrderTime(), target.getBatchOrderTime());
            }
            return result;
        }
    };

    /**
     * Source of the raw task order items; the kitchen and monitor lookups use different query
     * models.
     */
    @Autowired
    private QueryFulfillTaskService queryFulfillTaskService;
    @Autowired
    private OrderTransform orderTransform;
    @Autowired
    private OrderItemTransform orderItemTransform;
    @Autowired
    private FulfillOrderItemNewSort fulfillOrderItemNewSort;
    @Autowired
    private KdsStationService stationService;
    /**
     * Supplies per-device display switches (divide items, stroked dish and stroked number
     * display), keyed by client version code and device id.
     */
    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;

    /**
     * Station id is mandatory; type may be absent but, if sent, must resolve to a
     * PageFilterTypeEnum. The combo flag is required and must be a valid yes/no code only for
     * client versions that support showing combos.
     */
    @Override
    protected void preTransValidate(QueryFulfillOrderRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        if (request.getType() != null) {
            AssertUtil.isNotNull(PageFilterTypeEnum.getEnumByCode(request.getType()), "类型Code不存在");
        }
        if (KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowComboFlag()), "显示套餐标识为空或错误");
        }
    }

    /**
     * Builds the query model. A non-blank combo flag from a supporting client wins; otherwise the
     * station's own combo setting applies, gated by the client version. If the flag is blank and
     * no station is found, showCombo stays at the model's default.
     */
    @Override
    protected QueryFulfillOrderModel trans(QueryFulfillOrderRequest request, ParamContext paramContext) {
        KdsStationModel stationModel = stationService.queryStationById(request.getStationId());
        QueryFulfillOrderModel queryModel = new QueryFulfillOrderModel();
        queryModel.setStation(stationModel);
        queryModel.setOrderType(PageFilterTypeEnum.getEnumByCode(request.getType()));
        if (StringUtil.isNotBlank(request.getShowComboFlag()) && KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            queryModel.setShowCombo(StringUtil.equals(request.getShowComboFlag(), YesOrNoEnum.Y.getCode()));
        } else if (ObjectUtil.isNotNull(stationModel)) {
            boolean isShowCombo = KdsVCHelper.allowShowCombo(request.getVersionCode()) &&
                    StringUtil.equals(stationModel.getComboShowFlag(), YesOrNoEnum.Y.getCode());
            queryModel.setShowCombo(isShowCombo);
        }
        // Stall ids are only needed for monitor stations, and are set only when the station lookup
        // returned a record.
        if (ObjectUtil.isNotNull(stationModel)) {
            queryModel.setStallIds(stationModel.getAllStallIdsLong());
        }
        queryModel.setKeyWord(request.getKeyWord());
        queryModel.setSearchType(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        // This processor always uses the order display model, whatever the request asks for.
        queryModel.setDisplayModel(OrderDisplayModelEnum.ORDER);
        queryModel.setDivideItem(kdsDeviceSettingService.checkDivideItem(request.getVersionCode(), request.getDeviceId()));
        queryModel.setStrokedDishDisplay(kdsDeviceSettingService.checkOrderStrokedDishDisplay(request.getVersionCode(), request.getDeviceId()));
        queryModel.setStrokedNumDisplay(kdsDeviceSettingService.checkOrderStrokedNumDisplay(request.getVersionCode(), request.getDeviceId()));
        return queryModel;
    }

    /**
     * No checks are made after conversion.
     */
    @Override
    protected void afterTransValidate(QueryFulfillOrderModel queryFulfillOrderModel, ParamContext paramContext) {
    }

    /**
     * Fetches the raw items for the station, then shapes them into order DTOs; the result wraps
     * the list, which may be empty.
     */
    @Override
    protected FulfillOrderNewListDTO doBusiness(QueryFulfillOrderModel queryFulfillOrderModel, ParamContext paramContext) {
        List<TaskOrderItemModel> taskOrderItemModels = getTaskOrderItemModels(queryFulfillOrderModel);
        List<FulfillOrderNewDTO> fulfillOrderBatchDTOS = buildFulfillOrderNewDto(taskOrderItemModels, queryFulfillOrderModel.isDivideItem());
        FulfillOrderNewListDTO fulfillOrderNewListDTO = new FulfillOrderNewListDTO();
        fulfillOrderNewListDTO.setFulfillOrders(fulfillOrderBatchDTOS);
        return fulfillOrderNewListDTO;
    }

    /**
     * Picks the query by station type. Kitchen stations query by station id; monitor stations
     * query by the stall ids collected in trans. Any other station type returns null, which the
     * caller's emptiness check turns into an empty list. The station must be non-null here because
     * its type is read directly.
     */
    private List<TaskOrderItemModel> getTaskOrderItemModels(QueryFulfillOrderModel queryFulfillOrderModel) {
        List<TaskOrderItemModel> taskOrderItemModels = null;
        KdsStationModel station = queryFulfillOrderModel.getStation();
        String stationType = station.getStationType();
        if (StringUtil.equals(StationTypeEnum.KITCHEN.getCode(), stationType)) {
            QueryFulfillItemsModel queryModel = new QueryFulfillItemsModel();
            queryModel.setStationId(station.getId());
            queryModel.setOrderType(queryFulfillOrderModel.getOrderType());
            queryModel.setShowCombo(queryFulfillOrderModel.isShowCombo());
            queryModel.setKeyWord(queryFulfillOrderModel.getKeyWord());
            queryModel.setSearchType(queryFulfillOrderModel.getSearchType());
            queryModel.setDisplayModel(queryFulfillOrderModel.getDisplayModel());
            queryModel.setStrokedDishDisplay(queryFulfillOrderModel.isStrokedDishDisplay());
            queryModel.setStrokedNumDisplay(queryFulfillOrderModel.isStrokedNumDisplay());
            taskOrderItemModels = queryFulfillTaskService.queryOrderItemList(queryModel);
        } else if (StringUtil.equals(StationTypeEnum.MONITOR.getCode(), stationType)) {
            MonitorFulfillQueryModel queryModel = new MonitorFulfillQueryModel();
            queryModel.setStallIds(queryFulfillOrderModel.getStallIds());
            queryModel.setOrderType(queryFulfillOrderModel.getOrderType());
            queryModel.setShowCombo(queryFulfillOrderModel.isShowCombo());
            queryModel.setKeyWord(queryFulfillOrderModel.getKeyWord());
            queryModel.setSearchType(queryFulfillOrderModel.getSearchType());
            queryModel.setDisplayModel(queryFulfillOrderModel.getDisplayModel());
            queryModel.setStrokedDishDisplay(queryFulfillOrderModel.isStrokedDishDisplay());
            queryModel.setStrokedNumDisplay(queryFulfillOrderModel.isStrokedNumDisplay());
            taskOrderItemModels = queryFulfillTaskService.queryMonitorOrderItemList(queryModel);
        }
        return taskOrderItemModels;
    }

    /**
     * Sorting must precede merging, because the merge keeps the first model seen for each key. The
     * grouping maps then keep first-seen order until the final sort.
     */
    private List<FulfillOrderNewDTO> buildFulfillOrderNewDto(List<TaskOrderItemModel> taskOrderItemModels,
                                                             boolean isDivideItem) {
        if (CollectionUtil.isEmpty(taskOrderItemModels)) {
            return ListUtil.empty();
        }

        // Sorting first means the merge survivor and the first-seen order of orders and batches
        // follow the configured item sort.
        fulfillOrderItemNewSort.sort(taskOrderItemModels);

        List<TaskOrderItemModel> newTaskOrderItemModels = mergeOrderItemModels(taskOrderItemModels);

        // orderMap and orderBatchMap reuse one DTO per kitchen order and per batch key;
        // unFinishOrderSet records orders that have at least one unfinished item.
        Map<String, FulfillOrderNewDTO> orderMap = new LinkedHashMap<>();
        Map<String, FulfillOrderBatchNewDTO> orderBatchMap = new LinkedHashMap<>();
        Set<String> unFinishOrderSet = new HashSet<>();

        for (TaskOrderItemModel taskOrderItemModel : newTaskOrderItemModels) {
            String kitchenOrderId = taskOrderItemModel.getKitchenOrderId();

            FulfillOrderNewDTO fulfillOrderNewDTO = orderMap.get(kitchenOrderId);
            if (fulfillOrderNewDTO == null) {
                fulfillOrderNewDTO = orderTransform.convertOrderDto(taskOrderItemModel);
                orderMap.put(kitchenOrderId, fulfillOrderNewDTO);
            }

            String fulfillStatus = taskOrderItemModel.getOrderItemStatus();
            // Batch key joins order id, batch number and item status; for order K1, batch 2 and
            // status S it is "K1_2_S". Items of one batch with different statuses land in separate
            // batch DTOs.
            String orderBatchKey = kitchenOrderId + "_" + taskOrderItemModel.getBatchNo() + "_" + fulfillStatus;
            FulfillOrderBatchNewDTO fulfillOrderBatchNewDTO = orderBatchMap.get(orderBatchKey);
            if (fulfillOrderBatchNewDTO == null) {
                fulfillOrderBatchNewDTO = orderTransform.convertOrderBatchDto(taskOrderItemModel);
                orderBatchMap.put(orderBatchKey, fulfillOrderBatchNewDTO);
                // A new batch is attached to its order exactly once; later items with the same key
                // find it through orderBatchMap.
                fulfillOrderNewDTO.getOrderBatches().add(fulfillOrderBatchNewDTO);
            }

            FulfillOrderItemDTO fulfillOrderItemDTO = orderItemTransform.toFulfillOrderItemDTO(taskOrderItemModel);
            // Item warn level and sign start from the item itself and may be raised by its combo
            // children or join items below, before rolling up to the order.
            WarnLevelEnum orderItemWarn = WarnLevelEnum.getEnumByCode(fulfillOrderItemDTO.getWarnLevel());
            String highestItemSign = fulfillOrderItemDTO.getItemSign();

            if (!FulfillStatusEnum.FINISH.getCode().equals(fulfillStatus)) {
                unFinishOrderSet.add(kitchenOrderId);

                // Combo parent: each child is converted, and is split into per-unit DTOs when
                // dividing is on and OrderItemHelper allows it. Each child is counted in the
                // statistics, while the parent itself is not counted.
                if (CollectionUtil.isNotEmpty(taskOrderItemModel.getSubTaskItems())) {
                    for (TaskOrderItemModel childTaskItem : taskOrderItemModel.getSubTaskItems()) {
                        FulfillOrderItemDTO childFulfillOrderItemDTO = orderItemTransform.toFulfillOrderItemDTO(childTaskItem);
                        if (isDivideItem && OrderItemHelper.isDivideShow(childTaskItem.getItemNum(), childTaskItem.getWeighDishFlag(), childTaskItem.getJoinItemType())) {
                            fulfillOrderItemDTO.getSubOrderItems().addAll(orderItemTransform.divideFulfillOrderItemDTO(childFulfillOrderItemDTO));
                        } else {
                            fulfillOrderItemDTO.getSubOrderItems().add(childFulfillOrderItemDTO);
                        }
                        calculateStaticsCount(fulfillOrderNewDTO, childTaskItem);
                        // The parent's quantity only grows: it becomes the combo count derived
                        // from this child's quantity and single-item number whenever that count is
                        // larger.
                        BigDecimal comboNum = BigDecimalHelper.calculateComboFulfillNum(childFulfillOrderItemDTO.getItemNum(), childTaskItem.getSingleItemNum());
                        if (fulfillOrderItemDTO.getItemNum().compareTo(comboNum) < 0) {
                            fulfillOrderItemDTO.setItemNum(comboNum);
                        }

                        WarnLevelEnum comboWarn = WarnLevelEnum.getEnumByCode(fulfillOrderItemDTO.getWarnLevel());
                        WarnLevelEnum childItemWarn = WarnLevelEnum.getEnumByCode(childFulfillOrderItemDTO.getWarnLevel());
                        // Parent warn level is raised to the highest child level; orderItemWarn
                        // follows it so the order and batch roll-up below sees it.
                        if (comboWarn.getLevel() < childItemWarn.getLevel()) {
                            fulfillOrderItemDTO.setWarnLevel(childItemWarn.getCode());
                            orderItemWarn = childItemWarn;
                        }

                        // The merged sign is written back to the parent DTO, so the displayed item
                        // carries its children's strongest sign.
                        highestItemSign = ItemSignHelper.checkItemSign(highestItemSign, childFulfillOrderItemDTO.getItemSign());
                        fulfillOrderItemDTO.setItemSign(highestItemSign);
                    }
                } else if (OrderItemHelper.isMultiEatingJoinMain(taskOrderItemModel.getJoinItemType()) &&
                        CollectionUtil.isNotEmpty(taskOrderItemModel.getJoinItems())) {
                    calculateStaticsCount(fulfillOrderNewDTO, taskOrderItemModel);

                    for (TaskOrderItemModel joinTaskItem : taskOrderItemModel.getJoinItems()) {
                        FulfillOrderItemDTO joinFulfillOrderItemDTO = orderItemTransform.toFulfillOrderItemDTO(joinTaskItem);
                        calculateStaticsCount(fulfillOrderNewDTO, joinTaskItem);
                        WarnLevelEnum mainWarn = WarnLevelEnum.getEnumByCode(fulfillOrderItemDTO.getWarnLevel());
                        WarnLevelEnum joinItemWarn = WarnLevelEnum.getEnumByCode(joinFulfillOrderItemDTO.getWarnLevel());

                        // fulfillOrderItemDTO's warn level is not changed in this loop, so
                        // orderItemWarn ends as the highest of the main level and every join
                        // level.
                        if (orderItemWarn.getLevel() < joinItemWarn.getLevel() && mainWarn.getLevel() < joinItemWarn.getLevel()) {
                            orderItemWarn = joinItemWarn;
                        }

                        highestItemSign = ItemSignHelper.checkItemSign(highestItemSign, joinFulfillOrderItemDTO.getItemSign());
                    }
                } else {
                    // Plain unfinished item is counted once at its own quantity.
                    calculateStaticsCount(fulfillOrderNewDTO, taskOrderItemModel);
                }

                // Order and batch warn levels are raised, never lowered, to the item's rolled-up
                // level.
                WarnLevelEnum orderWarn = WarnLevelEnum.getEnumByCode(fulfillOrderNewDTO.getWarnLevel());
                WarnLevelEnum orderBatchWarn = WarnLevelEnum.getEnumByCode(fulfillOrderBatchNewDTO.getWarnLevel());
                if (orderWarn.getLevel() < orderItemWarn.getLevel()) {
                    fulfillOrderNewDTO.setWarnLevel(orderItemWarn.getCode());
                }
                if (orderBatchWarn.getLevel() < orderItemWarn.getLevel()) {
                    fulfillOrderBatchNewDTO.setWarnLevel(orderItemWarn.getCode());
                }

                // Order sign combines its current sign with this item's highest sign, so across
                // items it keeps the strongest.
                fulfillOrderNewDTO.setItemSign(ItemSignHelper.checkItemSign(fulfillOrderNewDTO.getItemSign(), highestItemSign));

                // Divides only items without sub-items; combo parents stay whole because their
                // children were already divided above.
                if (isDivideItem && CollectionUtil.isEmpty(fulfillOrderItemDTO.getSubOrderItems()) &&
                        OrderItemHelper.isDivideShow(taskOrderItemModel.getItemNum(), taskOrderItemModel.getWeighDishFlag(), taskOrderItemModel.getJoinItemType())) {
                    fulfillOrderBatchNewDTO.getOrderItems().addAll(orderItemTransform.divideFulfillOrderItemDTO(fulfillOrderItemDTO));
                } else {
                    fulfillOrderBatchNewDTO.getOrderItems().add(fulfillOrderItemDTO);
                }
            } else {
                if (CollectionUtil.isNotEmpty(taskOrderItemModel.getSubTaskItems())) {
                    for (TaskOrderItemModel childTaskItem : taskOrderItemModel.getSubTaskItems()) {
                        FulfillOrderItemDTO childFulfillOrderItemDTO = orderItemTransform.toFulfillOrderItemDTO(childTaskItem);
                        fulfillOrderItemDTO.getSubOrderItems().add(childFulfillOrderItemDTO);
                    }
                }
                fulfillOrderBatchNewDTO.getOrderItems().add(fulfillOrderItemDTO);
            }
        }

        // Orders whose items are all finished are dropped; the rest keep first-seen order until
        // orderSort.
        List<FulfillOrderNewDTO> fulfillOrderNewDTOS = new ArrayList<>();

        for (Map.Entry<String, FulfillOrderNewDTO> entry : orderMap.entrySet()) {
            if (unFinishOrderSet.contains(entry.getKey())) {
                fulfillOrderNewDTOS.add(entry.getValue());
            }
        }
        orderSort(fulfillOrderNewDTOS);
        fillCategoryList(fulfillOrderNewDTOS);

        return fulfillOrderNewDTOS;
    }

    /**
     * Builds each batch's distinct category list from its items; batches with no items keep
     * whatever list they had.
     */
    private void fillCategoryList(List<FulfillOrderNewDTO> fulfillOrderNewDTOS) {
        for (FulfillOrderNewDTO fulfillOrder : fulfillOrderNewDTOS) {
            List<FulfillOrderBatchNewDTO> orderBatches = fulfillOrder.getOrderBatches();
            if (CollectionUtil.isEmpty(orderBatches)) {
                continue;
            }
            for (FulfillOrderBatchNewDTO orderBatch : orderBatches) {
                List<FulfillOrderItemDTO> orderItems = orderBatch.getOrderItems();
                if (CollectionUtil.isEmpty(orderItems)) {
                    continue;
                }
                Map<String, CategoryDTO> categoryIdMap;

                if (FulfillStatusEnum.FINISH.getCode().equals(orderBatch.getOrderItemStatus())) {
                    // Access-ordered map: putting an existing category moves it to the end, so
                    // finished batches list categories by last occurrence. Items in A, B, A give
                    // B, A, and the stored category takes the name from the last item.
                    categoryIdMap = new LinkedHashMap<>(16, 0.75f, true);
                    for (FulfillOrderItemDTO orderItem : orderItems) {
                        CategoryDTO category = new CategoryDTO();
                        category.setCategoryId(orderItem.getCategoryId());
                        category.setCategoryName(orderItem.getCategoryName());
                        categoryIdMap.put(orderItem.getCategoryId(), category);
                    }
                } else {
                    // Unfinished batches keep first occurrence, so items in A, B, A give A, B,
                    // with the name from the first item.
                    categoryIdMap = new LinkedHashMap<>();

                    for (FulfillOrderItemDTO orderItem : orderItems) {
                        if (!categoryIdMap.containsKey(orderItem.getCategoryId())) {
                            CategoryDTO category = new CategoryDTO();
                            category.setCategoryId(orderItem.getCategoryId());
                            category.setCategoryName(orderItem.getCategoryName());
                            categoryIdMap.put(orderItem.getCategoryId(), category);
                        }
                    }
                }

                orderBatch.setCategoryList(ListUtil.toList(categoryIdMap.values()));
            }
        }
    }

    /**
     * Sorts orders by open time, then the batches inside each order with the batch comparator;
     * Collections.sort is stable, so equal elements keep their grouping order.
     */
    private void orderSort(List<FulfillOrderNewDTO> fulfillOrderNewDTOS) {
        Collections.sort(fulfillOrderNewDTOS, ORDER_NEW_DTO_COMPARATOR);
        for (FulfillOrderNewDTO fulfillOrderNewDTO : fulfillOrderNewDTOS) {
            List<FulfillOrderBatchNewDTO> orderBatches = fulfillOrderNewDTO.getOrderBatches();
            if (orderBatches != null) {
                Collections.sort(orderBatches, ORDER_BATCH_NEW_DTO_COMPARATOR);
            }
        }
    }

    /**
     * Adds the item's statistics quantity, derived from its weigh flag and quantity, to exactly
     * one bucket. Pack items go to pack whatever the order type; otherwise take-out orders go to
     * take-out and the rest to for-here. Each bucket must already hold a BigDecimal because add is
     * called on it.
     */
    private void calculateStaticsCount(FulfillOrderNewDTO fulfillOrderNewDTO, TaskOrderItemModel taskOrderItemModel) {
        StatisticsCountDTO statisticsCountDTO = fulfillOrderNewDTO.getStatisticsCount();
        BigDecimal itemStatisticsCount = OrderItemHelper.getItemStatisticsCount(taskOrderItemModel.getWeighDishFlag(), taskOrderItemModel.getItemNum());
        if (OrderItemHelper.isPack(taskOrderItemModel.getPackFlag())) {
            fulfillOrderNewDTO.getStatisticsCount().setPackNum(statisticsCountDTO.getPackNum().add(itemStatisticsCount));
        } else if (OrderHelper.isTakeOutOrder(taskOrderItemModel.getOrderType())) {
            fulfillOrderNewDTO.getStatisticsCount().setTakeOutNum(statisticsCountDTO.getTakeOutNum().add(itemStatisticsCount));
        } else {
            fulfillOrderNewDTO.getStatisticsCount().setForHereNum(statisticsCountDTO.getForHereNum().add(itemStatisticsCount));
        }
    }

    /**
     * Merges unfinished items that share merge key and fulfil status into the first one seen,
     * mutating that model in place. Quantities are summed and task flows and kitchen item ids
     * appended, so two items of 1 and 2 become one of 3. Finished items are never merged.
     */
    private List<TaskOrderItemModel> mergeOrderItemModels(List<TaskOrderItemModel> taskOrderItemModels) {
        List<TaskOrderItemModel> finishTaskOrderItemModels = new ArrayList<>();

        Map<String, TaskOrderItemModel> mapMergeOrderItemMap = new LinkedHashMap<>();
        for (TaskOrderItemModel taskOrderItemModel : taskOrderItemModels) {
            if (FulfillStatusEnum.FINISH.getCode().equals(taskOrderItemModel.getOrderItemStatus())) {
                finishTaskOrderItemModels.add(taskOrderItemModel);
                continue;
            }

            // The merge key uses fulfilStatus, while the finished check above and the batch
            // grouping later use orderItemStatus.
            String mergeKey = taskOrderItemModel.getMergeKey() + "_" + taskOrderItemModel.getFulfillStatus();
            TaskOrderItemModel srcTaskOrderItemModel = mapMergeOrderItemMap.get(mergeKey);
            if (srcTaskOrderItemModel == null) {
                mapMergeOrderItemMap.put(mergeKey, taskOrderItemModel);
                continue;
            }

            srcTaskOrderItemModel.setItemNum(srcTaskOrderItemModel.getItemNum().add(taskOrderItemModel.getItemNum()));
            srcTaskOrderItemModel.getTaskFlows().addAll(taskOrderItemModel.getTaskFlows());
            srcTaskOrderItemModel.getKitchenOrderItemIds().addAll(taskOrderItemModel.getKitchenOrderItemIds());

            // Urging is sticky: if any merged item is urged, the survivor is marked urged.
            if (StringUtil.equals(YesOrNoEnum.Y.getCode(), taskOrderItemModel.getUrgingDishFlag())) {
                srcTaskOrderItemModel.setUrgingDishFlag(YesOrNoEnum.Y.getCode());
            }
        }

        // Merged unfinished items come first in first-seen order, then all finished items in their
        // sorted order. This also decides which order and batch DTOs are created first.
        List<TaskOrderItemModel> allTaskOrderItemModels = ListUtil.toList(mapMergeOrderItemMap.values());
        allTaskOrderItemModels.addAll(finishTaskOrderItemModels);

        return allTaskOrderItemModels;
    }

    /**
     * Supplies no lock keys (null) for this query.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(QueryFulfillOrderRequest request, ParamContext paramContext) {
        return null;
    }

    /**
     * Produces no event messages (null).
     */
    @Override
    public List<EventMessage> event(QueryFulfillOrderModel queryFulfillOrderModel, ParamContext paramContext) {
        return null;
    }
}
