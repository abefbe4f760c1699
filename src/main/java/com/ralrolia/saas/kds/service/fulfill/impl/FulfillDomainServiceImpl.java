/*
 * Filters a shop's complete orders down to the kitchen task flows a screen should show, and
 * returns each match wrapped with its order and order item. Every query walks the same path:
 * orders, then each order's items, then each item's task flows. An order can first be screened by
 * type or pack flag, and an item is skipped unless its status flag is true. A task flow is kept
 * only if its creation time is strictly after the shop's valid fulfill date and it passes a
 * location test and a status test, which differ per query. The shared state is the four read-only
 * status sets plus the configured cutoff date, and each method can be called on its own.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.model.fulfill.domain.FulfillTaskDomainModel;
import com.ralrolia.saas.kds.model.fulfill.domain.MonitorTableFulfillTaskModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.service.fulfill.FulfillDomainService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 履约任务领域服务
 *
 */
@Service
public class FulfillDomainServiceImpl implements FulfillDomainService {

    /**
     * Refund and broken statuses. queryTaskOrderItemList and queryMonitorTableList drop task flows
     * in either of them and otherwise accept any status, finished ones included.
     */
    private static final Set<String> INVALID_FULFILL_STATUS   = new HashSet<>(Arrays.asList(FulfillStatusEnum.REFUND.getCode(), FulfillStatusEnum.BROKEN.getCode()));

    /**
     * Terminal statuses. The allocation, un-make and statistics queries keep a task flow only when
     * its status is outside this set; a null status is kept too, because HashSet.contains(null) is
     * false here.
     */
    private static final Set<String> FINISH_FULFILL_STATUS    = new HashSet<>(Arrays.asList(FulfillStatusEnum.FINISH.getCode(), FulfillStatusEnum.REFUND.getCode(), FulfillStatusEnum.BROKEN.getCode()));

    /**
     * Statuses that count as not yet finished; queryTaskStallItemList uses this set only when
     * containUnMake is true.
     */
    private static final Set<String> UNFINISH_FULFILL_STATUS  = new HashSet<>(Arrays.asList(FulfillStatusEnum.NOT_STARTED.getCode(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(), FulfillStatusEnum.FULFILLING.getCode()));

    /**
     * The only two statuses that queryMonitorTaskStallItemList accepts.
     */
    private static final Set<String> MONITOR_FULFILL_STATUS = new HashSet<>(Arrays.asList(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(), FulfillStatusEnum.FULFILLING.getCode()));

    /**
     * Supplies the cutoff date; each query reads it once at the start, so every task flow in one
     * call is compared against the same date.
     */
    @Autowired
    private ShopConfig               shopConfig;

    /**
     * Adds one entry per matching task flow, so an item with two task flows at the requested
     * station appears twice; there is no status filter beyond refund and broken.
     */
    @Override
    public List<FulfillTaskDomainModel> queryTaskOrderItemList(List<CompleteOrderModel> completeOrders, Long stationId, List<Long> stallIds, PageFilterTypeEnum orderType) {
        List<FulfillTaskDomainModel> taskOrderItems = new ArrayList<>();
        Date validFulfillDate = shopConfig.getValidFulfillDate();
        for (CompleteOrderModel completeOrder : completeOrders) {
            // A null orderType admits every order. PACKAGE tests the order's pack flag instead of
            // its type, so a pack-flagged order of any type passes; any other value must equal the
            // order's type code.
            if (orderType != null) {
                if (PageFilterTypeEnum.PACKAGE.equals(orderType)
                    && !YesOrNoEnum.isTrue(completeOrder.getOrderModel().getPackFlag())) {

                    continue;
                }
                if (!PageFilterTypeEnum.PACKAGE.equals(orderType)
                    && !orderType.getCode().equals(completeOrder.getOrderModel().getOrderType())) {

                    continue;
                }
            }

            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }

            for (OrderItemModel orderItem : orderItemList) {
                if (!YesOrNoEnum.isTrue(orderItem.getStatusFlag())) {
                    continue;
                }
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }

                for (TaskFlowModel taskFlow : taskFlowModels) {
                    // When stationId is given, stallIds is ignored. Otherwise stallIds must be
                    // non-null, and the flow must be in one of those stalls and already have a
                    // station assigned.
                    boolean containTaskFlow = stationId != null ? stationId.equals(taskFlow.getStationId())
                        : stallIds.contains(taskFlow.getStallId()) && taskFlow.getStationId() != null;
                    // after() is strict, so a flow created exactly at the cutoff is left out;
                    // gmtCreate must be non-null.
                    if (!INVALID_FULFILL_STATUS.contains(taskFlow.getFulfillStatus()) 
                        && taskFlow.getGmtCreate().after(validFulfillDate) 
                        && containTaskFlow) {

                        taskOrderItems.add(new FulfillTaskDomainModel(completeOrder.getOrderModel(), orderItem, taskFlow));
                    }
                }
            }
        }

