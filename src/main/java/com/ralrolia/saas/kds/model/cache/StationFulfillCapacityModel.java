/*
 * Tracks in memory how much work one serving station has in progress, by dish and by worker, and
 * picks the least-loaded working worker for new work. addFlowDish and removeFlowDish keep three
 * structures in step: the station-wide fulfillCount, the dish-key-to-flow-id sets with each flow's
 * start time, and the per-worker counts. Both derive the dish key through getItemMergeKey, so an
 * add and its remove land on the same entry. refreshWorkerInfo replaces worker entries from a
 * fresh list, keeping their counts and marking absent workers off; allocationWorker considers only
 * workers marked WORKING.
 */
package com.ralrolia.saas.kds.model.cache;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * 出餐点出餐能力模型，表示整个出餐点的缓存非DB存储
 */
@Data
public class StationFulfillCapacityModel {
    /**
     * 出餐点Id
     */
    private Long stationId;

    /**
     * 出餐点名称
     */
    private String stationName;

    /**
     * 出餐点出餐能力
     */
    private BigDecimal fulfillCapacity;

    /**
     * 目前接单情况通过件数统计，快速根据出餐点下单目前件数来判断
     */
    private BigDecimal fulfillCount = BigDecimal.ZERO;

    /**
     * 缓存：正在执行的菜品，key：菜品合并Key（菜品名称，有附加属性、加料、备注时也需要算上），value：TaskFlowId集合
     */
    private Map<String, Set<String>> mapFulfillingDish = MapUtil.newHashMap();

    /**
     * 出餐点所绑定的device，可以多个
     */
    private Set<String> deviceIds;

    /**
     * 菜品开始出餐时间，key：TaskFlowId
     */
    private Map<String, Long> mapFulfillDishTime = MapUtil.newHashMap();

    /**
     * 各用户接单情况
     */
    private Map<String, WorkerFulfillCapacityModel> mapWorkerFulfillCapacityModel = MapUtil.newHashMap();

    /**
     * 通过出餐流添加菜品进入缓存中
     *
     * @param orderItem
     */
    public synchronized void addFlowDish(OrderItemModel orderItem, TaskFlowModel taskFlowModel, BigDecimal itemNum) {
        //按是否称重菜品换算统计件数
        itemNum = OrderItemHelper.getItemStatisticsCount(orderItem.getWeighDishFlag(), itemNum);
        String dishMergeKey = this.getItemMergeKey(orderItem);
        // The flow-id set for a dish key is created lazily on the first flow carrying that dish.
        Set<String> setTaskFlowIds = mapFulfillingDish.get(dishMergeKey);
        if (ObjectUtil.isNull(setTaskFlowIds)) {
            setTaskFlowIds = new HashSet<>();
            mapFulfillingDish.put(dishMergeKey, setTaskFlowIds);
        }
        // Because this is a set, re-adding the same flow id leaves one entry, yet the amount below
        // is still added on every call.
        setTaskFlowIds.add(taskFlowModel.getId());
        this.fulfillCount = this.fulfillCount.add(itemNum);
        // Per-worker counts use the same converted amount as the station total, so the two stay
        // comparable.
        this.addUserFulfilCount(taskFlowModel, itemNum);
        //记录出餐开始时间
        Long startTime = ObjectUtil.isNull(taskFlowModel.getStartTime()) ? orderItem.getGmtCreate().getTime() : taskFlowModel.getStartTime().getTime();
        // Falls back to the order item's creation time when the flow has no start time; a repeated
        // add for the same flow overwrites the stored time.
        mapFulfillDishTime.put(taskFlowModel.getId(), startTime);
    }

