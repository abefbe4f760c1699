/*
 * Stores, queries and builds task flow detail records, and turns stroke item rows into display
 * models for a station. Reads, writes, clears, invalidation and deletes go straight to the detail
 * repository, and the grouping, filtering and operator lookup helpers work only on lists already
 * in memory. Both stroke queries follow the same path. They collect ids from the rows with the
 * private id collectors, load the related order items in batches through the order item service,
 * and then convert each row with the transform, attaching join items, a joined parent item and
 * combo grouping. The stall query filters whole order-and-stall groups by keyword in memory. It
 * then groups combo children in buildComboOrderItemModels, which sets each combo's stroke count
 * through setComboStrokeNum.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.OperateSourceEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.entity.fulfill.StrokeItemDO;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowDetailRepository;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowDetailTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TaskFlowDetailServiceImpl implements TaskFlowDetailService {


    /**
     * Persistence for detail rows. Every query, write, clear, invalidation and delete in this
     * class delegates to it.
     */
    @Autowired
    private TaskFlowDetailRepository flowDetailRepository;
    /**
     * Loads order items by id or by main item id, maps them by order item id and decides whether a
     * parent item is a combo. Only the stroke queries and combo grouping use it.
     */
    @Autowired
    private OrderItemService orderItemService;

    /**
     * Converts stroke rows, order items and combo parents into StrokeRecordItemModel instances,
     * including the wrapper models used for combos.
     */
    @Autowired
    private TaskFlowDetailTransform taskFlowDetailTransform;

    @Override
    public int batchInsert(List<TaskFlowDetailModel> flowDetailModels) {
        return flowDetailRepository.batchInsert(flowDetailModels);
    }

    @Override
    public int batchUpdate(List<TaskFlowDetailModel> flowDetailModels) {
        return flowDetailRepository.batchUpdate(flowDetailModels);
    }

    @Override
    public List<TaskFlowDetailModel> queryByIds(String shopId, List<String> flowDetailIds) {
        return flowDetailRepository.queryByIds(shopId, flowDetailIds);
    }

    @Override
    public List<TaskFlowDetailModel> queryByFlowIds(String shopId, List<String> flowIds) {
        return flowDetailRepository.queryByFlowIds(shopId, flowIds);
    }

    @Override
    public List<TaskFlowDetailModel> queryByFlowId(String flowId) {
        return flowDetailRepository.queryByFlowId(flowId);
    }

    @Override
    public int clearByTime(String shopId, String time) {
        // The repository method is named cleanByTime, and the shop id and time string are passed
        // to it unchanged.
        return flowDetailRepository.cleanByTime(shopId, time);
    }

    @Override
    public Map<String, TaskFlowDetailModel> getMapById(List<TaskFlowDetailModel> taskFlowDetailModels) {
        // Null or empty input returns MapUtil's empty map rather than a new HashMap. When ids
        // repeat, the later model replaces the earlier one, so the last one wins.
        if (CollectionUtil.isEmpty(taskFlowDetailModels)) {
            return MapUtil.empty();
        }
        Map<String, TaskFlowDetailModel> mapFlowDetailModel = new HashMap<>();
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            mapFlowDetailModel.put(taskFlowDetailModel.getId(), taskFlowDetailModel);
        }
        return mapFlowDetailModel;
    }

    @Override
    public Map<String, List<TaskFlowDetailModel>> getMapByTaskFlowId(List<TaskFlowDetailModel> taskFlowDetailModels) {
        // Unlike getMapByFlowId, empty input here returns a fresh HashMap. Within each task flow
        // id, models keep their input order.
        Map<String, List<TaskFlowDetailModel>> mapTaskFlows = new HashMap<>();
        if (CollectionUtil.isEmpty(taskFlowDetailModels)) {
            return mapTaskFlows;
        }
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            if (!mapTaskFlows.containsKey(taskFlowDetailModel.getTaskFlowId())) {
                mapTaskFlows.put(taskFlowDetailModel.getTaskFlowId(), ListUtil.list(false));
            }
            mapTaskFlows.get(taskFlowDetailModel.getTaskFlowId()).add(taskFlowDetailModel);
        }
        return mapTaskFlows;
    }

    @Override
    public List<StrokeRecordItemModel> queryStrokeItemRecords(Long stationId, boolean includeValid, boolean isShowCombo,
                                                              String keyWord, String searchType) {
        // Keyword and search type go to the repository, so filtering happens in the query itself.
        // The stall variant instead filters in memory.
        List<StrokeItemDO> strokeItemDos = flowDetailRepository.queryStrokeItemRecords(stationId, includeValid, keyWord, searchType);
        if (CollectionUtil.isEmpty(strokeItemDos)) {
            return ListUtil.empty();
        }
        // 获取关联关系列入菜品
        List<String> mainItemIds = getMainItemIds(strokeItemDos);
        // Join items are keyed by main item id. Each row's own order item id is looked up in this
        // map later, so only join-main rows find entries.
        Map<String, List<OrderItemModel>> mapOrderItemByMainItemId = orderItemService.queryItemMapByMainItemId(mainItemIds);

        // 获取子商品父菜品列表
        List<String> parentIds = getParentIds(strokeItemDos);
        // Parents for all distinct non-blank parent ids are loaded in one batch, so the loop can
        // decide combo membership per row without further calls.
        List<OrderItemModel> orderItemModels= orderItemService.getOrderItemsByOrderItemIds(parentIds);
        Map<String, OrderItemModel> mapOrderItem = orderItemService.getMapByOrderItemId(orderItemModels);

        // Loads the main order items of multi-eating joined rows, keyed by order item id, for the
        // joined-parent lookup in the loop.
        List<OrderItemModel> multiMainJoinItems = orderItemService.getOrderItemsByOrderItemIds(getMultiJoinItemIds(strokeItemDos));
        Map<String, OrderItemModel> multiMainJoinItemMap = orderItemService.getMapByOrderItemId(multiMainJoinItems);

        List<StrokeRecordItemModel> strokeRecordItems = new ArrayList<>(strokeItemDos.size());

        for (StrokeItemDO strokeItemDO : strokeItemDos) {
            OrderItemModel parentItem = mapOrderItem.get(strokeItemDO.getParentId());
            // A row is a combo child only if its parent was loaded and the service reports that
            // parent as a combo. A missing parent leaves isCombo false and skips all combo
            // handling.
            boolean isCombo = ObjectUtil.isNotNull(parentItem) && orderItemService.isCombo(parentItem);
            if (isCombo) {
                // Recomputes the child's per-combo quantity from the parent's item count, the
                // child's item count and its stored single count. This happens on the row before
                // the transform reads it, so the model carries the new value.
                BigDecimal singleItemNum = BigDecimalHelper.calculateSingleItemNum(parentItem.getItemNum(), strokeItemDO.getItemNum(), strokeItemDO.getSingleItemNum());
                strokeItemDO.setSingleItemNum(singleItemNum);
            }
            StrokeRecordItemModel strokeRecordItemModel = taskFlowDetailTransform.transStrokeRecordItemDoToModel(strokeItemDO);
            // Rows that are not join mains find no entry, so the transform receives null for their
            // join items.
            strokeRecordItemModel.setJoinItems(taskFlowDetailTransform.transOrderItemsToStrokeRecordItemModel(mapOrderItemByMainItemId.get(strokeItemDO.getOrderItemId())));
            // 解决父菜品和子菜品都有备注的问题
            if (isCombo && BooleanUtil.isFalse(StringUtil.contains(strokeItemDO.getRemark(), parentItem.getRemark()))) {
                // The parent remark is put first only when the child remark does not already
                // contain it, so a remark copied down from the parent is not shown twice.
                strokeRecordItemModel.setRemark(StringFormatHelper.formatRemark(parentItem.getRemark(), strokeItemDO.getRemark(), strokeItemDO.getOrderRemark(), strokeItemDO.getBatchNote()));
            } else {
                strokeRecordItemModel.setRemark(StringFormatHelper.formatRemark(strokeItemDO.getRemark(), strokeItemDO.getOrderRemark(), strokeItemDO.getBatchNote()));
            }
            // With combo display on, each combo child gets its own wrapper holding just that one
            // child. Rows of the same combo are not merged here, unlike in
            // buildComboOrderItemModels.
            if (isShowCombo && isCombo) {
                StrokeRecordItemModel comboStrokeRecordItem = taskFlowDetailTransform.transStrokeRecordItemDoToModel(parentItem, strokeItemDO);
                comboStrokeRecordItem.setSubStrokeItems(ListUtil.toList(strokeRecordItemModel));
                strokeRecordItems.add(comboStrokeRecordItem);
            } else {
                strokeRecordItems.add(strokeRecordItemModel);
            }
            // The model is already in the result, either directly or as the wrapper's child, and
            // the list holds the same reference. Setting the joined parent here still shows in the
            // output, on the child rather than the wrapper.
            if (OrderItemHelper.isMultiEatingJoined(strokeItemDO.getJoinItemType())) {
                strokeRecordItemModel.setJoinParentItem(taskFlowDetailTransform.transMultiMainStrokeRecordItemDoToModel(multiMainJoinItemMap.get(strokeItemDO.getMainOrderItemId()), strokeItemDO));
            }
        }

        return strokeRecordItems;
    }


    @Override
    public List<StrokeRecordItemModel> queryStallStrokeItemRecords(Long stationId, boolean includeValid, boolean isShowCombo,
                                                                   String keyWord, String searchType) {
        // Loads every stroke row for the station with no keyword or search type, so that matching
        // can keep whole order-and-stall groups instead of single rows.
        List<StrokeItemDO> strokeItemDos = flowDetailRepository.queryStrokeItemRecords(stationId, includeValid, null, null);
        if (CollectionUtil.isEmpty(strokeItemDos)) {
            return ListUtil.empty();
        }
        // Each key is the order id followed directly by the stall id. If any row of an order at a
        // stall matches, every row of that order at that stall is kept.
        Set<String> keys = new HashSet<>();
        for (StrokeItemDO strokeItemDo : strokeItemDos) {
            if (StringUtil.isNotEmpty(keyWord)) {
                // Fuzzy mode matches case-insensitive substrings of the spu name, sku name code or
                // fulfill code. For example, keyword "chi" matches the spu name "Chicken Rice".
                boolean fuzzySearchEquals = StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode()) && (StringUtil.containsIgnoreCase(strokeItemDo.getSpuName(), keyWord)
                        || StringUtil.containsIgnoreCase(strokeItemDo.getSkuNameCode(), keyWord) || StringUtil.containsIgnoreCase(strokeItemDo.getFulfillCode(), keyWord));
                // Any other search type, null included, is precise. The spu name must equal the
                // keyword case-sensitively, or the sku name code must equal it ignoring case; the
                // fulfill code is not checked.
                boolean preciseSearchEquals = !StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode()) && (StringUtil.equals(strokeItemDo.getSpuName(), keyWord)
                        || StringUtil.equalsIgnoreCase(strokeItemDo.getSkuNameCode(), keyWord));
                if (fuzzySearchEquals || preciseSearchEquals) {
                    keys.add(strokeItemDo.getOrderId() + strokeItemDo.getStallId());
                }
            } else {
                // With no keyword every group key is added, so no row is filtered out.
                keys.add(strokeItemDo.getOrderId() + strokeItemDo.getStallId());
            }
        }

        // 获取关联关系列入菜品
        List<String> mainItemIds = getMainItemIds(strokeItemDos);
        // Join items are loaded for all rows, filtered or not, since the filter only runs in the
        // loop below.
        Map<String, List<OrderItemModel>> mapOrderItemByMainItemId = orderItemService.queryItemMapByMainItemId(mainItemIds);
        List<OrderItemModel> multiMainJoinItems = orderItemService.getOrderItemsByOrderItemIds(getMultiJoinItemIds(strokeItemDos));
        Map<String, OrderItemModel> multiMainJoinItemMap = orderItemService.getMapByOrderItemId(multiMainJoinItems);

        List<StrokeRecordItemModel> strokeRecordItems = new ArrayList<>(strokeItemDos.size());
        for (StrokeItemDO strokeItemDO : strokeItemDos) {
            // Skips rows whose order-and-stall group had no matching row.
            if (!keys.contains(strokeItemDO.getOrderId() + strokeItemDO.getStallId())) {
                continue;
            }
            StrokeRecordItemModel strokeRecordItemModel = taskFlowDetailTransform.transStrokeRecordItemDoToModel(strokeItemDO);
            strokeRecordItemModel.setJoinItems(taskFlowDetailTransform.transOrderItemsToStrokeRecordItemModel(mapOrderItemByMainItemId.get(strokeItemDO.getOrderItemId())));
            if (OrderItemHelper.isMultiEatingJoined(strokeItemDO.getJoinItemType())) {
                strokeRecordItemModel.setJoinParentItem(taskFlowDetailTransform.transMultiMainStrokeRecordItemDoToModel(multiMainJoinItemMap.get(strokeItemDO.getMainOrderItemId()), strokeItemDO));
            }
            strokeRecordItems.add(strokeRecordItemModel);
        }
        // Parent ids come from all rows, including filtered ones. A loaded parent that no kept
        // model points to is simply never looked up.
        List<String> parentIds = getParentIds(strokeItemDos);
        List<OrderItemModel> orderItemParentModels = orderItemService.getOrderItemsByOrderItemIds(parentIds);
        // Combo wrapping and remark merging happen after filtering, in one pass over the converted
        // models, rather than per row as in queryStrokeItemRecords.
        return buildComboOrderItemModels(orderItemParentModels, strokeRecordItems, isShowCombo);
    }

    private List<StrokeRecordItemModel> buildComboOrderItemModels(List<OrderItemModel> parentItems,
                                                                 List<StrokeRecordItemModel> strokeRecordItems,
                                                                 boolean isShowCombo) {
        // When no parent items were loaded, the models are returned as they are and
        // setComboStrokeNum is not run.
        if (CollectionUtil.isEmpty(parentItems)) {
            return strokeRecordItems;
        }
        Map<String, OrderItemModel> mapParentItem = orderItemService.getMapByOrderItemId(parentItems);
        // Wrappers are keyed by stall id plus parent order item id. Children of one combo at one
        // stall share one wrapper, while the same combo at two stalls gets two wrappers.
        Map<String, StrokeRecordItemModel> MapComboTaskOrder = new HashMap<>();
        // The output keeps first-appearance order, and each wrapper sits where its first child
        // appeared.
        List<StrokeRecordItemModel> comboTaskItems = ListUtil.list(false);
        for (StrokeRecordItemModel strokeRecordItem : strokeRecordItems) {
            OrderItemModel parentItem = mapParentItem.get(strokeRecordItem.getParentId());
            boolean isCombo = ObjectUtil.isNotNull(parentItem) && orderItemService.isCombo(parentItem);
            if (isCombo) {
                if(isShowCombo){
                    String stallOrderItemKey = strokeRecordItem.getStallId() + parentItem.getOrderItemId();
                    StrokeRecordItemModel comboTaskItem = MapComboTaskOrder.get(stallOrderItemKey);
                    if (ObjectUtil.isNull(comboTaskItem)) {
                        // The wrapper is built from the parent and from the first child seen for
                        // that key.
                        comboTaskItem = taskFlowDetailTransform.transStrokeRecordItemModelToParentModel(parentItem, strokeRecordItem);
                        comboTaskItems.add(comboTaskItem);
                        MapComboTaskOrder.put(stallOrderItemKey, comboTaskItem);
                    }
                    // On this path the single item count is recomputed on the converted model,
                    // after the transform, rather than on the row.
                    strokeRecordItem.setSingleItemNum(BigDecimalHelper.calculateSingleItemNum(parentItem.getItemNum(),
                            strokeRecordItem.getItemNum(), strokeRecordItem.getSingleItemNum()));
                    // The wrapper's stroke time becomes the earliest stroke time among its
                    // children.
                    comboTaskItem.setStrokeTime(DateUtil.getMinDate(comboTaskItem.getStrokeTime(), strokeRecordItem.getStrokeTime()));
                    comboTaskItem.getSubStrokeItems().add(strokeRecordItem);
                }else{
                    // Without combo display, children stay flat items, and the parent remark is
                    // prepended only when it is non-blank and not already part of the child
                    // remark.
                    String parentRemark = parentItem.getRemark();
                    if (StringUtil.isNotBlank(parentRemark) && !StringUtil.contains(strokeRecordItem.getRemark(), parentRemark)) {
                        // 解决父菜品和子菜品都有备注的问题
                        strokeRecordItem.setRemark(StringFormatHelper.formatRemark(parentRemark, strokeRecordItem.getRemark()));
                    }
                    comboTaskItems.add(strokeRecordItem);
                }
            } else {
                // Rows with no loaded parent, or whose parent is not a combo, pass through
                // unchanged.
                comboTaskItems.add(strokeRecordItem);
            }
        }
        for (StrokeRecordItemModel comboTaskItem : comboTaskItems) {
            // Every output item goes through setComboStrokeNum, which returns early for anything
            // that is not a combo with children, so flat items keep their own stroke count.
            setComboStrokeNum(comboTaskItem);
        }
        return comboTaskItems;
    }

    /**
     * 设置套餐菜品已制作份数，取各子菜品折算出的套餐份数中的最大值
     *
     * @param comboTaskItem
     */
    private void setComboStrokeNum(StrokeRecordItemModel comboTaskItem) {
        // Only combo-typed items with a non-empty sub list are changed. The type is read from the
        // item's own item type field.
        if (!(OrderItemHelper.isCombo(comboTaskItem.getItemType()) && !CollectionUtil.isEmpty(comboTaskItem.getSubStrokeItems()))) {
            return;
        }
        List<StrokeRecordItemModel> subStrokeItems = comboTaskItem.getSubStrokeItems();


        // Children are grouped by order item id because one child order item can have several
        // stroke records, whose counts are summed before conversion.
        Map<String, List<StrokeRecordItemModel>> itemIdToStrokeRecordItemsMap = new HashMap<>();
        for (StrokeRecordItemModel subStrokeItem : subStrokeItems) {
            List<StrokeRecordItemModel> strokeRecordItemModels = itemIdToStrokeRecordItemsMap.get(subStrokeItem.getOrderItemId());
            if (strokeRecordItemModels == null) {
                strokeRecordItemModels = new ArrayList<>();
            }
            strokeRecordItemModels.add(subStrokeItem);
            itemIdToStrokeRecordItemsMap.put(subStrokeItem.getOrderItemId(), strokeRecordItemModels);
        }
        // Starts at zero, so if every child converts to zero or less, the combo's stroke count is
        // set to zero.
        BigDecimal maxComboItemNum = BigDecimal.ZERO;
        for (Map.Entry<String, List<StrokeRecordItemModel>> entry : itemIdToStrokeRecordItemsMap.entrySet()) {
            List<StrokeRecordItemModel> strokeRecordItems = entry.getValue();
            if (CollectionUtil.isEmpty(strokeRecordItems)) {
                continue;
            }
            // 子菜品总制作份数
            BigDecimal strokeNum = BigDecimal.ZERO;
            for (StrokeRecordItemModel strokeRecordItem : strokeRecordItems) {
                // For example, two records of one child with stroke counts 2 and 1 sum to 3.
                strokeNum = strokeNum.add(strokeRecordItem.getStrokeNum());
            }
            //得到状态套餐制作份数
            BigDecimal comboTotalItemNum = BigDecimalHelper.calculateComboFulfillNum(strokeNum, strokeRecordItems.get(0).getSingleItemNum());
            // Keeps the largest converted count across children. Children converting to 1 and 2
            // give the combo a stroke count of 2.
            if (maxComboItemNum.compareTo(comboTotalItemNum) < 0) {
                maxComboItemNum = comboTotalItemNum;
            }
        }
        // Overwrites whatever stroke count the wrapper carried from the transform.
        comboTaskItem.setStrokeNum(maxComboItemNum);
    }


    private List<String> getParentIds(List<StrokeItemDO> strokeItemDos) {
        if (CollectionUtil.isEmpty(strokeItemDos)) {
            return ListUtil.empty();
        }
        // A set removes repeated parent ids, so the resulting list has no stable order.
        Set<String> parentIds = new HashSet<>();
        for (StrokeItemDO strokeItemDO : strokeItemDos) {
            // Rows without a parent, such as items that are not combo children, are skipped.
            if (StringUtil.isBlank(strokeItemDO.getParentId())) {
                continue;
            }
            parentIds.add(strokeItemDO.getParentId());
        }
        return ListUtil.toList(parentIds);
    }

    private List<String> getStrokeMainItemIds(List<StrokeRecordItemModel> strokeItemModels) {
        if (CollectionUtil.isEmpty(strokeItemModels)) {
            return ListUtil.empty();
        }
        Set<String> mainItemIds = new HashSet<>();
        for (StrokeRecordItemModel strokeItemModel : strokeItemModels) {
            if (BooleanUtil.isFalse(OrderItemHelper.isJoinMain(strokeItemModel.getJoinItemType()))) {
                continue;
            }
            mainItemIds.add(strokeItemModel.getOrderItemId());
        }
        return ListUtil.toList(mainItemIds);
    }

    private List<String> getMainItemIds(List<StrokeItemDO> strokeItemDos) {
        if (CollectionUtil.isEmpty(strokeItemDos)) {
            return ListUtil.empty();
        }
        Set<String> mainItemIds = new HashSet<>();
        for (StrokeItemDO strokeItemDO : strokeItemDos) {
            // Only join-main rows count, and their own order item id is collected, matching the
            // key that queryStrokeItemRecords later looks up in the join map.
            if (BooleanUtil.isFalse(OrderItemHelper.isJoinMain(strokeItemDO.getJoinItemType()))) {
                continue;
            }
            mainItemIds.add(strokeItemDO.getOrderItemId());
        }
        return ListUtil.toList(mainItemIds);
    }

    private List<String> getMultiJoinItemIds(List<StrokeItemDO> strokeItemDos) {
        if (CollectionUtil.isEmpty(strokeItemDos)) {
            return ListUtil.empty();
        }
        Set<String> mainItemIds = new HashSet<>();
        for (StrokeItemDO strokeItemDO : strokeItemDos) {
            // For multi-eating joined rows the main order item id is collected rather than the
            // row's own id, so the loaded items are the joined parents.
            if (BooleanUtil.isFalse(OrderItemHelper.isMultiEatingJoined(strokeItemDO.getJoinItemType()))) {
                continue;
            }
            mainItemIds.add(strokeItemDO.getMainOrderItemId());
        }
        return ListUtil.toList(mainItemIds);
    }


    @Override
    public Map<String, List<TaskFlowDetailModel>> getMapByFlowId(List<TaskFlowDetailModel> taskFlowDetailModels) {
        // Performs the same grouping by task flow id as getMapByTaskFlowId, but empty input
        // returns MapUtil's empty map rather than a new HashMap.
        if (CollectionUtil.isEmpty(taskFlowDetailModels)) {
            return MapUtil.empty();
        }
        Map<String, List<TaskFlowDetailModel>> mapFlowDetailModels = new HashMap<>();
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            List<TaskFlowDetailModel> flowDetailsByFlowId = mapFlowDetailModels.get(taskFlowDetailModel.getTaskFlowId());
            if (ObjectUtil.isNull(flowDetailsByFlowId)) {
                flowDetailsByFlowId = ListUtil.list(false);
                mapFlowDetailModels.put(taskFlowDetailModel.getTaskFlowId(), flowDetailsByFlowId);
            }
            flowDetailsByFlowId.add(taskFlowDetailModel);
        }
        return mapFlowDetailModels;
    }

    /**
     * 根据明细id过滤
     *
     * @param taskFlowDetailModels
     * @param taskFlowDetailIds
     * @return
     */
    @Override
    public List<TaskFlowDetailModel> filterByTaskFlowDetailIds(
            List<TaskFlowDetailModel> taskFlowDetailModels,
            List<String> taskFlowDetailIds) {
        // An empty id list selects nothing rather than everything, and the result is a new list.
        if (CollectionUtil.isEmpty(taskFlowDetailModels) || CollectionUtil.isEmpty(taskFlowDetailIds)) {
            return new ArrayList<>();
        }
        List<TaskFlowDetailModel> flowDetailModels = new ArrayList<>();
        // The ids go into a HashSet for constant-time lookups. The output keeps the input order of
        // the models, and repeated ids have no effect.
        Set<String> flowDetailIdSet = new HashSet<>(taskFlowDetailIds);
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            if (flowDetailIdSet.contains(taskFlowDetailModel.getId())) {
                flowDetailModels.add(taskFlowDetailModel);
            }
        }
        return flowDetailModels;
    }


    @Override
    public Map<String, List<TaskFlowDetailModel>> getMapByKitchenOrderItemId(List<TaskFlowDetailModel> taskFlowDetailModels) {
        // Groups details by kitchen order item id, keeping input order within each group.
        if (CollectionUtil.isEmpty(taskFlowDetailModels)) {
            return MapUtil.empty();
        }
        Map<String, List<TaskFlowDetailModel>> mapFlowDetailModels = new HashMap<>();
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            List<TaskFlowDetailModel> flowDetailsByItemId = mapFlowDetailModels.get(taskFlowDetailModel.getKitchenOrderItemId());
            if (ObjectUtil.isNull(flowDetailsByItemId)) {
                flowDetailsByItemId = ListUtil.list(false);
                mapFlowDetailModels.put(taskFlowDetailModel.getKitchenOrderItemId(), flowDetailsByItemId);
            }
            flowDetailsByItemId.add(taskFlowDetailModel);
        }
        return mapFlowDetailModels;
    }

    /**
     * 获取该菜品的操作人员
     *
     * @param taskFlowDetailModels
     * @return
     */
    @Override
    public Map<String, UserInfo> getItemMapUserInfo(List<TaskFlowDetailModel> taskFlowDetailModels) {
        if (CollectionUtil.isEmpty(taskFlowDetailModels)) {
            return MapUtil.empty();
        }
        // Sorts the caller's own list in place by modified time, ascending, so the caller sees the
        // new order. A null modified time throws NullPointerException here.
        Collections.sort(taskFlowDetailModels, new Comparator<TaskFlowDetailModel>() {
            @Override
            public int compare(TaskFlowDetailModel consult, TaskFlowDetailModel target) {
                return Long.compare(consult.getGmtModified().getTime(), target.getGmtModified().getTime());
            }
        });
        Map<String, UserInfo> mapUserInfo = new HashMap<>();
        // Because the list is in ascending time order and put overwrites, each kitchen order item
        // ends with the operator of its latest qualifying detail. Details at 10:00 by one worker
        // and 10:05 by another keep the second.
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            // Details with a blank operator id or name, or of the no-fulfill operate type, are
            // skipped and never replace an earlier operator.
            if (StringUtil.isBlank(taskFlowDetailModel.getOperatorId())
                    || StringUtil.isBlank(taskFlowDetailModel.getOperatorName())
                    || StringUtil.equals(taskFlowDetailModel.getOperateType(), OperateTypeEnum.NO_FULFILL.getCode())) {
                continue;
            }
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(taskFlowDetailModel.getOperatorId());
            userInfo.setUserName(taskFlowDetailModel.getOperatorName());
            mapUserInfo.put(taskFlowDetailModel.getKitchenOrderItemId(), userInfo);
        }

        return mapUserInfo;
    }

    @Override
    public TaskFlowDetailModel buildTaskFlowDetail(TaskFlowModel flowModel, BigDecimal strokeNum, UserInfo userInfo,
                                                   String deviceId, OperateSourceEnum source, OperateTypeEnum opType, boolean multiWorkerFulfill) {
        // Builds one unsaved detail for a stroke of the given flow. Nothing is persisted here;
        // callers pass the result to batchInsert or similar.
        TaskFlowDetailModel flowDetailModel = new TaskFlowDetailModel();
        // Each call draws a new id from the shared generator, so repeated calls give distinct
        // details.
        flowDetailModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_FLOW_DETAIL, null));
        flowDetailModel.setKitchenOrderItemId(flowModel.getKitchenOrderItemId());
        flowDetailModel.setBrandId(flowModel.getBrandId());
        flowDetailModel.setShopId(flowModel.getShopId());
        flowDetailModel.setTaskFlowId(flowModel.getId());
        flowDetailModel.setStrokeNum(strokeNum);
        // Stroke, create and modified times each call new Date() separately, so they can differ by
        // a few milliseconds.
        flowDetailModel.setStrokeTime(new Date());
        flowDetailModel.setOperateSource(source.getCode());
        flowDetailModel.setOperateType(opType.getCode());
        // In multi-worker mode the flow's assigned user wins when it has a user id. Otherwise the
        // passed user is used, and if that is null too, the operator stays unset.
        if (multiWorkerFulfill && StringUtil.isNotBlank(flowModel.getUserId())) {
            flowDetailModel.setOperatorId(flowModel.getUserId());
            flowDetailModel.setOperatorName(flowModel.getUserName());
        } else if (ObjectUtil.isNotNull(userInfo)) {
            flowDetailModel.setOperatorId(userInfo.getUserId());
            flowDetailModel.setOperatorName(userInfo.getUserName());
        }
        flowDetailModel.setDeviceId(deviceId);
        flowDetailModel.setGmtCreate(new Date());
        flowDetailModel.setGmtModified(new Date());
        // The env code comes from the Spring-held server context, so this method needs that
        // context to be available.
        flowDetailModel.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        flowDetailModel.setStatusFlag(YesOrNoEnum.Y.getCode());
        // Marks the model with the INSERT save type through BaseModelUtil.
        BaseModelUtil.setSaveType(flowDetailModel, SaveTypeEnum.INSERT.getCode());
        return flowDetailModel;
    }


    @Override
    public List<TaskFlowDetailModel> buildTaskFlowDetails(TaskFlowModel flowModel, BigDecimal strokeNum, UserInfo userInfo,
                                                          String deviceId, OperateSourceEnum source, OperateTypeEnum opType,
                                                          boolean isDivideItem, boolean multiWorkerFulfill) {
        List<TaskFlowDetailModel> divideTaskFlowDetailModels = ListUtil.list(false);
        if (isDivideItem) {
            // In divide mode one detail of quantity one is built per unit. intValue drops the
            // fraction, so 2.7 gives two details and any count below one gives none.
            for (int strokeNumOne = 0; strokeNumOne < strokeNum.intValue(); strokeNumOne++) {
                divideTaskFlowDetailModels.add(buildTaskFlowDetail(flowModel, BigDecimal.ONE, userInfo,
                        deviceId, source, opType, multiWorkerFulfill));
            }
        } else {
            // Without dividing, a single detail carries the full stroke count.
            divideTaskFlowDetailModels.add(buildTaskFlowDetail(flowModel, strokeNum, userInfo,
                    deviceId, source, opType, multiWorkerFulfill));
        }
        return divideTaskFlowDetailModels;
    }

    @Override
    public Boolean invalidDetailByTaskFlowIds(List<String> taskFlowIds, String operateType,
                                              String operatorId, String operatorName) {
        // Returns true only when the repository reports at least one row invalidated.
        return flowDetailRepository.invalidDetailByTaskFlowIds(taskFlowIds, operateType, operatorId, operatorName) > 0;

    }


    @Override
    public Integer deleteByIds(List<String> ids) {
        // Empty or null ids return 0 without a repository call.
        if (CollectionUtil.isEmpty(ids)) {
            return 0;
        }
        return flowDetailRepository.deleteByIds(ids);

    }

    @Override
    public List<TaskFlowDetailModel> queryByKitchenOrderItemIds(List<String> kitchenOrderItemIds, String statusFlag){
        // Empty ids return an empty list without a query. The status flag is passed through as
        // given.
        if (CollectionUtil.isEmpty(kitchenOrderItemIds)) {
            return ListUtil.empty();
        }
        return flowDetailRepository.queryByKitchenOrderItemIds(kitchenOrderItemIds, statusFlag);
    }


}
