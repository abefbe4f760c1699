/*
 * Builds the per-order-batch view of kitchen task items for a stall display. Unfinished items are
 * sorted, then merged when they share a merge key and fulfil status, with the merged quantity,
 * flows and ids summed into the first item of each group; finished items are appended unmerged.
 * Items are grouped by kitchen order and batch number, and each batch takes the highest warn
 * level, a combined item sign and per-dining-type counts from its unfinished items. Batches
 * holding only finished items are dropped. Each remaining batch then gets category lists for its
 * unfinished and finished items.
 */
package com.ralrolia.saas.kds.util;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.dto.fulfill.CategoryDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderBatchDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StatisticsCountDTO;
import com.ralrolia.saas.kds.helper.ItemSignHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.processor.fulfill.sort.OrderFulfillItemSort;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.fullfill.OrderTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring bean, because the sort and the two transforms it uses are injected collaborators.
 */
@Component
public class QueryOrderUtils {

    @Autowired
    private OrderFulfillItemSort orderFulfillItemSort;
    @Autowired
    private OrderTransform orderTransform;
    @Autowired
    private OrderItemTransform orderItemTransform;

    /**
     * Returns an empty list for null or empty input; otherwise the passed models are changed in
     * place, since merged quantities, flows, ids and the urging flag are written onto the first
     * model of each merge group.
     */
    public List<FulfillOrderBatchDTO> buildStallFulfillItemDTO(List<TaskOrderItemModel> taskOrderItemModels, boolean isDivideItem) {
        if (CollectionUtil.isEmpty(taskOrderItemModels)) {
            return ListUtil.empty();
        }

        //未完成做项按mergeKey和履约状态合并
        orderFulfillItemSort.sort(taskOrderItemModels);
        // Insertion-ordered so merged items keep the order the list has after the sort call, and
        // the first item met in a group becomes the merge target.
        Map<String, TaskOrderItemModel> mapMergeOrderItemMap = new LinkedHashMap<>();
        List<TaskOrderItemModel> finishTaskOrderItemModels = new ArrayList<>();
        for (TaskOrderItemModel taskOrderItemModel : taskOrderItemModels) {
            if (FulfillStatusEnum.FINISH.getCode().equals(taskOrderItemModel.getOrderItemStatus())) {
                // 已完成做项单独收集，不参与合并
                finishTaskOrderItemModels.add(taskOrderItemModel);
                continue;
            }
            // Status is part of the key, so items with merge key "A" in statuses "1" and "2"
            // become "A_1" and "A_2" and stay apart.
            String mergeKey = taskOrderItemModel.getMergeKey() + "_" + taskOrderItemModel.getFulfillStatus();

            //拆单的菜品不相同的不合并
            if (isDivideItem && OrderItemHelper.isDivideShow(taskOrderItemModel.getItemNum(), taskOrderItemModel.getWeighDishFlag(), taskOrderItemModel.getJoinItemType())) {
                // A random key never repeats, so an item shown divided is never merged with
                // another.
                mergeKey = UUIDUtil.generateRandomUUID();
            }

            TaskOrderItemModel srcTaskOrderItemModel = mapMergeOrderItemMap.get(mergeKey);
            if (srcTaskOrderItemModel == null) {
                mapMergeOrderItemMap.put(mergeKey, taskOrderItemModel);
                continue;
            }
            // Merging adds quantities (2 + 3 gives 5) and appends the absorbed item's task flows
            // and kitchen item ids; the absorbed model is then dropped.
            srcTaskOrderItemModel.setItemNum(srcTaskOrderItemModel.getItemNum().add(taskOrderItemModel.getItemNum()));
            srcTaskOrderItemModel.getTaskFlows().addAll(taskOrderItemModel.getTaskFlows());
            srcTaskOrderItemModel.getKitchenOrderItemIds().addAll(taskOrderItemModel.getKitchenOrderItemIds());

            // Urging is sticky: if any item in the group is urged, the merged item is urged.
            if (StringUtil.equals(YesOrNoEnum.Y.getCode(), taskOrderItemModel.getUrgingDishFlag())) {
                srcTaskOrderItemModel.setUrgingDishFlag(YesOrNoEnum.Y.getCode());
            }
        }
        // 已完成做项放在最后
        List<TaskOrderItemModel> allTaskOrderItemModels = ListUtil.toList(mapMergeOrderItemMap.values());
        // Finished items go after all unfinished ones and each stays a separate entry.
        allTaskOrderItemModels.addAll(finishTaskOrderItemModels);

        Map<String, FulfillOrderBatchDTO> mapBatchOrderItemMap = new LinkedHashMap<>();
        Set<String> unFinishBatchSet = new HashSet<>();
        for (TaskOrderItemModel taskOrderItemModel : allTaskOrderItemModels) {
            // Batch key is kitchen order id and batch number, e.g. "K1_2"; the first item seen for
            // a key builds the batch DTO from its own fields.
            String orderBatchKey = taskOrderItemModel.getKitchenOrderId() + "_" + taskOrderItemModel.getBatchNo();
            FulfillOrderBatchDTO fulfillOrderBatchDTO = mapBatchOrderItemMap.get(orderBatchKey);
            if (fulfillOrderBatchDTO == null) {
                fulfillOrderBatchDTO = this.orderTransform.transOrderBatchDTO(taskOrderItemModel);
                mapBatchOrderItemMap.put(orderBatchKey, fulfillOrderBatchDTO);
            }

            FulfillOrderItemDTO fulfillOrderItemDTO = this.orderItemTransform.toFulfillOrderItemDTO(taskOrderItemModel);


            // Tracks the highest warn level for this item so it can be pushed up to the batch
            // below.
            WarnLevelEnum orderItemWarn = WarnLevelEnum.getEnumByCode(fulfillOrderItemDTO.getWarnLevel());
            String highestItemSign = fulfillOrderItemDTO.getItemSign();
            // 已完成不设置原料标签
            if (! FulfillStatusEnum.FINISH.getCode().equals(taskOrderItemModel.getOrderItemStatus())) {
                // Marks the batch as holding at least one unfinished item; only marked batches are
                // returned.
                unFinishBatchSet.add(orderBatchKey);

                if (CollectionUtil.isNotEmpty(taskOrderItemModel.getSubTaskItems())) {
                    for (TaskOrderItemModel childTaskItem : taskOrderItemModel.getSubTaskItems()) {
                        FulfillOrderItemDTO childFulfillOrderItemDTO = this.orderItemTransform.toFulfillOrderItemDTO(childTaskItem);

                        // 自主选分量单独写在子菜的自主选里,由前端根据业务需求展示
                        if (isDivideItem && OrderItemHelper.isDivideShow(childTaskItem.getItemNum(), childTaskItem.getWeighDishFlag(),
                                childTaskItem.getJoinItemType())) {
                            // A divided child is expanded into several DTOs by the transform
                            // rather than added as one.
                            fulfillOrderItemDTO.getSubOrderItems().addAll(this.orderItemTransform.divideFulfillOrderItemDTO(childFulfillOrderItemDTO));
                        } else {
                            fulfillOrderItemDTO.getSubOrderItems().add(childFulfillOrderItemDTO);
                        }

                        // For combos, dining-type counts come from each child, not from the combo
                        // row itself.
                        this.calculateStaticsCount(fulfillOrderBatchDTO, childTaskItem);

                        // 套餐数量取套餐自身数量与按子菜分量折算的数量中较大者
                        BigDecimal comboNum = BigDecimalHelper.calculateComboFulfillNum(childFulfillOrderItemDTO.getItemNum(), childTaskItem.getSingleItemNum());

                        // The combo quantity is only ever raised: a combo of 1 with a computed
                        // child-based quantity of 2 becomes 2.
                        if (fulfillOrderItemDTO.getItemNum().compareTo(comboNum) < 0) {
                            fulfillOrderItemDTO.setItemNum(comboNum);
                        }

                        WarnLevelEnum comboWarn = WarnLevelEnum.getEnumByCode(fulfillOrderItemDTO.getWarnLevel());
                        WarnLevelEnum childItemWarn = WarnLevelEnum.getEnumByCode(childFulfillOrderItemDTO.getWarnLevel());
                        // The combo row takes a child's warn level when it is higher, and the same
                        // level is kept for the batch.
                        if (comboWarn.getLevel() < childItemWarn.getLevel()) {
                            fulfillOrderItemDTO.setWarnLevel(childItemWarn.getCode());
                            orderItemWarn = childItemWarn;
                        }

                        // 套餐分量做项和其他子菜合并做项处理
                        highestItemSign = ItemSignHelper.checkItemSign(highestItemSign, childFulfillOrderItemDTO.getItemSign());
                        // Signs are folded pair by pair through checkItemSign, so the row ends
                        // with the result over itself and all its children.
                        fulfillOrderItemDTO.setItemSign(highestItemSign);
                    }
                } else {
                    // 多吃合一的主菜
                    if (OrderItemHelper.isMultiEatingJoinMain(taskOrderItemModel.getJoinItemType()) && CollectionUtil.isNotEmpty(taskOrderItemModel.getJoinItems())) {
                        // A multi-eating main item is counted once itself and then once per joined
                        // item.
                        this.calculateStaticsCount(fulfillOrderBatchDTO, taskOrderItemModel);
                        for (TaskOrderItemModel joinTaskItem : taskOrderItemModel.getJoinItems()) {
                            FulfillOrderItemDTO joinFulfillOrderItemDTO = this.orderItemTransform.toFulfillOrderItemDTO(joinTaskItem);

                            this.calculateStaticsCount(fulfillOrderBatchDTO, joinTaskItem);

                            // 比较多吃合一子菜的危险等级与主菜的危险等级，获得较大的危险等级
                            WarnLevelEnum mainWarn = WarnLevelEnum.getEnumByCode(fulfillOrderItemDTO.getWarnLevel());
                            WarnLevelEnum joinItemWarn = WarnLevelEnum.getEnumByCode(joinFulfillOrderItemDTO.getWarnLevel());
                            // Joined items only raise the level carried to the batch; the main
                            // row's own warn level and item sign are left unchanged.
                            if (mainWarn.getLevel() < joinItemWarn.getLevel() && orderItemWarn.getLevel() < joinItemWarn.getLevel()) {
                                orderItemWarn = joinItemWarn;
                            }

                            highestItemSign = ItemSignHelper.checkItemSign(highestItemSign, joinFulfillOrderItemDTO.getItemSign());
                        }
                    } else {
                        // A plain item without children or joined items is counted directly.
                        this.calculateStaticsCount(fulfillOrderBatchDTO, taskOrderItemModel);
                    }
                }

                // 订单批次取较高的危险等级
                WarnLevelEnum orderWarn = WarnLevelEnum.getEnumByCode(fulfillOrderBatchDTO.getWarnLevel());
                // The batch warn level is only ever raised, never lowered, across its items.
                if (orderWarn.getLevel() < orderItemWarn.getLevel()) {
                    fulfillOrderBatchDTO.setWarnLevel(orderItemWarn.getCode());
                }

                fulfillOrderBatchDTO.setItemSign(ItemSignHelper.checkItemSign(fulfillOrderBatchDTO.getItemSign(), highestItemSign));

                // Division applies only to rows without children; the expanded DTOs replace the
                // row, and continue skips the single add below so the row is not listed twice.
                if (isDivideItem && CollectionUtil.isEmpty(fulfillOrderItemDTO.getSubOrderItems())) {
                    if (OrderItemHelper.isDivideShow(taskOrderItemModel.getItemNum(), taskOrderItemModel.getWeighDishFlag(), taskOrderItemModel.getJoinItemType())) {
                        fulfillOrderBatchDTO.getFulfillItems().addAll(this.orderItemTransform.divideFulfillOrderItemDTO(fulfillOrderItemDTO));
                        continue;
                    }
                }
                fulfillOrderBatchDTO.getFulfillItems().add(fulfillOrderItemDTO);
            } else {
                // 已完成的分量子菜也加入展示
                if (CollectionUtil.isNotEmpty(taskOrderItemModel.getSubTaskItems())) {
                    // Finished rows still show their children, but without division and without
                    // adding to counts, warn level or item sign.
                    for (TaskOrderItemModel childTaskItem : taskOrderItemModel.getSubTaskItems()) {
                        FulfillOrderItemDTO childFulfillOrderItemDTO = this.orderItemTransform.toFulfillOrderItemDTO(childTaskItem);
                        fulfillOrderItemDTO.getSubOrderItems().add(childFulfillOrderItemDTO);
                    }
                }

                fulfillOrderBatchDTO.getFulfillItems().add(fulfillOrderItemDTO);
            }
        }

        List<FulfillOrderBatchDTO> fulfillOrderBatchDTOS = new ArrayList<>();
        // Drops batches made only of finished items; a kept batch still lists its finished items.
        for (Map.Entry<String, FulfillOrderBatchDTO> entry : mapBatchOrderItemMap.entrySet()) {
            // 过滤只保留未完成订单
            if (unFinishBatchSet.contains(entry.getKey())) {
                fulfillOrderBatchDTOS.add(entry.getValue());
            }
        }

        for (FulfillOrderBatchDTO orderBatch : fulfillOrderBatchDTOS) {
            Map<String, CategoryDTO> categoryIdMap = new LinkedHashMap<>();
            // Access-ordered, so re-putting a category moves it to the end and replaces its DTO:
            // finished items in categories A, B, A give the list B, A. The unfinished map keeps
            // the first occurrence instead.
            Map<String, CategoryDTO> finishCategoryIdMap = new LinkedHashMap<>(16, 0.75F, true);

            List<FulfillOrderItemDTO> orderItems = orderBatch.getFulfillItems();
            // A batch with no items keeps whatever category lists the batch transform gave it.
            if (CollectionUtil.isEmpty(orderItems)) {
                continue;
            }
            for (FulfillOrderItemDTO orderItem : orderItems) {
                if (FulfillStatusEnum.FINISH.getCode().equals(orderItem.getOrderItemStatus())) {
                    CategoryDTO category = new CategoryDTO();
                    category.setCategoryId(orderItem.getCategoryId());
                    category.setCategoryName(orderItem.getCategoryName());
                    finishCategoryIdMap.put(orderItem.getCategoryId(), category);
                } else if (!categoryIdMap.containsKey(orderItem.getCategoryId())) {
                    CategoryDTO category = new CategoryDTO();
                    category.setCategoryId(orderItem.getCategoryId());
                    category.setCategoryName(orderItem.getCategoryName());
                    categoryIdMap.put(orderItem.getCategoryId(), category);
                }
            }

            orderBatch.setCategoryList(ListUtil.toList(categoryIdMap.values()));
            orderBatch.setFinishCategoryList(ListUtil.toList(finishCategoryIdMap.values()));
        }
        return fulfillOrderBatchDTOS;
    }