    /**
     * Flows without a user id add only to the station total, never to any worker.
     */
    private void addUserFulfilCount(TaskFlowModel taskFlowModel, BigDecimal itemNum) {
        //如果没有配置工作人员直接跳过不计算份数
        if (StringUtil.isBlank(taskFlowModel.getUserId())) {
            return;
        }
        WorkerFulfillCapacityModel workerFulfillCapacityModel = mapWorkerFulfillCapacityModel.get(taskFlowModel.getUserId());
        if (ObjectUtil.isNull(workerFulfillCapacityModel)) {
            // A worker first seen through a flow starts as WORK_OFF, so allocationWorker skips it
            // until refreshWorkerInfo supplies a real status.
            workerFulfillCapacityModel = new WorkerFulfillCapacityModel();
            workerFulfillCapacityModel.setStallId(String.valueOf(taskFlowModel.getStallId()));
            workerFulfillCapacityModel.setStationId(String.valueOf(taskFlowModel.getStationId()));
            workerFulfillCapacityModel.setUserId(taskFlowModel.getUserId());
            workerFulfillCapacityModel.setUserName(taskFlowModel.getUserName());
            workerFulfillCapacityModel.setSort(taskFlowModel.getUserSort());
            // 未上工状态不一定准确，需要在刷新的时候刷新
            workerFulfillCapacityModel.setWorkStatus(WorkStatusEnum.WORK_OFF);
            mapWorkerFulfillCapacityModel.put(taskFlowModel.getUserId(), workerFulfillCapacityModel);
        }
        workerFulfillCapacityModel.addFulfillCount(itemNum);
    }

