/*
 * Turns a flat list of kitchen task items into per-lane buckets of display rows, with counts,
 * category lists and a fixed order. Each entry point walks the items once and groups rows under
 * string keys built from the merge key, lane, stall and fulfil status. buildStallFulfillItemDTO
 * merges items straight into rows. buildStallFulfillItemBySmart first gathers items into
 * lane-and-SPU groups, which carry sort time, urging, expedite, serving and warning state. It
 * sorts those groups and then flattens them into lane buckets through sortStallFulfillItems. With
 * isMerge set, both paths also rank every row across all lanes in mergeStallSort, and
 * setMergeStallCategory can then join the category lists of the finished buckets.
 */
package com.ralrolia.saas.kds.util;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.LaneTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.covert.fulfill.TaskFlowCovert;
import com.ralrolia.saas.kds.dto.fulfill.CategoryDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallFulfillItemDTO;
import com.ralrolia.saas.kds.helper.LaneHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.StallSpuGroupModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.processor.fulfill.sort.FulfillItemDTOsSort;
import com.ralrolia.saas.kds.processor.fulfill.sort.StallFulfillItemsSort;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Holds only injected services, so every grouping map and list lives in method locals and calls
 * share no state.
 */
@Component
public class QueryStallItemsUtils {

    @Autowired
    private OrderItemTransform orderItemTransform;
    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;

    /**
     * Returns an empty list for null or empty input. Each task item is grouped under
     * mergeKey_laneKey_stallId_status, for example "A_7_7_1" for merge key "A", lane "7", stall 7
     * and status "1". The first item with a key creates the row, whose id is that key, and later
     * items with the key add their quantities and ids into it. Afterwards each lane gets its
     * fulfil count, its sorted category list and its own row order, and the lanes are ordered by
     * their sort value.
     */
    public List<StallFulfillItemDTO> buildStallFulfillItemDTO(BuildLaneModel buildLaneModel, List<TaskStallItemModel> taskStallItemModels, boolean isMerge) {
        if (CollectionUtil.isEmpty(taskStallItemModels)) {
            return ListUtil.empty();
        }
        // Worker lanes change how getLaneKey and getLaneModel pick the lane for an item, and they
        // leave the stall id and name unset on new buckets.
        boolean isDivideItem = buildLaneModel.isDivideItem();
        boolean isWorkerModel = ObjectUtil.equal(buildLaneModel.getLaneType(), LaneTypeEnum.WORKER);
        // 所有工位下分组的商品
        Map<String, FulfillItemDTO> mapFulfillItemModel = new LinkedHashMap<>();
        // 构建所有工位信息
        Map<String, StallFulfillItemDTO> mapFulfillItemsByStall = initLaneModels(buildLaneModel.getLaneModels(), buildLaneModel.getLaneType(), buildLaneModel.isShowAllLane());
        Map<String, LaneModel> mapLaneModel = LaneHelper.getMapByLaneId(buildLaneModel.getLaneModels());

        for (TaskStallItemModel taskStallItemModel : taskStallItemModels) {
            String laneKey = LaneHelper.getLaneKey(taskStallItemModel, isWorkerModel, buildLaneModel.getDefaultLaneModel());
            // 分组用key
            String key = taskStallItemModel.getMergeKey() + "_" + laneKey + "_" + taskStallItemModel.getStallId()
                + "_" + taskStallItemModel.getStallDishFulfillStatus();
            FulfillItemDTO fulfillItemDTO = mapFulfillItemModel.get(key);
            // Looked up for every item but only used when a new row is created, to attach that row
            // to its lane.
            StallFulfillItemDTO stallFulfillItemDTO = mapFulfillItemsByStall.get(laneKey);
            // 尚未分组，新建分组
            if (fulfillItemDTO == null) {
                fulfillItemDTO = orderItemTransform.toFulfillItemDTO(taskStallItemModel, false);
                // The row id is the full group key, so two items share a row only if merge key,
                // lane, stall and status all match.
                fulfillItemDTO.setFulfillItemId(key);
                // A bucket is missing when initLaneModels did not seed it, either because showing
                // all lanes is off or because the lane is not in the configured list. It is then
                // built from the resolved lane model.
                if (stallFulfillItemDTO == null) {
                    LaneModel laneModel = LaneHelper.getLaneModel(taskStallItemModel, mapLaneModel, buildLaneModel.getDefaultLaneModel(), isWorkerModel);
                    stallFulfillItemDTO = buildStallFulfillItemDTO(laneModel, isWorkerModel);
                    mapFulfillItemsByStall.put(laneKey, stallFulfillItemDTO);
                }
                // 拆分显示：满足拆分条件或为套餐时拆开展示
                if (isDivideItem && (OrderItemHelper.isDivideShow(fulfillItemDTO.getItemNum(), taskStallItemModel.getWeighDishFlag(), taskStallItemModel.getJoinItemType())
                        || OrderItemHelper.isCombo(taskStallItemModel.getItemType()))) {
                    // Split pieces go straight into the lane and the key stays unregistered, so a
                    // later item with the same key starts a new row instead of merging into the
                    // pieces.
                    stallFulfillItemDTO.getOrderItems().addAll(orderItemTransform.divideFulfillItemDTO(fulfillItemDTO));
                } else {
                    // Registering the key makes every later item with the same key merge into this
                    // row.
                    mapFulfillItemModel.put(key, fulfillItemDTO);
                    stallFulfillItemDTO.getOrderItems().add(fulfillItemDTO);
                }
            } else {
                // 已经分组,合并，直接加入
                if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(taskStallItemModel.getStallDishFulfillStatus())) {
                    // Only fulfilling merges carry urging data onto the row.
                    mergeOrderItemInfo(fulfillItemDTO, taskStallItemModel);
                    fulfillItemDTO.setTotalItemNum(fulfillItemDTO.getTotalItemNum().add(taskStallItemModel.getItemNum()));
                    fulfillItemDTO.setItemNum(fulfillItemDTO.getItemNum().add(taskStallItemModel.getValidItemNum()));
                } else {
                    // 制作完成、退菜不计算当前份数
                    fulfillItemDTO.setTotalItemNum(fulfillItemDTO.getTotalItemNum().add(taskStallItemModel.getUnMakeNum()));
                    fulfillItemDTO.setItemNum(fulfillItemDTO.getItemNum().add(taskStallItemModel.getUnMakeNum()));
                }
                // Every merged item leaves its task flow id and kitchen order item id on the one
                // row, so the row lists all underlying items.
                fulfillItemDTO.getTaskFlowIds().add(taskStallItemModel.getTaskFlowId());
                fulfillItemDTO.getKitchenOrderItemIds().add(taskStallItemModel.getKitchenOrderItemId());
            }
        }