    /**
     * Adds the item's statistics count, derived from its weigh flag and quantity, to exactly one
     * bucket; the pack check comes first, so a packed take-out item counts as pack, not take-out.
     */
    private void calculateStaticsCount(FulfillOrderBatchDTO fulfillOrderBatchDTO, TaskOrderItemModel taskOrderItemModel) {

        StatisticsCountDTO statisticsCountDTO = fulfillOrderBatchDTO.getStatisticsCount();
        BigDecimal itemStatisticsCount = OrderItemHelper.getItemStatisticsCount(taskOrderItemModel.getWeighDishFlag(), taskOrderItemModel.getItemNum());
        if (OrderItemHelper.isPack(taskOrderItemModel.getPackFlag())) {
            // 打包算外带
            fulfillOrderBatchDTO.getStatisticsCount().setPackNum(statisticsCountDTO.getPackNum().add(itemStatisticsCount));
        } else if (OrderHelper.isTakeOutOrder(taskOrderItemModel.getOrderType())) {
            // 外卖订单
            fulfillOrderBatchDTO.getStatisticsCount().setTakeOutNum(statisticsCountDTO.getTakeOutNum().add(itemStatisticsCount));
        } else {
            // 算堂食
            fulfillOrderBatchDTO.getStatisticsCount().setForHereNum(statisticsCountDTO.getForHereNum().add(itemStatisticsCount));
        }
    }
}