    /**
     * 从缓存中扣减并移除任务流对应的菜品
     *
     * @param orderItem
     */
    public synchronized void removeFlowDish(OrderItemModel orderItem, TaskFlowModel taskFlowModel, BigDecimal itemNum, boolean forceRemove) {
        String dishMergeKey = this.getItemMergeKey(orderItem);
        Set<String> setTaskFlowIds = this.mapFulfillingDish.get(dishMergeKey);
        // Returning before any subtraction means a remove for a flow no longer tracked under this
        // key changes no count.
        if (ObjectUtil.isNull(setTaskFlowIds) || BooleanUtil.isFalse(setTaskFlowIds.contains(taskFlowModel.getId()))) {
            //如果该单对应的key已经不存在了，则直接返回不进行后续操作
            return;
        }
        // Applies the same weighed-dish conversion as addFlowDish so the subtraction is in the
        // units that were added.
        itemNum = OrderItemHelper.getItemStatisticsCount(orderItem.getWeighDishFlag(), itemNum);
        // Counts drop even when the entry is kept below; e.g. after adding 3, removing 1 while
        // validItemNum is 2 and the flow is still fulfilling lowers fulfillCount by 1 but leaves
        // the flow tracked.
        this.fulfillCount = this.fulfillCount.subtract(itemNum);
        this.subtractUserFulfilCount(taskFlowModel, itemNum);

        Boolean validNumGtZero = taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0;
        Boolean isValid = StringUtil.equals(taskFlowModel.getStatusFlag(), YesOrNoEnum.Y.getCode());
        Boolean fulfilling = StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode());
        //称重菜品无论其剩余数量是否为0都需要移出缓存
        Boolean isWeighDish = OrderItemHelper.isWeighDish(orderItem.getWeighDishFlag());
        // The flow stays cached only if removal is not forced, its status flag is Y, it is
        // fulfilling, it has remaining valid items and it is not a weighed dish; any other case
        // falls through to removal.
        if (BooleanUtil.isFalse(forceRemove)
                && isValid
                && fulfilling
                && validNumGtZero
                && BooleanUtil.isFalse(isWeighDish)) {
            //还有未出餐的数量且没有强制要求移除不进行后续操作，保留该菜品
            return;
        }
        if (CollectionUtil.isNotEmpty(setTaskFlowIds)) {
            setTaskFlowIds.remove(taskFlowModel.getId());
        }
        // Dropping the empty key makes isSameDishIsFulfilling return false for this dish.
        if (CollectionUtil.isEmpty(setTaskFlowIds)) {
            //如果和该菜品有关的任务流都从缓存中删除完了，则直接删除这道菜品
            mapFulfillingDish.remove(dishMergeKey);
        }
        // The start time goes with the flow so getLastSameDishFulfillTime no longer sees it.
        mapFulfillDishTime.remove(taskFlowModel.getId());
    }

    private void subtractUserFulfilCount(TaskFlowModel taskFlowModel, BigDecimal itemNum) {
        // Workers never seen by addUserFulfilCount have no entry, so there is nothing to subtract
        // from.
        if (ObjectUtil.isNull(mapWorkerFulfillCapacityModel) || StringUtil.isBlank(taskFlowModel.getUserId())) {
            return;
        }
        WorkerFulfillCapacityModel workerFulfillCapacityModel = mapWorkerFulfillCapacityModel.get(taskFlowModel.getUserId());
        if (ObjectUtil.isNull(workerFulfillCapacityModel)) {
            //缓存中没有对应的工作人员则不进行处理
            return;
        }
        workerFulfillCapacityModel.subtractFulfillCount(itemNum);
    }


    /**
     * 重置所有数量
     */
    public synchronized void clear() {
        // Resets the station total and both dish maps; worker entries survive with zero counts.
        this.fulfillCount = BigDecimal.ZERO;
        if (ObjectUtil.isNotNull(this.mapFulfillingDish)) {
            this.mapFulfillingDish.clear();
        }
        if (ObjectUtil.isNotNull(this.mapFulfillDishTime)) {
            this.mapFulfillDishTime.clear();
        }
        this.clearUserFulfillCount();
    }

    /**
     * 清空每个员工维度的制作数量
     */
    private void clearUserFulfillCount() {
        if (ObjectUtil.isNull(mapWorkerFulfillCapacityModel)) {
            return;
        }
        // Worker entries and their work statuses are kept, so allocation still works after a
        // reset.
        for (WorkerFulfillCapacityModel workerCapacityModel : mapWorkerFulfillCapacityModel.values()) {
            workerCapacityModel.setFulfillCount(BigDecimal.ZERO);
        }
    }

    /**
     * 相同菜品是否执行中
     *
     * @return
     */
    public boolean isSameDishIsFulfilling(OrderItemModel orderItemModel) {
        String sameDishKey = this.getItemMergeKey(orderItemModel);
        // True while at least one flow with the same name, attached property, spice and remark is
        // still tracked.
        return mapFulfillingDish.containsKey(sameDishKey);
    }

    /**
     * 获取相同菜品最近一次开始制作时间，没有相同菜品返回0
     *
     * @param orderItemModel
     * @return
     */
    public Long getLastSameDishFulfillTime(OrderItemModel orderItemModel) {
        String sameDishKey = this.getItemMergeKey(orderItemModel);
        // 0 doubles as the answer for no matching dish and as the floor for the maximum search.
        Long curStartFulfillTime = 0L;

        Set<String> setTaskFlowIds = this.mapFulfillingDish.get(sameDishKey);
        if (CollectionUtil.isEmpty(setTaskFlowIds)) {
            //如果相同菜品不在制作中，则保底最近时间直接返回0
            return curStartFulfillTime;
        }

        //查询相同菜品最大的开始制作时间，该时间应该是越大表示最新开始制作的
        for (String taskFlowId : setTaskFlowIds) {
            Long startFulfillTime = this.mapFulfillDishTime.get(taskFlowId);
            // Keeps the largest start time, i.e. the most recently started flow of this dish.
            if (Long.compare(startFulfillTime, curStartFulfillTime) > 0) {
                curStartFulfillTime = startFulfillTime;
            }
        }

        return curStartFulfillTime;
    }

    /**
     * 获取商品的合并Key，这个需要和添加时保持一致才行
     *
     * @param orderItem
     * @return
     */
    private String getItemMergeKey(OrderItemModel orderItem) {
        // Joins the non-blank parts with underscores; e.g. spu name "A" with only remark "B" gives
        // "A_B", and with nothing else just "A".
        StringBuffer sameDishKey = new StringBuffer(orderItem.getSpuName());
        if (StringUtil.isNotBlank(orderItem.getAttachProp())) {
            sameDishKey.append("_").append(orderItem.getAttachProp());
        }
        if (StringUtil.isNotBlank(orderItem.getAddSpice())) {
            sameDishKey.append("_").append(orderItem.getAddSpice());
        }
        if (StringUtil.isNotBlank(orderItem.getRemark())) {
            sameDishKey.append("_").append(orderItem.getRemark());
        }
        return sameDishKey.toString();
    }

    /**
     * 工作人员分单--均衡分单--数量一样时选择一个随机用户
     *
     * @return
     */
    public synchronized WorkerModel allocationWorker() {
        if (CollectionUtil.isEmpty(mapWorkerFulfillCapacityModel)) {
            return null;
        }
        WorkerFulfillCapacityModel targetWorker = null;
        // Scans every worker once, keeping the WORKING one with the smallest fulfillCount seen so
        // far.
        for (WorkerFulfillCapacityModel workerCapacityModel : mapWorkerFulfillCapacityModel.values()) {
            //未上工的人员不进行分单
            if (BooleanUtil.isFalse(ObjectUtil.equals(workerCapacityModel.getWorkStatus(), WorkStatusEnum.WORKING))) {
                continue;
            }
            if (ObjectUtil.isNull(targetWorker)) {
                targetWorker = workerCapacityModel;
                continue;
            }
            // A strictly smaller count replaces the current pick outright.
            if (targetWorker.getFulfillCount().compareTo(workerCapacityModel.getFulfillCount()) > 0) {
                targetWorker = workerCapacityModel;
                continue;
            }
            if (targetWorker.getFulfillCount().compareTo(workerCapacityModel.getFulfillCount()) == 0) {
                //随机选择一个工作人员
                Random random = new Random();
                // On a tie a fresh coin flip decides between the current pick and this worker, so
                // with several tied workers the later ones replace earlier picks one flip at a
                // time.
                if (random.nextInt(2) == 1) {
                    targetWorker = workerCapacityModel;
                }
            }
        }
        // Returns null when the map is empty or no worker is WORKING; otherwise a new WorkerModel
        // holding only id, name and sort.
        WorkerModel workerModel = null;
        if (ObjectUtil.isNotNull(targetWorker)) {
            workerModel = new WorkerModel();
            workerModel.setUserId(targetWorker.getUserId());
            workerModel.setUserName(targetWorker.getUserName());
            workerModel.setSort(targetWorker.getSort());
        }
        return workerModel;
    }

    /**
     * 根据拉取到的最新的工作人员信息更新当前缓存中的数量
     *
     * @param workerFulfillCapacityModels
     */
    public void refreshWorkerInfo(List<WorkerFulfillCapacityModel> workerFulfillCapacityModels) {
        synchronized (this) {
            // An empty list marks every cached worker off but keeps entries and counts for later
            // refreshes.
            if (CollectionUtil.isEmpty(workerFulfillCapacityModels)) {
                //没有工作人员相当于没有用户上线
                for (WorkerFulfillCapacityModel worker : this.mapWorkerFulfillCapacityModel.values()) {
                    //如果没有工作人员了，后续直接批量设置为未上班后续查询时屏蔽
                    worker.setWorkStatus(WorkStatusEnum.WORK_OFF);
                }
                return;
            }
            Set<String> validWorkerIds = new HashSet<>();
            for (WorkerFulfillCapacityModel workerFulfillCapacityModel : workerFulfillCapacityModels) {
                WorkerFulfillCapacityModel cacheWorkerFulfillCapacityModel = this.mapWorkerFulfillCapacityModel.get(workerFulfillCapacityModel.getUserId());
                if (ObjectUtil.isNotNull(cacheWorkerFulfillCapacityModel)) {
                    // The incoming model replaces the cached one and inherits its running count,
                    // so work status and other fields come from the fresh data while load is
                    // preserved.
                    workerFulfillCapacityModel.setFulfillCount(cacheWorkerFulfillCapacityModel.getFulfillCount());
                }
                this.mapWorkerFulfillCapacityModel.put(workerFulfillCapacityModel.getUserId(), workerFulfillCapacityModel);
                validWorkerIds.add(workerFulfillCapacityModel.getUserId());
            }
            //没有最新状态的都设置为未上班后续查询时屏蔽
            for (WorkerFulfillCapacityModel worker : this.mapWorkerFulfillCapacityModel.values()) {
                if (validWorkerIds.contains(worker.getUserId())) {
                    continue;
                }
                worker.setWorkStatus(WorkStatusEnum.WORK_OFF);
            }
        }
    }
}