        // The map's value order is not relied on, because the list is sorted by lane sort value at
        // the end.
        List<StallFulfillItemDTO> list = new ArrayList<>(mapFulfillItemsByStall.values());
        List<FulfillItemDTO> mergeStallOrderItems = new ArrayList<>();

        for (StallFulfillItemDTO stallFulfillItemDTO : list) {
            List<FulfillItemDTO> stallOrderItems = stallFulfillItemDTO.getOrderItems();
            if (CollectionUtil.isNotEmpty(stallOrderItems)) {
                for (FulfillItemDTO stallOrderItem : stallOrderItems) {
                    // The lane count is the sum of getFulfillCount over its rows. For example, a
                    // row with quantity 2 plus a weighed row gives 3.
                    stallFulfillItemDTO.setFulfillCount(stallFulfillItemDTO.getFulfillCount() + getFulfillCount(stallOrderItem));
                }

                // 合并展示时收集所有工位的商品，后续统一排序
                if (isMerge) {
                    // These are the same row objects held in the lanes, so the merged ranking set
                    // later is written onto the lane rows.
                    mergeStallOrderItems.addAll(stallOrderItems);
                }
            }

            List<CategoryDTO> categoryList = new ArrayList<>();
            Set<String> categoryIds = new HashSet<>();
            // No null check is needed here because every bucket is created with a non-null item
            // list.
            for (FulfillItemDTO orderItem : stallOrderItems) {
                // Dedupes by category id, and the first row seen gives the name.
                if (!categoryIds.contains(orderItem.getCategoryId())) {
                    CategoryDTO category = new CategoryDTO();
                    category.setCategoryId(orderItem.getCategoryId());
                    category.setCategoryName(orderItem.getCategoryName());
                    categoryList.add(category);
                    categoryIds.add(orderItem.getCategoryId());
                }
            }

            //类目排序集合
            if (categoryList.size() > 1) {
                // Category "-1" goes last, since Boolean.compare puts false before true. Other ids
                // compare as strings, so "10" sorts before "9".
                Collections.sort(categoryList, new Comparator<CategoryDTO>() {
                    @Override
                    public int compare(CategoryDTO consult, CategoryDTO target) {
                        // 类目 -1 排在最后
                        if ("-1".equals(consult.getCategoryId()) || "-1".equals(target.getCategoryId())) {
                            return Boolean.compare("-1".equals(consult.getCategoryId()), "-1".equals(target.getCategoryId()));
                        }
                        return consult.getCategoryId().compareTo(target.getCategoryId());
                    }
                });
            }

            stallFulfillItemDTO.setCategoryList(categoryList);
            // 只要1条数据没必要排序了
            if (stallOrderItems.size() <= 1) {
                continue;
            }
            // 在工位内部进行排序
            FulfillItemDTOsSort.standardSort(stallOrderItems);
        }

        // After the rows of all lanes are sorted as one list, each row's index in it becomes its
        // mergeStallSort: 0 for the first, 1 for the next, and so on.
        if (isMerge) {
            FulfillItemDTOsSort.standardSort(mergeStallOrderItems);
            for (int i = 0; i < mergeStallOrderItems.size(); i++) {
                mergeStallOrderItems.get(i).setMergeStallSort(i);
            }
        }

        // Lanes are put in ascending order of their sort value, whatever order they were created
        // in.
        if (list.size() > 1) {
            // 指定工位排序
            Collections.sort(list, new Comparator<StallFulfillItemDTO>() {
                @Override
                public int compare(StallFulfillItemDTO o1, StallFulfillItemDTO o2) {
                    return o1.getSort().compareTo(o2.getSort());
                }
            });
        }

