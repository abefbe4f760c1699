/*
 * Static helpers that index, select, classify and filter kitchen task flow records held as
 * TaskFlowModel, TaskFlowDO and TaskOrderItemDO. The grouping methods build maps by id, by a
 * station_stall_sort key, or by task detail, kitchen order or kitchen order item id. The "last
 * stroked" methods keep, for each kitchen order item, the flow with the highest sort that has
 * finished quantity above zero, and reduce the result to details or flow ids. The status methods
 * rank a monitored table task through one fixed chain of checks. The filter methods drop refund or
 * broken statuses and anything created on or before a cutoff date. The class holds no mutable
 * state; its two constant sets are read-only lookups.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemSignEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskOrderItemDO;
import com.ralrolia.saas.kds.model.fulfill.domain.FulfillTaskDomainModel;
import com.ralrolia.saas.kds.model.fulfill.domain.MonitorTableFulfillTaskModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TaskFlowHelper {

    /**
     * 异常状态
     */
    private static final Set<String> INVALID_FULFILL_STATUS = new HashSet<>(
            Arrays.asList(FulfillStatusEnum.REFUND.getCode(),FulfillStatusEnum.BROKEN.getCode()));


    /**
     * 需要从栈里面移除的
     */
    private static final Set<String> FINISH_FULFILL_STATUS = new HashSet<>(
            Arrays.asList(FulfillStatusEnum.REFUND.getCode(),FulfillStatusEnum.BROKEN.getCode()));



    /**
     * Indexes flows by id. A later flow with the same id overwrites an earlier one. Null or empty
     * input returns MapUtil.empty() instead of a new HashMap.
     */
    public static Map<String, TaskFlowModel> getTaskFlowMapById(List<TaskFlowModel> taskFlowModels){
        if(CollectionUtil.isEmpty(taskFlowModels)){
            return MapUtil.empty();
        }
        Map<String, TaskFlowModel> mapTaskFlow = MapUtil.newHashMap(taskFlowModels.size());
        for(TaskFlowModel taskFlowModel : taskFlowModels){
            mapTaskFlow.put(taskFlowModel.getId(),taskFlowModel);
        }
        return mapTaskFlow;
    }

    /**
     * The key joins station id, stall id and sort with underscores, so station 3, stall 7, sort 2
     * gives "3_7_2". A null part becomes "null" through String.valueOf. When two flows share a
     * key, the last one wins.
     */
    public static Map<String, TaskFlowModel> getTaskFlowMapByFlowKey(List<TaskFlowModel> taskFlowModels){
        if(CollectionUtil.isEmpty(taskFlowModels)){
            return MapUtil.empty();
        }
        Map<String, TaskFlowModel> mapTaskFlow = MapUtil.newHashMap(taskFlowModels.size());
        for(TaskFlowModel taskFlowModel : taskFlowModels){
            StringBuffer key = new StringBuffer(String.valueOf(taskFlowModel.getStationId())).append("_");
            key.append(String.valueOf(taskFlowModel.getStallId())).append("_");
            key.append(String.valueOf(taskFlowModel.getSort()));
            mapTaskFlow.put(key.toString(),taskFlowModel);
        }
        return mapTaskFlow;
    }

    /**
     * Groups flows by task detail id and keeps input order inside each list. Unlike the two index
     * methods above, it returns a new mutable HashMap even when the input is empty.
     */
    public static Map<String, List<TaskFlowModel>> getMapByTaskDetailId(List<TaskFlowModel> taskFlowModels){
        Map<String, List<TaskFlowModel>> mapTaskFlows = new HashMap<>();
        if(CollectionUtil.isEmpty(taskFlowModels)){
            return mapTaskFlows;
        }
        for(TaskFlowModel taskFlowModel : taskFlowModels){
            List<TaskFlowModel> taskFlowModelList = mapTaskFlows.get(taskFlowModel.getTaskDetailId());
            if(ObjectUtil.isNull(taskFlowModelList)){
                taskFlowModelList = ListUtil.list(false);
                mapTaskFlows.put(taskFlowModel.getTaskDetailId(),taskFlowModelList);
            }
            taskFlowModelList.add(taskFlowModel);
        }
        return mapTaskFlows;
    }

    /**
     * Groups by kitchen order id in the same way. containsKey followed by get means a null id
     * still gets its own bucket.
     */
    public static Map<String, List<TaskFlowModel>> getMapByKitchenOrderId(List<TaskFlowModel> taskFlowModels){
        Map<String, List<TaskFlowModel>> mapTaskFlows = new HashMap<>();
        if(CollectionUtil.isEmpty(taskFlowModels)){
            return mapTaskFlows;
        }
        for(TaskFlowModel taskFlowModel : taskFlowModels){
            if(!mapTaskFlows.containsKey(taskFlowModel.getKitchenOrderId())){
                mapTaskFlows.put(taskFlowModel.getKitchenOrderId(),ListUtil.list(false));
            }
            mapTaskFlows.get(taskFlowModel.getKitchenOrderId()).add(taskFlowModel);
        }
        return mapTaskFlows;
    }


    /**
     * Collects distinct kitchen order ids through a HashSet, so the result follows hash order, not
     * input order. A null id appears at most once.
     */
    public static List<String> getKitchenOrderIds(List<TaskFlowModel> taskFlowModels){
        Set<String> kitchenOrderIds = new HashSet<>();
        if(CollectionUtil.isEmpty(taskFlowModels)){
            return new ArrayList<>();
        }
        for(TaskFlowModel taskFlowModel : taskFlowModels){
            kitchenOrderIds.add(taskFlowModel.getKitchenOrderId());
        }
        return new ArrayList<>(kitchenOrderIds);
    }

    /**
     * Does the same as getKitchenOrderIds but reads TaskFlowDO rows.
     */
    public static List<String> getDoKitchenOrderIds(List<TaskFlowDO> taskFlows){
        Set<String> kitchenOrderIds = new HashSet<>();
        if(CollectionUtil.isEmpty(taskFlows)){
            return new ArrayList<>();
        }
        for(TaskFlowDO taskFlow : taskFlows){
            kitchenOrderIds.add(taskFlow.getKitchenOrderId());
        }
        return new ArrayList<>(kitchenOrderIds);
    }


    /**
     * First pass: for each kitchen order item it keeps the flow with the largest sort, and on a
     * tie the first one seen. Each domain model must carry a flow with a non-null sort. Second
     * pass: a chosen flow contributes its details whose statusFlag is yes, but only if its finish
     * count is above zero. Example: sorts 1 (finish 2) and 2 (finish 0) for one item pick sort 2,
     * so that item yields nothing.
     */
    public static List<TaskFlowDetailModel> getTaskOrderLastStrokedTaskFlowDetails(List<FulfillTaskDomainModel> fulfillTaskDomainModels){
        Map<String,TaskFlowModel> taskFlowMap = new HashMap<>();
        if(CollectionUtil.isEmpty(fulfillTaskDomainModels)){
            return new ArrayList<>();
        }
        for(FulfillTaskDomainModel fulfillTaskDomainModel : fulfillTaskDomainModels){
            TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();
            TaskFlowModel taskFlow = taskFlowMap.get( taskFlowModel.getKitchenOrderItemId());
            if(taskFlow == null || taskFlowModel.getSort().compareTo(taskFlow.getSort()) > 0){
                taskFlowMap.put(taskFlowModel.getKitchenOrderItemId(),taskFlowModel);
            }
        }
        //先获取最后一个节点组装详情
        List<TaskFlowDetailModel> taskFlowDetails = new ArrayList<>();
        for (Map.Entry<String,TaskFlowModel> entry : taskFlowMap.entrySet()){
            List<TaskFlowDetailModel> flowDetailModelList = entry.getValue().getFlowDetailModelList();
            if(entry.getValue().getFinishItemNum() != null && entry.getValue().getFinishItemNum().compareTo(BigDecimal.ZERO) > 0 && CollectionUtil.isNotEmpty(flowDetailModelList)){
                for(TaskFlowDetailModel flowDetailModel : flowDetailModelList){
                    if(YesOrNoEnum.isTrue(flowDetailModel.getStatusFlag())){
                        taskFlowDetails.add(flowDetailModel);
                    }
                }
            }
        }
        return taskFlowDetails;
    }

    /**
     * Uses the same two-step choice as the method above, on order item rows: highest sort per
     * kitchen order item first, then the finish count above zero check. The distinct task flow ids
     * of the survivors come from getTaskDOTaskFlowIds.
     */
    public static List<String> getTaskOrderLastStrokedTaskFlowIds(List<TaskOrderItemDO> taskOrderItemDOs){
        Map<String,TaskOrderItemDO> taskFlowMap = new HashMap<>();
        if(CollectionUtil.isEmpty(taskOrderItemDOs)){
            return new ArrayList<>();
        }
        for(TaskOrderItemDO taskOrderItem : taskOrderItemDOs){
            TaskOrderItemDO taskOrderItemDO = taskFlowMap.get( taskOrderItem.getKitchenOrderItemId());
            if(taskOrderItemDO == null || taskOrderItem.getSort().compareTo(taskOrderItemDO.getSort()) > 0){
                taskFlowMap.put(taskOrderItem.getKitchenOrderItemId(),taskOrderItem);
            }
        }
        //先获取最后一个节点组装详情
        List<TaskOrderItemDO> taskFlowDOS = new ArrayList<>();
        for (Map.Entry<String,TaskOrderItemDO> entry : taskFlowMap.entrySet()){

            // Rows with a null or zero finish count are dropped here. Because this happens after
            // the highest sort was chosen, an item whose last row has finished nothing contributes
            // no id.
            if(entry.getValue().getFinishItemNum() != null && entry.getValue().getFinishItemNum().compareTo(BigDecimal.ZERO) > 0){
                taskFlowDOS.add(entry.getValue());
            }
        }
        return getTaskDOTaskFlowIds(taskFlowDOS);
    }

    /**
     * Here the finish count check runs before the sort comparison, so the choice is the
     * highest-sort flow among those that finished something. Example: sorts 1 (finish 2) and 2
     * (finish 0) pick sort 1, which differs from the two methods above.
     */
    public static List<String> getLastStrokedTaskFlowIds(List<TaskFlowDO> taskFlows){
        Map<String,TaskFlowDO> taskFlowMap = new HashMap<>();
        if(CollectionUtil.isEmpty(taskFlows)){
            return new ArrayList<>();
        }
        for(TaskFlowDO taskFlow : taskFlows){
            TaskFlowDO taskFlowDO = taskFlowMap.get( taskFlow.getKitchenOrderItemId());
            if(  taskFlow.getFinishItemNum() != null && taskFlow.getFinishItemNum().compareTo(BigDecimal.ZERO) > 0 &&
                (taskFlowDO == null || taskFlow.getSort().compareTo(taskFlowDO.getSort()) > 0)) {
                taskFlowMap.put(taskFlow.getKitchenOrderItemId(), taskFlow);
            }
        }
        //先获取最后一个节点组装详情
        List<TaskFlowDO> taskFlowDOS = new ArrayList<>(taskFlowMap.values());
        return getDOTaskFlowIds(taskFlowDOS);
    }


    /**
     * Groups flows by kitchen order item id and keeps input order inside each bucket. Empty input
     * gives a new empty HashMap.
     */
    public static Map<String, List<TaskFlowModel>> getMapByKitchenOrderItemId(List<TaskFlowModel> taskFlowModels){
        Map<String, List<TaskFlowModel>> mapTaskFlows = new HashMap<>();
        if(CollectionUtil.isEmpty(taskFlowModels)){
            return mapTaskFlows;
        }
        for(TaskFlowModel taskFlowModel : taskFlowModels){
            if(!mapTaskFlows.containsKey(taskFlowModel.getKitchenOrderItemId())){
                mapTaskFlows.put(taskFlowModel.getKitchenOrderItemId(),ListUtil.list(false));
            }
            mapTaskFlows.get(taskFlowModel.getKitchenOrderItemId()).add(taskFlowModel);
        }
        return mapTaskFlows;
    }

    /**
     * Returns the first flow in list order whose previous-flow id is blank, which is the head of
     * the chain. It returns null for empty input or when no flow qualifies.
     */
    public static TaskFlowModel getFirstTaskFlow(List<TaskFlowModel> taskFlowModels){
        if(CollectionUtil.isEmpty(taskFlowModels)){
            return null;
        }
        for(TaskFlowModel taskFlowModel : taskFlowModels){
            if(StringUtil.isBlank(taskFlowModel.getPreTaskFlowId())){
                return taskFlowModel;
            }
        }
        return null;
    }

    /**
     * Mirrors getFirstTaskFlow but looks for a blank next-flow id, which is the tail of the chain.
     * It returns null when none is found.
     */
    public static TaskFlowModel getLastTaskFlow(List<TaskFlowModel> taskFlowModels){
        if(CollectionUtil.isEmpty(taskFlowModels)){
            return null;
        }
        for(TaskFlowModel taskFlowModel : taskFlowModels){
            if(StringUtil.isBlank(taskFlowModel.getNextTaskFlowId())){
                return taskFlowModel;
            }
        }
        return null;
    }

    /**
     * 判断是否有档口
     * @param taskFlowModels
     * @return
     */
    public static boolean noFlow(List<TaskFlowModel> taskFlowModels){
        // Null or empty input counts as having no flow. Otherwise the result is true only for a
        // single flow with a non-null station id below zero: [station -1] gives true, and two
        // flows of any kind give false.
        if(CollectionUtil.isEmpty(taskFlowModels)){
            return Boolean.TRUE;
        }
        return taskFlowModels.size() == 1 && ObjectUtil.isNotNull(taskFlowModels.get(0).getStationId()) && taskFlowModels.get(0).getStationId() < 0 ;
    }


    /**
     * 是否是完成状态,拼餐专用
     * @param fulfillStatus
     * @return
     */
    public static boolean isMultiJoinedFinishStatus(String fulfillStatus){
        // True for the FINISH or BROKEN codes and false for blank or any other code.
        return StringUtil.isNotBlank(fulfillStatus) && StringUtil.equalsAny(fulfillStatus, new CharSequence[]{FulfillStatusEnum.FINISH.getCode(), FulfillStatusEnum.BROKEN.getCode()});

    }

    /**
     * 出品站档口出品状态
     * @param monitorTableFulfillTask
     * @return
     */
    public static StallDishFulfillStatusEnum getStallDishStatus(MonitorTableFulfillTaskModel monitorTableFulfillTask,MonitorTableFulfillTaskModel meJoinMainMonitorTableFulfillTask){
        // 暂停上菜优先级最大
        if(StringUtil.equals(monitorTableFulfillTask.getOrderItemModel().getServingStatus(), ServingStatusEnum.PAUSE.getCode())){
            // Checks run in a fixed order: serving paused, weighed dish with item count at or
            // below zero, ahead-not-produced, then joined item with an unfinished main. The first
            // match gives UNMAKE. getUnmakeStatus repeats these exact checks to name the reason.
            return StallDishFulfillStatusEnum.UNMAKE;
        }
        // 称重商品且称重数量为0
        boolean isWaitWeigh = OrderItemHelper.isWeighDish(monitorTableFulfillTask.getOrderItemModel().getWeighDishFlag()) && (monitorTableFulfillTask.getItemNum().compareTo(BigDecimal.ZERO) <= 0);
        if(isWaitWeigh){
            return StallDishFulfillStatusEnum.UNMAKE;
        }
        // 已前置未投产
        if(StringUtil.equals(monitorTableFulfillTask.getFulfillStatus(),FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())){
            return StallDishFulfillStatusEnum.UNMAKE;
        }
        // 拼餐商品且主拼餐品未完成
        if(OrderItemHelper.isMultiEatingJoined(monitorTableFulfillTask.getOrderItemModel().getJoinItemType()) && ObjectUtil.isNotNull(meJoinMainMonitorTableFulfillTask)){
            // A null main task skips this check. The main counts as unfinished for every status
            // except FINISH, so BROKEN also blocks here, unlike isMultiJoinedFinishStatus.
            boolean isFulfilling = BooleanUtil.isFalse(StringUtil.equals(meJoinMainMonitorTableFulfillTask.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode()));
            if(isFulfilling){
                return StallDishFulfillStatusEnum.UNMAKE;
            }
        }
        // BigDecimal.compareTo ignores scale, so 2.0 against 2 is FINISH. Any other difference,
        // including finish above item count, gives FULFILLING. Both counts must be non-null.
        if(monitorTableFulfillTask.getItemNum().compareTo(monitorTableFulfillTask.getFinishItemNum()) == 0){
            return StallDishFulfillStatusEnum.FINISH;
        }else{
            return StallDishFulfillStatusEnum.FULFILLING;
        }
    }

    /**
     * 获取未出品标识
     * @param monitorTableFulfillTask
     * @param meJoinMainMonitorTableFulfillTask
     * @return
     */
   public static String getUnmakeStatus(MonitorTableFulfillTaskModel monitorTableFulfillTask,MonitorTableFulfillTaskModel meJoinMainMonitorTableFulfillTask){

       // 暂停上菜优先级最大
       if(StringUtil.equals(monitorTableFulfillTask.getOrderItemModel().getServingStatus(), ServingStatusEnum.PAUSE.getCode())){
           // Returns the code of the first matching reason, using the same order as
           // getStallDishStatus. It returns null exactly when that method would reach its quantity
           // comparison.
           return UnMakeTypeEnum.PAUSE.getCode();
       }
       // 称重商品且称重数量为0
       boolean isWaitWeigh = OrderItemHelper.isWeighDish(monitorTableFulfillTask.getOrderItemModel().getWeighDishFlag()) && (monitorTableFulfillTask.getItemNum().compareTo(BigDecimal.ZERO) <= 0);
       if(isWaitWeigh){
           return UnMakeTypeEnum.WAIT_FOR_WEIGHT.getCode();
       }
       // 已前置未投产
       if(StringUtil.equals(monitorTableFulfillTask.getFulfillStatus(),FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())){
           return UnMakeTypeEnum.AHEAD_PROCESS_NOT_PRODUCED.getCode();
       }
       // 拼餐商品且主拼餐品未完成
       if(OrderItemHelper.isMultiEatingJoined(monitorTableFulfillTask.getOrderItemModel().getJoinItemType()) && ObjectUtil.isNotNull(meJoinMainMonitorTableFulfillTask)){
           boolean isFulfilling = BooleanUtil.isFalse(StringUtil.equals(meJoinMainMonitorTableFulfillTask.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode()));
           if(isFulfilling){
               // A joined item whose main task has not reached FINISH is reported as
               // AHEAD_PROCESS_UNFINISHED.
               return UnMakeTypeEnum.AHEAD_PROCESS_UNFINISHED.getCode();
           }
       }
       return null;
   }


    /**
     * 获取商品标记
     * @param tableItem
     * @param meJoinMain
     * @return
     */
   public static ItemSignEnum getItemSign(MonitorTableFulfillTaskModel tableItem, MonitorTableFulfillTaskModel meJoinMain){
        //未出品
       // 暂停上菜优先级最大
       if(StringUtil.equals(tableItem.getOrderItemModel().getServingStatus(), ServingStatusEnum.PAUSE.getCode())){
           // UNMAKE conditions come first. After them, urging takes priority over expedited, and
           // expedited over the timing marks. So an urged item that is also overdue still shows
           // URGING.
           return ItemSignEnum.UNMAKE;
       }
       //已前置未投产
       if(StringUtil.equals(tableItem.getFulfillStatus(),FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())){
           return ItemSignEnum.UNMAKE;
       }
       //出品数量为0
       if(tableItem.getItemNum().compareTo(BigDecimal.ZERO) <= 0){
           // Unlike the other two status methods, this quantity check applies to every dish, not
           // only weighed ones. Any item count at or below zero gives UNMAKE.
           return ItemSignEnum.UNMAKE;
       }
       // 拼餐商品且主拼餐品未完成
       if(OrderItemHelper.isMultiEatingJoined(tableItem.getOrderItemModel().getJoinItemType()) && ObjectUtil.isNotNull(meJoinMain)){
           boolean isFulfilling = BooleanUtil.isFalse(StringUtil.equals(meJoinMain.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode()));
           if(isFulfilling){
               return ItemSignEnum.UNMAKE;
           }
       }
       //催点
       if(StringUtil.equals(tableItem.getOrderItemModel().getUrgingDishFlag(), YesOrNoEnum.Y.getCode())){
           return ItemSignEnum.URGING;
       }
       //加急
       if(ExpeditedStateEnum.isExpedited(tableItem.getOrderItemModel().getExpeditedState())){
           return ItemSignEnum.EXPEDITED;
       }
       // Time runs from serving time to the fulfil finish time if one is set, otherwise to now.
       // Out-time is tested before warn, so an item past both limits is OUT_TIME. Without a
       // serving time the item is NORMAL.
       if(tableItem.getOrderItemModel().getServingTime() != null){
           Long startTime = tableItem.getOrderItemModel().getServingTime().getTime();
           Long endTime = System.currentTimeMillis();
           if(ObjectUtil.isNotNull(tableItem.getFulfillFinishTime())){
               endTime = tableItem.getFulfillFinishTime().getTime();
           }
           //超时
           boolean isOutTime = OrderItemHelper.isOutTime(startTime,endTime,tableItem.getOrderItemModel().getOutTimeLimit());
           if(isOutTime){
               return ItemSignEnum.OUT_TIME;
           }
           //预警
           boolean isWarnTime = OrderItemHelper.isOutTime(startTime,endTime,tableItem.getOrderItemModel().getWarnLimit());
           if(isWarnTime){
               return ItemSignEnum.WARN;
           }

       }
       return ItemSignEnum.NORMAL;
   }

    /**
     * Returns distinct flow ids. Passing them through a HashSet loses input order. Empty input
     * gives ListUtil.empty().
     */
    public static List<String> getTaskFlowIds(List<TaskFlowModel> taskFlowModels){

        if(CollectionUtil.isEmpty(taskFlowModels)){
            return ListUtil.empty();
        }
        Set<String> taskFlowIds = new HashSet<>(taskFlowModels.size());
        for(TaskFlowModel taskFlowModel : taskFlowModels){
            taskFlowIds.add(taskFlowModel.getId());
        }
        return ListUtil.toList(taskFlowIds);
    }


     /**
      * Keeps the flows whose id is in the given list, in their original order. If either input is
      * null or empty, the result is ListUtil.empty().
      */
     public static List<TaskFlowModel> filterByTaskFlowIds(List<TaskFlowModel> taskFlowModels,List<String> taskFlowIdList){
         if(CollectionUtil.isEmpty(taskFlowModels) || CollectionUtil.isEmpty(taskFlowIdList)){
             return ListUtil.empty();
         }
         Set<String> taskFlowIds = new HashSet<>(taskFlowIdList);
         List<TaskFlowModel> finalTaskFlowModels = new ArrayList<>();
         for(TaskFlowModel taskFlowModel : taskFlowModels){
             if(taskFlowIds.contains(taskFlowModel.getId())){
                 finalTaskFlowModels.add(taskFlowModel);
             }
         }
         return finalTaskFlowModels;
     }

    /**
     * Collects the distinct task flow ids referenced by order item rows, in hash order.
     */
    public static List<String> getTaskDOTaskFlowIds(List<TaskOrderItemDO> taskOrderItemDOs){

        if(CollectionUtil.isEmpty(taskOrderItemDOs)){
            return ListUtil.empty();
        }
        Set<String> taskFlowIds = new HashSet<>(taskOrderItemDOs.size());
        for(TaskOrderItemDO taskOrderItemDO : taskOrderItemDOs){
            taskFlowIds.add(taskOrderItemDO.getTaskFlowId());
        }
        return ListUtil.toList(taskFlowIds);
    }

    /**
     * Collects the distinct ids of TaskFlowDO rows, in hash order.
     */
    public static List<String> getDOTaskFlowIds(List<TaskFlowDO> taskFlowDOs){

        if(CollectionUtil.isEmpty(taskFlowDOs)){
            return ListUtil.empty();
        }
        Set<String> taskFlowIds = new HashSet<>(taskFlowDOs.size());
        for(TaskFlowDO taskFlowDO : taskFlowDOs){
            taskFlowIds.add(taskFlowDO.getId());
        }
        return ListUtil.toList(taskFlowIds);
    }

    /**
     * Flattens the flow lists of all details in detail order and skips details with a null or
     * empty list.
     */
    public static List<TaskFlowModel> getAllTaskFlowModels(List<TaskDetailModel> taskDetailModels){
        if(CollectionUtil.isEmpty(taskDetailModels)){
            return ListUtil.empty();
        }
        List<TaskFlowModel> taskFlowModels = ListUtil.list(false);
        for(TaskDetailModel taskDetailModel : taskDetailModels){
            if(CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())){
                continue;
            }
            taskFlowModels.addAll(taskDetailModel.getTaskFlowModels());
        }
        return taskFlowModels;
    }

    /**
     * Writes the given save type code onto each flow through BaseModelUtil. saveType must be
     * non-null whenever the list has elements.
     */
    public static void setTaskFlowsSaveType(List<TaskFlowModel> taskFlowModels,SaveTypeEnum saveType){
        if(CollectionUtil.isEmpty(taskFlowModels)){
            return;
        }
        for(TaskFlowModel taskFlowModel : taskFlowModels){
            BaseModelUtil.setSaveType(taskFlowModel,saveType.getCode());
        }
    }

    /**
     * The HashSet is built before the empty check, so stallIds must be non-null even when
     * taskFlows is empty. A flow is kept if its status is not refund or broken, it was created
     * strictly after the cutoff, its stall is in the set and its station id is not blank.
     * gmtCreate must be non-null.
     */
    public static List<TaskFlowDO> filterStallValidTaskFlows(List<TaskFlowDO> taskFlows, Date validFulfillDate,List<Long> stallIds){
        Set<Long> stallIdSet = new HashSet<>(stallIds);
        List<TaskFlowDO> valTaskFlows = new ArrayList<>();
        if(CollectionUtil.isEmpty(taskFlows)){
            return new ArrayList<>();
        }
        for(TaskFlowDO taskFlow : taskFlows){
            if(!INVALID_FULFILL_STATUS.contains(taskFlow.getFulfillStatus()) && taskFlow.getGmtCreate().after(validFulfillDate)
            && stallIdSet.contains(taskFlow.getStallId()) && StringUtil.isNotBlank(taskFlow.getStationId())){
                valTaskFlows.add(taskFlow);
            }
        }
        return valTaskFlows;

    }

    /**
     * Keeps flows at exactly this station that are not refund or broken and were created after the
     * cutoff. stationId must be non-null because equals is called on it.
     */
    public static List<TaskFlowDO> filterStationValidTaskFlows(List<TaskFlowDO> taskFlows, Date validFulfillDate,String stationId){

        List<TaskFlowDO> valTaskFlows = new ArrayList<>();
        if(CollectionUtil.isEmpty(taskFlows)){
            return new ArrayList<>();
        }
        for(TaskFlowDO taskFlow : taskFlows){
            if(!INVALID_FULFILL_STATUS.contains(taskFlow.getFulfillStatus()) && taskFlow.getGmtCreate().after(validFulfillDate)
                    && stationId.equals(taskFlow.getStationId()) ){
                valTaskFlows.add(taskFlow);
            }
        }
        return valTaskFlows;

    }

    /**
     * && binds tighter than ||, so a flow qualifies by matching the station, or by having its
     * stall in the set with an empty station id. Example: station "S1" with stall 5 in the set
     * keeps (S1, any stall) and (empty, 5), but drops (S2, 5).
     */
    public static List<TaskFlowDO> filterStatisticsStationValidTaskFlows(List<TaskFlowDO> taskFlows, Date validFulfillDate, String stationId, List<Long> stallIds){
        Set<Long> stallIdSet = new HashSet<>(stallIds);
        List<TaskFlowDO> valTaskFlows = new ArrayList<>();
        if(CollectionUtil.isEmpty(taskFlows)){
            return new ArrayList<>();
        }
        for(TaskFlowDO taskFlow : taskFlows){
            if(!FINISH_FULFILL_STATUS.contains(taskFlow.getFulfillStatus()) && taskFlow.getGmtCreate().after(validFulfillDate)
                    && (stationId.equals(taskFlow.getStationId()) || stallIdSet.contains(taskFlow.getStallId()) && StringUtil.isEmpty(taskFlow.getStationId()))){
                valTaskFlows.add(taskFlow);
            }
        }
        return valTaskFlows;

    }


    /**
     * Applies the station-only version of the previous filter, with the same status and date rules
     * and no stall fallback.
     */
    public static List<TaskFlowDO> filterStatisticsStationValidTaskFlows(List<TaskFlowDO> taskFlows, Date validFulfillDate,String stationId){
        List<TaskFlowDO> valTaskFlows = new ArrayList<>();
        if(CollectionUtil.isEmpty(taskFlows)){
            return new ArrayList<>();
        }
        for(TaskFlowDO taskFlow : taskFlows){
            if(!FINISH_FULFILL_STATUS.contains(taskFlow.getFulfillStatus()) && taskFlow.getGmtCreate().after(validFulfillDate) && stationId.equals(taskFlow.getStationId())){
                valTaskFlows.add(taskFlow);
            }
        }
        return valTaskFlows;

    }


    /**
     * Null or empty input of either kind returns the input list itself, so an empty status list
     * means no filtering. Otherwise the result is a new list of flows whose status is in the set,
     * in input order.
     */
    public static List<TaskFlowModel> filterItemsByFulFullStatus(List<TaskFlowModel> taskFlowModels, List<String> fulFullStatusList) {
        if(CollectionUtil.isEmpty(taskFlowModels) || CollectionUtil.isEmpty(fulFullStatusList)){
            return taskFlowModels;
        }
        Set<String> fulFullStatusSet = new HashSet<>(fulFullStatusList);
        List<TaskFlowModel> finalTaskFlowModels = new ArrayList<>();
        for(TaskFlowModel taskFlowModel : taskFlowModels){
            if(fulFullStatusSet.contains(taskFlowModel.getFulfillStatus())){
                finalTaskFlowModels.add(taskFlowModel);
            }
        }
        return finalTaskFlowModels;
    }
}