        return taskOrderItems;
    }

    /**
     * Same walk as queryTaskOrderItemList, plus a status filter and an optional keyword search
     * over item names and the order's fulfill code.
     */
    @Override
    public List<FulfillTaskDomainModel> queryTaskStallItemList(List<CompleteOrderModel> completeOrders, Long stationId, List<Long> stallIds, PageFilterTypeEnum orderType, 
        String keyWord, String searchType, boolean containUnMake, boolean isSearchFulfillCode) {

        List<FulfillTaskDomainModel> taskOrderItems = new ArrayList<>();
        Date validFulfillDate = shopConfig.getValidFulfillDate();
        for (CompleteOrderModel completeOrder : completeOrders) {
            OrderModel orderModel = completeOrder.getOrderModel();
            if (orderType != null) {
                if (PageFilterTypeEnum.PACKAGE.equals(orderType)
                    && !YesOrNoEnum.isTrue(orderModel.getPackFlag())) {

                    continue;
                }
                if (!PageFilterTypeEnum.PACKAGE.equals(orderType)
                    && !orderType.getCode().equals(orderModel.getOrderType())) {
                    
                    continue;
                }
            }

            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }

            for (OrderItemModel orderItem : orderItemList) {
                if (!YesOrNoEnum.isTrue(orderItem.getStatusFlag())) {
                    continue;
                }
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }

                for (TaskFlowModel taskFlow : taskFlowModels) {
                    boolean containTaskFlow = stationId != null ? stationId.equals(taskFlow.getStationId())
                        : stallIds.contains(taskFlow.getStallId()) && taskFlow.getStationId() != null;
                    
                    // The ternary binds looser than &&. With containUnMake, any of the three
                    // unfinished statuses passes; without it, the status must be fulfilling and
                    // validItemNum must be above zero. For example, a fulfilling flow with
                    // validItemNum 0 is kept only when containUnMake is true.
                    boolean statusEqual = containUnMake ? UNFINISH_FULFILL_STATUS.contains(taskFlow.getFulfillStatus()) 
                        : FulfillStatusEnum.FULFILLING.getCode().equals(taskFlow.getFulfillStatus()) 
                            && taskFlow.getValidItemNum().compareTo(BigDecimal.ZERO) > 0;

                    boolean searchEquals = true;
                    // An empty keyword skips searching, and every flow passes this test.
                    if (StringUtil.isNotEmpty(keyWord)) {
                        // The FUZZY code selects case-insensitive substring matching; any other
                        // searchType, null included, selects exact matching. For example, keyword
                        // "nood" fuzzily matches spu name "Beef Noodles" but fails the exact test.
                        if (StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode())) {
                            // The order's fulfill code is searched only when isSearchFulfillCode
                            // is true; the spu name and sku name code are always searched.
                            searchEquals = isSearchFulfillCode ? StringUtil.containsIgnoreCase(orderItem.getSpuName(), keyWord) 
                                || StringUtil.containsIgnoreCase(orderItem.getSkuNameCode(), keyWord)
                                || StringUtil.containsIgnoreCase(orderModel.getFulfillCode(), keyWord)
                                : StringUtil.containsIgnoreCase(orderItem.getSpuName(), keyWord) 
                                    || StringUtil.containsIgnoreCase(orderItem.getSkuNameCode(), keyWord);

                        } else {
                            // Exact mode compares the spu name case-sensitively but the sku name
                            // code case-insensitively, and it never looks at the fulfill code.
                            searchEquals = StringUtil.equals(orderItem.getSpuName(), keyWord) || StringUtil.equalsIgnoreCase(orderItem.getSkuNameCode(), keyWord);
                        }
                    }

                    if (statusEqual
                        && taskFlow.getGmtCreate().after(validFulfillDate)
                        && containTaskFlow
                        && searchEquals) {
                        
                        taskOrderItems.add(new FulfillTaskDomainModel(orderModel, orderItem, taskFlow));
                    }
                }
            }
        }

        return taskOrderItems;
    }

    /**
     * Stall-only variant with no station or keyword parameters: it keeps flows in the given stalls
     * that already have a station and are ahead-not-produce or fulfilling.
     */
    @Override
    public List<FulfillTaskDomainModel> queryMonitorTaskStallItemList(List<CompleteOrderModel> completeOrders, List<Long> stallIds, PageFilterTypeEnum orderType) {
        List<FulfillTaskDomainModel> taskOrderItems = new ArrayList<>();
        Date validFulfillDate = shopConfig.getValidFulfillDate();
        for (CompleteOrderModel completeOrder : completeOrders) {
            OrderModel orderModel = completeOrder.getOrderModel();
            if (orderType != null) {
                if (PageFilterTypeEnum.PACKAGE.equals(orderType)
                    && !YesOrNoEnum.isTrue(orderModel.getPackFlag())) {

                    continue;
                }
                if (!PageFilterTypeEnum.PACKAGE.equals(orderType)
                    && !orderType.getCode().equals(orderModel.getOrderType())) {
                    
                    continue;
                }
            }

            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }

            for (OrderItemModel orderItem : orderItemList) {
                if (!YesOrNoEnum.isTrue(orderItem.getStatusFlag())) {
                    continue;
                }
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }

                for (TaskFlowModel taskFlow : taskFlowModels) {
                    // stallIds must be non-null; flows not yet given a station are left out.
                    boolean containTaskFlow = stallIds.contains(taskFlow.getStallId()) && taskFlow.getStationId() != null;
                    
                    boolean statusEqual = MONITOR_FULFILL_STATUS.contains(taskFlow.getFulfillStatus());

                    if (statusEqual
                        && taskFlow.getGmtCreate().after(validFulfillDate)
                        && containTaskFlow) {
                        
                        taskOrderItems.add(new FulfillTaskDomainModel(orderModel, orderItem, taskFlow));
                    }
                }
            }
        }

        return taskOrderItems;
    }

    /**
     * Unlike the other stall queries, this keeps flows in the given stalls that have no station
     * yet, and it skips items unless the refund dish flag satisfies isFalse.
     */
    @Override
    public List<FulfillTaskDomainModel> queryAllocationTaskStallItemList(List<CompleteOrderModel> completeOrders, List<Long> stallIds,
        PageFilterTypeEnum orderType, String keyWord, String searchType) {

        List<FulfillTaskDomainModel> taskOrderItems = new ArrayList<>();
        Date validFulfillDate = shopConfig.getValidFulfillDate();
        for (CompleteOrderModel completeOrder : completeOrders) {
            OrderModel orderModel = completeOrder.getOrderModel();
            if (orderType != null) {
                if (PageFilterTypeEnum.PACKAGE.equals(orderType)
                    && !YesOrNoEnum.isTrue(orderModel.getPackFlag())) {

                    continue;
                }
                if (!PageFilterTypeEnum.PACKAGE.equals(orderType)
                    && !orderType.getCode().equals(orderModel.getOrderType())) {
                    
                    continue;
                }
            }

            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }

            for (OrderItemModel orderItem : orderItemList) {
                // Both item checks must pass, so an item with a true status flag is still skipped
                // when its refund dish flag fails isFalse.
                if (!YesOrNoEnum.isTrue(orderItem.getStatusFlag()) || !YesOrNoEnum.isFalse(orderItem.getRefundDishFlag())) {
                    continue;
                }
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }

                for (TaskFlowModel taskFlow : taskFlowModels) {
                    // Requires a null station id, the opposite of the station test in the other
                    // stall queries.
                    boolean containTaskFlow = stallIds.contains(taskFlow.getStallId()) && taskFlow.getStationId() == null;
                    boolean statusEqual = !FINISH_FULFILL_STATUS.contains(taskFlow.getFulfillStatus());
                    boolean searchEquals = true;
                    if (StringUtil.isNotEmpty(keyWord)) {
                        // Fuzzy search here always includes the order's fulfill code; there is no
                        // switch for it.
                        if (StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode())) {
                            searchEquals = StringUtil.containsIgnoreCase(orderItem.getSpuName(), keyWord) 
                                || StringUtil.containsIgnoreCase(orderItem.getSkuNameCode(), keyWord)
                                || StringUtil.containsIgnoreCase(orderModel.getFulfillCode(), keyWord);

                        } else {
                            searchEquals = StringUtil.equals(orderItem.getSpuName(), keyWord) || StringUtil.equalsIgnoreCase(orderItem.getSkuNameCode(), keyWord);
                        }
                    }

                    if (statusEqual
                        && taskFlow.getGmtCreate().after(validFulfillDate)
                        && containTaskFlow
                        && searchEquals) {

                        taskOrderItems.add(new FulfillTaskDomainModel(orderModel, orderItem, taskFlow));
                    }
                }
            }
        }

        return taskOrderItems;
    }
    
    /**
     * Lists unfinished task flows at one station, narrowed by an item-level category and an
     * optional keyword; it does not filter by order type.
     */
    @Override
    public List<FulfillTaskDomainModel> queryUnMakeItemList(List<CompleteOrderModel> completeOrders, Long stationId, 
        UnMakeTypeEnum unMakeType, String keyWord, SearchTypeEnum searchType) {

        List<FulfillTaskDomainModel> taskOrderItems = new ArrayList<>();
        Date validFulfillDate = shopConfig.getValidFulfillDate();
        for (CompleteOrderModel completeOrder : completeOrders) {
            OrderModel orderModel = completeOrder.getOrderModel();
            
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }

            for (OrderItemModel orderItem : orderItemList) {
                boolean equalUnMakeType = true;
                // Each category tests the item before its task flows are read. PAUSE needs a
                // paused serving status, and the two ahead cases need the matching item fulfill
                // status; all three also need itemNum above zero. WAIT_FOR_WEIGHT needs a weigh
                // dish with itemNum zero or less. A null type or any other value leaves the test
                // true. In all four cases itemNum must be non-null.
                if (unMakeType != null) {
                    switch (unMakeType) {
                        case PAUSE:
                            equalUnMakeType = ServingStatusEnum.PAUSE.getCode().equals(orderItem.getServingStatus()) 
                                && orderItem.getItemNum().compareTo(BigDecimal.ZERO) > 0;
                            break;
                        case AHEAD_PROCESS_UNFINISHED:
                            equalUnMakeType = FulfillStatusEnum.FULFILLING.getCode().equals(orderItem.getFulfillStatus()) 
                                && orderItem.getItemNum().compareTo(BigDecimal.ZERO) > 0;
                            break;
                        case AHEAD_PROCESS_NOT_PRODUCED:
                            equalUnMakeType = FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode().equals(orderItem.getFulfillStatus()) 
                                && orderItem.getItemNum().compareTo(BigDecimal.ZERO) > 0;
                            break;
                        case WAIT_FOR_WEIGHT:
                            equalUnMakeType = YesOrNoEnum.isTrue(orderItem.getWeighDishFlag()) 
                                && orderItem.getItemNum().compareTo(BigDecimal.ZERO) <= 0;
                            break;
                        default:
                            break;
                    }
                }

                // A failing category test or a false status flag skips the item and all of its
                // task flows.
                if (!YesOrNoEnum.isTrue(orderItem.getStatusFlag()) || !equalUnMakeType) {
                    continue;
                }

                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }

                for (TaskFlowModel taskFlow : taskFlowModels) {
                    // stationId must be non-null, since equals is called on it.
                    boolean containTaskFlow = stationId.equals(taskFlow.getStationId());
                    boolean statusEqual = !FINISH_FULFILL_STATUS.contains(taskFlow.getFulfillStatus());
                    boolean searchEquals = true;
                    if (StringUtil.isNotEmpty(keyWord)) {
                        // When keyword is non-empty, searchType must be non-null because getCode()
                        // is called on it.
                        if (StringUtil.equals(searchType.getCode(), SearchTypeEnum.FUZZY.getCode())) {
                            searchEquals = StringUtil.containsIgnoreCase(orderItem.getSpuName(), keyWord) 
                                || StringUtil.containsIgnoreCase(orderItem.getSkuNameCode(), keyWord)
                                || StringUtil.containsIgnoreCase(orderModel.getFulfillCode(), keyWord);

                        } else {
                            searchEquals = StringUtil.equals(orderItem.getSpuName(), keyWord) || StringUtil.equalsIgnoreCase(orderItem.getSkuNameCode(), keyWord);
                        }
                    }

                    if (statusEqual
                        && taskFlow.getGmtCreate().after(validFulfillDate)
                        && containTaskFlow
                        && searchEquals) {

                        taskOrderItems.add(new FulfillTaskDomainModel(orderModel, orderItem, taskFlow));
                    }
                }
            }
        }

        return taskOrderItems;
    }

    /**
     * Gathers unfinished task flows for counting, at a station and optionally in extra stalls;
     * there is no order-type or keyword filter.
     */
    @Override
    public List<FulfillTaskDomainModel> queryTaskStatistics(List<CompleteOrderModel> completeOrders, Long stationId, List<Long> stallIds) {
        List<FulfillTaskDomainModel> taskOrderItems = new ArrayList<>();
        Date validFulfillDate = shopConfig.getValidFulfillDate();
        for (CompleteOrderModel completeOrder : completeOrders) {
            OrderModel orderModel = completeOrder.getOrderModel();
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }

            for (OrderItemModel orderItem : orderItemList) {
                if (!YesOrNoEnum.isTrue(orderItem.getStatusFlag())) {
                    continue;
                }
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }

                for (TaskFlowModel taskFlow : taskFlowModels) {
                    // With no stallIds only the station matches. Otherwise a flow also passes when
                    // it sits in a listed stall and has any station. For example, with stationId 5
                    // and stallIds [7], a flow at station 5 in stall 9 passes, one at station 6 in
                    // stall 7 passes, and one in stall 7 with no station fails.
                    boolean containTaskFlow = CollectionUtil.isEmpty(stallIds) ? stationId.equals(taskFlow.getStationId())
                        :  stationId.equals(taskFlow.getStationId()) || (stallIds.contains(taskFlow.getStallId()) && taskFlow.getStationId() != null);
                        
                    boolean statusEqual = !FINISH_FULFILL_STATUS.contains(taskFlow.getFulfillStatus());
                    
                    if (statusEqual
                        && taskFlow.getGmtCreate().after(validFulfillDate)
                        && containTaskFlow) {
                        
                        taskOrderItems.add(new FulfillTaskDomainModel(orderModel, orderItem, taskFlow));
                    }
                }
            }
        }

        return taskOrderItems;
    }

    /**
     * Builds monitor rows from the last task flow in each chain: one fulfilling row for the
     * quantity still open, and one finish row for each active detail record.
     */
    @Override
    public List<MonitorTableFulfillTaskModel> queryMonitorTableList(List<CompleteOrderModel> completeOrders) {
        List<MonitorTableFulfillTaskModel> taskOrderItems = new ArrayList<>();
        Date validFulfillDate = shopConfig.getValidFulfillDate();

        for (CompleteOrderModel completeOrder : completeOrders) {
            OrderModel orderModel = completeOrder.getOrderModel();
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }

            for (OrderItemModel orderItem : orderItemList) {
                if (!YesOrNoEnum.isTrue(orderItem.getStatusFlag())) {
                    continue;
                }
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }

                for (TaskFlowModel taskFlow : taskFlowModels) {
                    // Stall id -1 is excluded by value; a flow without a station is also excluded.
                    boolean containTaskFlow = !new Long(-1L).equals(taskFlow.getStallId()) && taskFlow.getStationId() != null;
                        
                    boolean statusEqual = !INVALID_FULFILL_STATUS.contains(taskFlow.getFulfillStatus());
                    
                    // Null quantities count as zero. A flow is open when itemNum exceeds
                    // finishItemNum, or when it is a weigh dish whose itemNum equals zero.
                    // BigDecimal.equals also compares scale, so only a zero of scale 0 counts.
                    boolean unFinish = ObjectUtil.defaultIfNull(taskFlow.getItemNum(), BigDecimal.ZERO)
                        .compareTo(ObjectUtil.defaultIfNull(taskFlow.getFinishItemNum(), BigDecimal.ZERO)) > 0 || 
                        YesOrNoEnum.isTrue(orderItem.getWeighDishFlag()) && BigDecimal.ZERO.equals(taskFlow.getItemNum());

                    // Only a flow with a blank next id, the end of its chain, produces rows.
                    boolean lastTaskFlow = StringUtil.isBlank(taskFlow.getNextTaskFlowId());

                    if (containTaskFlow 
                        && taskFlow.getGmtCreate().after(validFulfillDate) 
                        && statusEqual
                        && lastTaskFlow) {

                        if (unFinish) {
                            // For example, itemNum 5 and finishItemNum 3 give 2, which is passed
                            // in both quantity positions after the status, followed by zero. An
                            // open weigh dish with itemNum 0 gives a row with 0.
                            BigDecimal validItemNum = ObjectUtil.defaultIfNull(taskFlow.getItemNum(), BigDecimal.ZERO)
                                .subtract(ObjectUtil.defaultIfNull(taskFlow.getFinishItemNum(), BigDecimal.ZERO));
                            taskOrderItems.add(new MonitorTableFulfillTaskModel(orderModel, orderItem, taskFlow, null, 
                                FulfillStatusEnum.FULFILLING.getCode(), validItemNum, validItemNum, BigDecimal.ZERO, null));
                        }

                        List<TaskFlowDetailModel> flowDetailModelList = taskFlow.getFlowDetailModelList();
                        // This continue moves on to the next task flow, and a fulfilling row may
                        // already have been added for this one.
                        if (CollectionUtil.isEmpty(flowDetailModelList)) {
                            continue;
                        }

                        for (TaskFlowDetailModel flowDetailModel : flowDetailModelList) {
                            // Each detail with a true status flag becomes a FINISH row that
                            // carries its stroke number twice and its stroke time; zero is passed
                            // in the quantity position that the open row fills with the remainder.
                            if (YesOrNoEnum.isTrue(flowDetailModel.getStatusFlag())) {
                                taskOrderItems.add(new MonitorTableFulfillTaskModel(orderModel, orderItem, taskFlow, flowDetailModel, FulfillStatusEnum.FINISH.getCode(), 
                                BigDecimal.ZERO, flowDetailModel.getStrokeNum(), flowDetailModel.getStrokeNum(), flowDetailModel.getStrokeTime()));
                            }
                        }
                        
                    }
                }
            }
            
        }
        return taskOrderItems;
    }

}