        return list;
    }

    /**
     * Returns an empty list for null or empty input. Each item becomes a FulfillItemModel and
     * joins a group keyed by lane, SPU and status. The group folds in the item's sort time,
     * urging, expedite, serving status, warning level and count. Inside the group, rows merge
     * under a lane_stall_mergeKey_status key. With isMerge set, a parallel set of groups keyed
     * only by SPU and status collects the same rows across lanes. The merged groups are sorted and
     * flattened the same way, and their row positions become each lane row's mergeStallSort.
     */
    public List<StallFulfillItemDTO> buildStallFulfillItemBySmart(BuildLaneModel buildLaneModel, List<TaskStallItemModel> taskStallItemModels, boolean isMerge) {
        if (CollectionUtil.isEmpty(taskStallItemModels)) {
            return ListUtil.empty();
        }
        boolean isDivideItem = buildLaneModel.isDivideItem();

        // 多个规格的商品，隐藏其他的，信息Merge到第一个上面
        Map<String, StallSpuGroupModel> mapMergeStallSpuListGroup = new LinkedHashMap<>();
        // Per-lane groups keyed by lane_spu_status, kept in first-seen order before the group
        // sort.
        Map<String, StallSpuGroupModel> mapSpuListGroup = new LinkedHashMap<>();
        // Rows that later items can merge into, keyed by stallMergeKey across all groups. Split
        // rows are never stored here.
        Map<String, FulfillItemModel> mapMergeItem = new LinkedHashMap<>();

        Map<String, LaneModel> mapLane = LaneHelper.getMapByLaneId(buildLaneModel.getLaneModels());
        boolean isWorkerLane = ObjectUtil.equal(buildLaneModel.getLaneType(), LaneTypeEnum.WORKER);

        for (TaskStallItemModel taskStallItemModel : taskStallItemModels) {
            FulfillItemModel fulfillItemModel = orderItemTransform.toFulfillItemModel(taskStallItemModel);
            // The lane is resolved once per item and is used both for the group key and for the
            // lane fields of a new group.
            LaneModel laneModel = LaneHelper.getLaneModel(taskStallItemModel, mapLane, buildLaneModel.getDefaultLaneModel(), isWorkerLane);

            // For example, lane "5", SPU "S1" and status "1" give "5_S1_1". An item with sub-items
            // uses the first sub-item's SPU.
            String laneSpuKey = getLaneSpu(taskStallItemModel, laneModel);
            String mergeStallSpuKey = getMergeStallSpu(taskStallItemModel);

            StallSpuGroupModel stallSpuGroupModel = mapSpuListGroup.get(laneSpuKey);

            // A new group starts unurged at warning level NORMAL with a count of zero. Its sort
            // time is the first item's serving time, or its create time if the serving time is
            // null.
            if (ObjectUtil.isNull(stallSpuGroupModel)) {
                stallSpuGroupModel = buildLaneSpuGroupModel(taskStallItemModel, fulfillItemModel, laneModel, isWorkerLane);
                stallSpuGroupModel.setMergeStallSpuKey(mergeStallSpuKey);
                mapSpuListGroup.put(laneSpuKey, stallSpuGroupModel);
            }
            // The status is part of the group key, so this tests the status shared by every item
            // in the group.
            if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(stallSpuGroupModel.getStallDishFulfillStatus())) {
                // A blank urging flag counts as not urged, so it can match the group's initial
                // "N".
                String fulfillItemUrgingStatus = StringUtil.isBlank(fulfillItemModel.getUrgingStatus()) ? YesOrNoEnum.N.getCode() : fulfillItemModel.getUrgingStatus();
                //催单状态相同
                if (StringUtil.equals(stallSpuGroupModel.getUrgingStatus(), fulfillItemUrgingStatus)) {
                    if (StringUtil.equals(YesOrNoEnum.Y.getCode(), fulfillItemUrgingStatus)) {
                        // While both are urged, the group keeps the earliest urging start. For
                        // example, 1000 against 800 becomes 800.
                        if (stallSpuGroupModel.getSortTime() > fulfillItemModel.getUrgingStartTime()) {
                            stallSpuGroupModel.setSortTime(fulfillItemModel.getUrgingStartTime());
                        }
                    } else {
                        //设置最久的时间
                        if (stallSpuGroupModel.getSortTime() > fulfillItemModel.getServingTime()) {
                            stallSpuGroupModel.setSortTime(fulfillItemModel.getServingTime());
                        }
                    }
                } else {
                    // When the states differ, an urged item makes the group urged and resets its
                    // sort time to that item's urging start, even if that start is later. An
                    // unurged item joining an urged group changes nothing.
                    if (StringUtil.equals(YesOrNoEnum.Y.getCode(), fulfillItemUrgingStatus)) {
                        stallSpuGroupModel.setUrgingStatus(YesOrNoEnum.Y.getCode());
                        stallSpuGroupModel.setSortTime(fulfillItemModel.getUrgingStartTime());
                    }
                }
            } else {
                // 设置最早的创建时间
                Long sortTime = fulfillItemModel.getItemCreateTime();
                stallSpuGroupModel.setSortTime(Math.min(stallSpuGroupModel.getSortTime(), sortTime));
            }
            // Expedite is sticky: one expedited item marks the whole group.
            if (ExpeditedStateEnum.isExpedited(fulfillItemModel.getExpeditedState())) {
                stallSpuGroupModel.setExpeditedState(ExpeditedStateEnum.EXPEDITED.getCode());
            }
            // Also marks groups that are not in progress as urged, without touching their sort
            // time.
            if (StringUtil.equals(YesOrNoEnum.Y.getCode(), fulfillItemModel.getUrgingStatus())) {
                stallSpuGroupModel.setUrgingStatus(YesOrNoEnum.Y.getCode());
            }
            // The group is PAUSE only when its current serving status and the item's both count as
            // waiting for a call; otherwise it is RESUME.
            stallSpuGroupModel.setServingStatus(ServingStatusEnum.isWaitingCall(stallSpuGroupModel.getServingStatus())
                && ServingStatusEnum.isWaitingCall(fulfillItemModel.getServingStatus()) ? ServingStatusEnum.PAUSE.getCode() : ServingStatusEnum.RESUME.getCode());

            // 设置最高的告警
            WarnLevelEnum targetWarnLevel = WarnLevelEnum.getEnumByCode((fulfillItemModel.getWarnLevel()));
            // The group keeps the highest warning level of its items.
            if (stallSpuGroupModel.getWarnLevelEnum().getLevel() < targetWarnLevel.getLevel()) {
                stallSpuGroupModel.setWarnLevelEnum(targetWarnLevel);
            }

            BigDecimal fulfillItemCount = BigDecimal.ONE;
            // Only items explicitly flagged "N" for weighing add their quantity. Weighed items and
            // items with any other flag, including null, add 1. For example, 3 plates add 3 and
            // 0.75 kg adds 1.
            if (StringUtil.equalsIgnoreCase(fulfillItemModel.getWeighFlag(), YesOrNoEnum.N.getCode())) {
                fulfillItemCount = fulfillItemModel.getItemNum();
            }
            stallSpuGroupModel.setFulfillCount(stallSpuGroupModel.getFulfillCount().add(fulfillItemCount));

            String laneKey = LaneHelper.getLaneKey(taskStallItemModel, isWorkerLane, buildLaneModel.getDefaultLaneModel());
            // 判断是否merge
            String stallMergeKey = laneKey + "_" + taskStallItemModel.getStallId() + "_" + taskStallItemModel.getMergeKey() + "_"
                + taskStallItemModel.getStallDishFulfillStatus();

            FulfillItemModel srcFulfillItem = mapMergeItem.get(stallMergeKey);
            // The group's row count before this item, so the merged group below copies only the
            // rows this item appended. The copied sublist is empty when the item merged into an
            // existing row.
            int addedFrom = stallSpuGroupModel.getSpuItems().size();

            if (ObjectUtil.isNull(srcFulfillItem)) {
                // The key is stored on the row and used later to match lane rows with their
                // positions in the merged bucket.
                fulfillItemModel.setFulfillItemKey(stallMergeKey);
                if (isDivideItem && (OrderItemHelper.isDivideShow(fulfillItemModel.getItemNum(), fulfillItemModel.getWeighFlag(), fulfillItemModel.getJoinItemType())
                    || OrderItemHelper.isCombo(fulfillItemModel.getItemType()))) {
                    stallSpuGroupModel.getSpuItems().addAll(orderItemTransform.divideFulfillItemModel(fulfillItemModel));
                } else {
                    stallSpuGroupModel.getSpuItems().add(fulfillItemModel);
                    mapMergeItem.put(stallMergeKey, fulfillItemModel);
                }
            } else {
                // Unlike the first method, this adds the converted model's own totals rather than
                // the raw task item counts. Rows not in progress add only the unmade count to both
                // totals.
                if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(fulfillItemModel.getStallDishFulfillStatus())) {
                    srcFulfillItem.setTotalItemNum(srcFulfillItem.getTotalItemNum().add(fulfillItemModel.getTotalItemNum()));
                    srcFulfillItem.setItemNum(srcFulfillItem.getItemNum().add(fulfillItemModel.getItemNum()));
                } else {
                    // 制作完成、退菜不计算当前份数
                    srcFulfillItem.setTotalItemNum(srcFulfillItem.getTotalItemNum().add(fulfillItemModel.getUnMakeNum()));
                    srcFulfillItem.setItemNum(srcFulfillItem.getItemNum().add(fulfillItemModel.getUnMakeNum()));
                }
                // Uses addAll because a converted model already carries id lists.
                srcFulfillItem.getTaskFlowIds().addAll(fulfillItemModel.getTaskFlowIds());
                srcFulfillItem.getKitchenOrderItemIds().addAll(fulfillItemModel.getKitchenOrderItemIds());
            }

            if (isMerge) {
                // A merged group is created when the lane group for its SPU and status is first
                // seen, and it is extended by every later item.
                StallSpuGroupModel mergeStallSpuGroupModel = mapMergeStallSpuListGroup.get(mergeStallSpuKey);
                if (mergeStallSpuGroupModel == null) {
                    // The copy is taken after this item has been folded in. It is then normalised
                    // to two-state codes and placed under stall 1 and lane "1", so
                    // sortStallFulfillItems puts every merged group into the single bucket "1".
                    mergeStallSpuGroupModel = TaskFlowCovert.INSTANCE.copyStallSpuGroupModel(stallSpuGroupModel);
                    mergeStallSpuGroupModel.setExpeditedState(ExpeditedStateEnum.isExpedited(stallSpuGroupModel.getExpeditedState()) ? ExpeditedStateEnum.EXPEDITED.getCode() :
                        ExpeditedStateEnum.NONE.getCode());
                    mergeStallSpuGroupModel.setUrgingStatus(YesOrNoEnum.isTrue(stallSpuGroupModel.getUrgingStatus()) ? YesOrNoEnum.Y.getCode() : YesOrNoEnum.N.getCode());
                    mergeStallSpuGroupModel.setServingStatus(ServingStatusEnum.isWaitingCall(stallSpuGroupModel.getServingStatus()) ? ServingStatusEnum.PAUSE.getCode() :
                        ServingStatusEnum.RESUME.getCode());
                    mergeStallSpuGroupModel.setStallId(1L);
                    mergeStallSpuGroupModel.setLaneId("1");
                } else {
                    // Merged groups combine like this: earliest sort time, expedited or urged if
                    // either is, PAUSE only if both are waiting, and the higher warning level.
                    mergeStallSpuGroupModel.setSortTime(Math.min(stallSpuGroupModel.getSortTime(), mergeStallSpuGroupModel.getSortTime()));
                    mergeStallSpuGroupModel.setExpeditedState(!ExpeditedStateEnum.isExpedited(stallSpuGroupModel.getExpeditedState()) && !ExpeditedStateEnum.isExpedited(mergeStallSpuGroupModel.getExpeditedState()) ?
                        ExpeditedStateEnum.NONE.getCode() : ExpeditedStateEnum.EXPEDITED.getCode());
                    mergeStallSpuGroupModel.setUrgingStatus(!YesOrNoEnum.isTrue(stallSpuGroupModel.getUrgingStatus()) && !YesOrNoEnum.isTrue(mergeStallSpuGroupModel.getUrgingStatus())
                        ? YesOrNoEnum.N.getCode() : YesOrNoEnum.Y.getCode());
                    mergeStallSpuGroupModel.setServingStatus(ServingStatusEnum.isWaitingCall(stallSpuGroupModel.getServingStatus()) && ServingStatusEnum.isWaitingCall(mergeStallSpuGroupModel.getServingStatus())
                        ? ServingStatusEnum.PAUSE.getCode() : ServingStatusEnum.RESUME.getCode());
                    mergeStallSpuGroupModel.setWarnLevelEnum(stallSpuGroupModel.getWarnLevelEnum().getLevel() > mergeStallSpuGroupModel.getWarnLevelEnum().getLevel() ?
                        stallSpuGroupModel.getWarnLevelEnum() : mergeStallSpuGroupModel.getWarnLevelEnum());
                    // Appends only the rows this item just added to its lane group, so merged rows
                    // are not counted twice.
                    mergeStallSpuGroupModel.getSpuItems().addAll(stallSpuGroupModel.getSpuItems().subList(addedFrom, stallSpuGroupModel.getSpuItems().size()));
                }
                // Needed for a new merged group; for an existing one it puts the same object back.
                mapMergeStallSpuListGroup.put(mergeStallSpuKey, mergeStallSpuGroupModel);
            }
        }
        // Groups are sorted before flattening, so each lane lists its rows group by group in this
        // order.
        List<StallSpuGroupModel> stallSpuGroupModels = ListUtil.toList(mapSpuListGroup.values());
        // 按业务规则对SpuGroup进行排序
        StallFulfillItemsSort.smartStallSpuGroupSort(stallSpuGroupModels);

        Map<String, StallFulfillItemDTO> mapStallFulfillItems = sortStallFulfillItems(stallSpuGroupModels, buildLaneModel);
        List<StallFulfillItemDTO> stallList = ListUtil.toList(mapStallFulfillItems.values());

        // Returns a fresh mutable list instead of the shared empty one.
        if (CollectionUtil.isEmpty(stallList)) {
            return new ArrayList<>();
        }

        // Builds categories with the same dedupe and "-1"-last rules as the first method.
        for (StallFulfillItemDTO stall : stallList) {
            List<CategoryDTO> categoryList = new ArrayList<>();
            Set<String> categoryIds = new HashSet<>();
            List<FulfillItemDTO> orderItems = stall.getOrderItems();
            for (FulfillItemDTO orderItem : orderItems) {
                if (!categoryIds.contains(orderItem.getCategoryId())) {
                    CategoryDTO category = new CategoryDTO();
                    category.setCategoryId(orderItem.getCategoryId());
                    category.setCategoryName(orderItem.getCategoryName());
                    categoryList.add(category);
                    categoryIds.add(orderItem.getCategoryId());
                }
            }
            //类目排序集合
            if (categoryList.size() > 1) {
                Collections.sort(categoryList, new Comparator<CategoryDTO>() {
                    @Override
                    public int compare(CategoryDTO consult, CategoryDTO target) {
                        // 类目 -1 排在最后
                        if ("-1".equals(consult.getCategoryId()) || "-1".equals(target.getCategoryId())) {
                            return Boolean.compare("-1".equals(consult.getCategoryId()), "-1".equals(target.getCategoryId()));
                        }
                        return consult.getCategoryId().compareTo(target.getCategoryId());
                    }
                });
            }
            stall.setCategoryList(categoryList);
        }

        // Lanes are always sorted by their sort value here, even when there is only one.
        Collections.sort(stallList, new Comparator<StallFulfillItemDTO>() {
            @Override
            public int compare(StallFulfillItemDTO o1, StallFulfillItemDTO o2) {
                return o1.getSort().compareTo(o2.getSort());
            }
        });

        if (isMerge) {
            List<StallSpuGroupModel> mergeStallSpuGroupModels = ListUtil.toList(mapMergeStallSpuListGroup.values());
            StallFulfillItemsSort.smartStallSpuGroupSort(mergeStallSpuGroupModels);
            Map<String, StallFulfillItemDTO> mapMergeStallFulfillItems = sortStallFulfillItems(mergeStallSpuGroupModels, buildLaneModel);
            List<StallFulfillItemDTO> mergeStallList = ListUtil.toList(mapMergeStallFulfillItems.values());

            Map<String, Integer> fulfillItemIdMap = new HashMap<>();
            // Only the shared bucket "1" of the merged result is read. Its item keys map to their
            // positions there, and a repeated key keeps the last position.
            StallFulfillItemDTO mergeStall = mapMergeStallFulfillItems.get("1");
            if (ObjectUtil.isNotNull(mergeStall) && CollectionUtil.isNotEmpty(mergeStall.getOrderItems())) {
                List<FulfillItemDTO> orderItems = mergeStall.getOrderItems();
                for (int i = 0; i < orderItems.size(); i++) {
                    fulfillItemIdMap.put(orderItems.get(i).getFulfillItemKey(), i);
                }
            }

            // Each lane row takes the position of its key in the merged bucket. Rows whose key is
            // not there get null.
            for (StallFulfillItemDTO stall : stallList) {
                List<FulfillItemDTO> orderItems = stall.getOrderItems();

                if (CollectionUtil.isEmpty(orderItems)) {
                    continue;
                }
                for (FulfillItemDTO orderItem : orderItems) {
                    orderItem.setMergeStallSort(fulfillItemIdMap.get(orderItem.getFulfillItemKey()));
                }
            }
        }
        return stallList;
    }

    /**
     * Seeds buckets as initLaneModels does, then walks the already sorted groups. It appends each
     * group's rows, sorted within the group, to the bucket for the group's lane id, so a lane's
     * rows follow group order first. A missing bucket is built from the group's own stall and lane
     * fields.
     */
    private Map<String, StallFulfillItemDTO> sortStallFulfillItems(List<StallSpuGroupModel> stallSpuGroupModels, BuildLaneModel buildLaneModel) {
        // 构建所有工位信息
        Map<String, StallFulfillItemDTO> mapStallFulfillItems = initLaneModels(buildLaneModel.getLaneModels(), buildLaneModel.getLaneType(), buildLaneModel.isShowAllLane());
        // 根据排序好的SpuGroup进行排序
        for (StallSpuGroupModel stallSpuGroup : stallSpuGroupModels) {
            StallFulfillItemDTO stallFulfillItemDTO = mapStallFulfillItems.get(String.valueOf(stallSpuGroup.getLaneId()));
            if (ObjectUtil.isNull(stallFulfillItemDTO)) {
                stallFulfillItemDTO = new StallFulfillItemDTO();
                stallFulfillItemDTO.setStallId(stallSpuGroup.getStallId());
                stallFulfillItemDTO.setStallName(stallSpuGroup.getStallName());
                stallFulfillItemDTO.setLaneId(stallSpuGroup.getLaneId());
                stallFulfillItemDTO.setLaneName(stallSpuGroup.getLaneName());
                stallFulfillItemDTO.setSort(stallSpuGroup.getStallSort());
                stallFulfillItemDTO.setFulfillCount(0);
                stallFulfillItemDTO.setOrderItems(ListUtil.list(false));
                mapStallFulfillItems.put(String.valueOf(stallSpuGroup.getLaneId()), stallFulfillItemDTO);
            }
            // intValue drops fractions, so a group count of 2.5 adds 2.
            stallFulfillItemDTO.setFulfillCount(stallFulfillItemDTO.getFulfillCount() + stallSpuGroup.getFulfillCount().intValue());
            List<FulfillItemDTO> fulfillItemDTOS = orderItemTransform.toFulfillItemModel(stallSpuGroup.getSpuItems());

            // 在SpuGroup内部进行排序
            Collections.sort(fulfillItemDTOS, new Comparator<FulfillItemDTO>() {
                @Override
                public int compare(FulfillItemDTO source, FulfillItemDTO target) {

                    //制作中和非制作中
                    if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(source.getStallDishFulfillStatus())
                        && !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(target.getStallDishFulfillStatus())) {
                        return -1;
                    }

                    if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(source.getStallDishFulfillStatus())
                        && StallDishFulfillStatusEnum.FULFILLING.getCode().equals(target.getStallDishFulfillStatus())) {
                        return 1;
                    }

                    // 都为非制作中时按未制作规则比较
                    if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(source.getStallDishFulfillStatus())
                        && !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(target.getStallDishFulfillStatus())) {
                        FulfillSortBaseModel sourceSortModel = new FulfillSortBaseModel(source.getItemCreateTime(), source.getUrgingStatus(),
                            source.getExpeditedState(), source.getWarnLevel(), source.getServingStatus(), source.getStallSort());
                        FulfillSortBaseModel targetSortModel = new FulfillSortBaseModel(target.getItemCreateTime(), target.getUrgingStatus(),
                            target.getExpeditedState(), target.getWarnLevel(), target.getServingStatus(), target.getStallSort());

                        return FulfillSortUtil.unMakeItemCompare(sourceSortModel, targetSortModel);
                    }

                    //都为制作中时的排序
                    //催单状态相同
                    if (StringUtil.equalsIgnoreCase(source.getUrgingStatus(), target.getUrgingStatus())) {
                        //催单就看离最早催单的时间顺序
                        if (StringUtil.equalsIgnoreCase(target.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                            //催单时间相同时按工位顺序
                            if (source.getUrgingStartTime() - target.getUrgingStartTime() == Long.valueOf(0)) {
                                // Ties on urging start fall back to ascending lane sort.
                                return source.getStallSort() - target.getStallSort();
                            }
                            return Long.compare(source.getUrgingStartTime(), target.getUrgingStartTime());
                        } else {
                            //加急状态相同
                            if (StringUtil.equals(source.getExpeditedState(), target.getExpeditedState())) {
                                // Target minus source puts higher levels first. For example,
                                // source level 2 against target level 1 gives -1, so the source
                                // sorts first.
                                int result = WarnLevelEnum.getEnumByCode(target.getWarnLevel()).getLevel()
                                    - WarnLevelEnum.getEnumByCode(source.getWarnLevel()).getLevel();
                                //告警级别高的排前面
                                if (result == 0) {
                                    //告警级别相同时按出菜时间排序
                                    if (source.getServingTime() - target.getServingTime() == Long.valueOf(0)) {
                                        //出菜时间相同时按工位顺序
                                        return source.getStallSort() - target.getStallSort();
                                    }
                                    return Long.compare(source.getServingTime(), target.getServingTime());
                                }
                                return result;
                            }
                            //分别是加急跟非加急
                            if (ExpeditedStateEnum.isExpedited(source.getExpeditedState())) {
                                return -1;
                            } else {
                                return 1;
                            }
                        }
                    } else {
                        //催单状态不同时催单的排前面
                        if (StringUtil.equalsIgnoreCase(target.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                            return 1;
                        } else {
                            return -1;
                        }
                    }
                }
            });

            stallFulfillItemDTO.getOrderItems().addAll(fulfillItemDTOS);
        }
        return mapStallFulfillItems;
    }


    /**
     * Only acts when the incoming item is urged. The row becomes urged and keeps the larger urging
     * count. Its urging start is replaced when it is null or earlier, so it ends at the latest
     * start: 1000 then 1500 leaves 1500.
     */
    private void mergeOrderItemInfo(FulfillItemDTO fulfillItemDTO, TaskStallItemModel fineGrainedData) {
        if (StringUtil.equals(YesOrNoEnum.Y.getCode(), fineGrainedData.getUrgingDishFlag())) {
            fulfillItemDTO.setUrgingStatus(fineGrainedData.getUrgingDishFlag());
            // 催单次数
            if (fineGrainedData.getUrgingCount() > fulfillItemDTO.getUrgingCount()) {
                fulfillItemDTO.setUrgingCount(fineGrainedData.getUrgingCount());
            }
            // 催单开始时间
            if (fulfillItemDTO.getUrgingStartTime() == null
                || fulfillItemDTO.getUrgingStartTime().compareTo(fineGrainedData.getUrgingStartTime().getTime()) == -1) {
                fulfillItemDTO.setUrgingStartTime(fineGrainedData.getUrgingStartTime().getTime());
            }
        }
    }


    // 单个商品计算份数
    private int getFulfillCount(FulfillItemDTO fulfillItemDTO) {
        if (CollectionUtil.isEmpty(fulfillItemDTO.getSubOrderItems())) {
            if (StringUtil.equalsIgnoreCase(fulfillItemDTO.getWeighFlag(), YesOrNoEnum.Y.getCode())) {
                return 1;
            } else if (BooleanUtil.isFalse(NumberUtil.isIntegerValue(fulfillItemDTO.getItemNum()))) {
                return 1;
            }
            return fulfillItemDTO.getItemNum().intValue();
        }
        Integer fulfillCount = 0;
        for (FulfillItemDTO subOrderItem : fulfillItemDTO.getSubOrderItems()) {
            fulfillCount = fulfillCount + getFulfillCount(subOrderItem);
        }
        return fulfillCount;
    }


    /**
     * The lane id comes from the resolved lane model, or from the stall id when there is no model.
     * Only the first sub-item's SPU is used when there are sub-items, so items whose first
     * sub-item matches fall into one group.
     */
    private String getLaneSpu(TaskStallItemModel taskStallItemModel, LaneModel laneModel) {
        String laneId = String.valueOf(taskStallItemModel.getStallId());
        if (ObjectUtil.isNotNull(laneModel)) {
            laneId = laneModel.getLaneId();
        }
        if (CollectionUtil.isEmpty(taskStallItemModel.getSubTaskStallItems())) {
            return laneId + '_'
                + taskStallItemModel.getSpuId() + '_'
                + taskStallItemModel.getStallDishFulfillStatus();
        } else {
            return laneId + '_'
                + taskStallItemModel.getSubTaskStallItems().get(0).getSpuId() + '_'
                + taskStallItemModel.getStallDishFulfillStatus();
        }

    }

    /**
     * The same SPU and status parts as getLaneSpu without the lane, so one key covers matching
     * groups in every lane.
     */
    private String getMergeStallSpu(TaskStallItemModel taskStallItemModel) {
        if (CollectionUtil.isEmpty(taskStallItemModel.getSubTaskStallItems())) {
            return taskStallItemModel.getSpuId() + "_"
                + taskStallItemModel.getStallDishFulfillStatus();
        } else {
            return taskStallItemModel.getSubTaskStallItems().get(0).getSpuId() + "_"
                + taskStallItemModel.getStallDishFulfillStatus();
        }
    }

    /**
     * Reads the category lists already set by the build methods, so it must run after them. Null
     * or empty input gives an empty list. The first lane listing a category id supplies its name,
     * and the result is sorted with "-1" last and the other ids as strings.
     */
    public List<CategoryDTO> setMergeStallCategory(List<StallFulfillItemDTO> stallFulfillItems) {
        List<CategoryDTO> allStallCategoryList = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(stallFulfillItems)) {
            for (StallFulfillItemDTO stallFulfillItem : stallFulfillItems) {
                List<CategoryDTO> categoryList = stallFulfillItem.getCategoryList();
                if (CollectionUtil.isNotEmpty(categoryList)) {
                    allStallCategoryList.addAll(categoryList);
                }
            }
        }
        List<CategoryDTO> mergeStallCategoryList = new ArrayList<>();
        Set<String> mergeStallCategoryIds = new HashSet<>();
        for (CategoryDTO category : allStallCategoryList) {
            if (!mergeStallCategoryIds.contains(category.getCategoryId())) {
                mergeStallCategoryList.add(category);
                mergeStallCategoryIds.add(category.getCategoryId());
            }
        }
        Collections.sort(mergeStallCategoryList, new Comparator<CategoryDTO>() {
            @Override
            public int compare(CategoryDTO consult, CategoryDTO target) {
                // 类目 -1 排在最后
                if ("-1".equals(consult.getCategoryId()) || "-1".equals(target.getCategoryId())) {
                    return Boolean.compare("-1".equals(consult.getCategoryId()), "-1".equals(target.getCategoryId()));
                }
                return consult.getCategoryId().compareTo(target.getCategoryId());
            }
        });
        return mergeStallCategoryList;
    }

    /**
     * Returns an empty map when there are no lanes or showing all lanes is off, so buckets then
     * appear only for lanes that have items. Otherwise it builds one empty bucket per lane, keyed
     * by lane id. For stall lanes the lane id is parsed as the stall id, so it must be numeric or
     * parseLong throws.
     */
    private Map<String, StallFulfillItemDTO> initLaneModels(List<LaneModel> laneModels, LaneTypeEnum laneType, boolean isShowAll) {
        if (CollectionUtil.isEmpty(laneModels) || BooleanUtil.isFalse(isShowAll)) {
            return MapUtil.newHashMap();
        }

        Map<String, StallFulfillItemDTO> mapLaneModel = MapUtil.newHashMap();
        for (LaneModel laneModel : laneModels) {
            StallFulfillItemDTO stallFulfillItemDTO = new StallFulfillItemDTO();
            if (ObjectUtil.equal(laneType, LaneTypeEnum.STALL)) {
                stallFulfillItemDTO.setStallId(Long.parseLong(laneModel.getLaneId()));
                stallFulfillItemDTO.setStallName(laneModel.getLaneName());
            }
            stallFulfillItemDTO.setLaneId(laneModel.getLaneId());
            stallFulfillItemDTO.setLaneName(laneModel.getLaneName());
            stallFulfillItemDTO.setSort(laneModel.getSort());
            stallFulfillItemDTO.setFulfillCount(0);
            stallFulfillItemDTO.setOrderItems(ListUtil.list(false));
            mapLaneModel.put(laneModel.getLaneId(), stallFulfillItemDTO);
        }
        return mapLaneModel;
    }

    /**
     * Builds a bucket on demand for a lane that was not seeded. Lanes that are not worker lanes
     * parse the lane id into the stall id, so that id must be numeric.
     */
    private StallFulfillItemDTO buildStallFulfillItemDTO(LaneModel laneModel, boolean isWorker) {
        StallFulfillItemDTO stallFulfillItemDTO = new StallFulfillItemDTO();
        stallFulfillItemDTO.setLaneId(laneModel.getLaneId());
        stallFulfillItemDTO.setLaneName(laneModel.getLaneName());
        stallFulfillItemDTO.setSort(laneModel.getSort());
        if (BooleanUtil.isFalse(isWorker)) {
            stallFulfillItemDTO.setStallId(Long.parseLong(laneModel.getLaneId()));
            stallFulfillItemDTO.setStallName(laneModel.getLaneName());
        }
        stallFulfillItemDTO.setOrderItems(Lists.newLinkedList());
        stallFulfillItemDTO.setFulfillCount(0);
        return stallFulfillItemDTO;
    }

    /**
     * Seeds a group from its first item: lane fields and order from the resolved lane, stall
     * fields only for lanes that are not worker lanes, not urged, NORMAL warning, zero count, an
     * empty row list, and the item's status and serving status.
     */
    private StallSpuGroupModel buildLaneSpuGroupModel(TaskStallItemModel taskStallItemModel, FulfillItemModel fulfillItemModel, LaneModel laneModel, boolean isWorkerModel) {
        StallSpuGroupModel stallSpuGroupModel = new StallSpuGroupModel();
        if (BooleanUtil.isFalse(isWorkerModel)) {
            stallSpuGroupModel.setStallId(taskStallItemModel.getStallId());
            stallSpuGroupModel.setStallName(taskStallItemModel.getStallName());
        }
        stallSpuGroupModel.setLaneId(laneModel.getLaneId());
        stallSpuGroupModel.setLaneName(laneModel.getLaneName());
        stallSpuGroupModel.setStallSort(laneModel.getSort());
        stallSpuGroupModel.setUrgingStatus(YesOrNoEnum.N.getCode());
        stallSpuGroupModel.setSortTime(fulfillItemModel.getServingTime() == null ? fulfillItemModel.getItemCreateTime() : fulfillItemModel.getServingTime());
        stallSpuGroupModel.setWarnLevelEnum(WarnLevelEnum.NORMAL);
        stallSpuGroupModel.setFulfillCount(BigDecimal.ZERO);
        stallSpuGroupModel.setStallDishFulfillStatus(taskStallItemModel.getStallDishFulfillStatus());
        stallSpuGroupModel.setSpuItems(ListUtil.list(false));
        stallSpuGroupModel.setServingStatus(fulfillItemModel.getServingStatus());
        return stallSpuGroupModel;
    }
}
