/*
 * Keeps an in-memory view of each kitchen stall's allocation strategy and, per stall, the linked
 * kitchen stations with their capacity, device ids, dishes in progress and workers, and uses that
 * view to pick a station, and optionally a worker, for a new order item. At load, at reload, and
 * when resetCache queues it on a one-thread background executor, the code reads the two feature
 * switches and the pending-task flag from settings. It then rebuilds, in order, the stall cache,
 * the per-stall station hashes, the workers and the task flows now being fulfilled, and each step
 * relies on entries an earlier step wrote. After that, callers keep the view current through the
 * update, add and remove methods. Two synchronized methods serialize the read, change and
 * write-back of station entries between task-flow changes and station selection. Rebuilds and
 * task-flow bookkeeping are skipped unless smart allocation or multi-worker fulfilment is on.
 */
package com.ralrolia.saas.kds.allocation.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.cache.allocation.SmartStallCacheService;
import com.ralrolia.saas.kds.cache.allocation.SmartStationCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.dto.basic.StationCapacityDTO;
import com.ralrolia.saas.kds.model.allocation.AllocationResultModel;
import com.ralrolia.saas.kds.model.cache.StallAllocationStrategyModel;
import com.ralrolia.saas.kds.model.cache.StationFulfillCapacityModel;
import com.ralrolia.saas.kds.model.cache.WorkerFulfillCapacityModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.work.SmartWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.WorkerStallService;
import com.ralrolia.saas.kds.transform.cache.StallStrategyTransform;
import com.ralrolia.saas.pos.common.base.ThreadFactoryBuilder;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmartAllocationServiceImpl extends AbstractLifecycleActuator implements SmartAllocationService {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private SmartStallCacheService smartStallCacheService;
    @Autowired
    private SmartStationCacheService smartStationCacheService;
    @Autowired
    private KdsStationService kdsStationService;
    @Autowired
    private KdsStallService kdsStallService;
    @Autowired
    private TaskFlowService taskFlowService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private StallStrategyTransform stallStrategyTransform;
    @Autowired
    private KdsSettingsService settingsService;
    @Autowired
    private WorkerStallService workerStallService;
    /**
     * Mirrors the smart-fulfil setting. It is set at load and by refreshSmartFlag, and
     * isSmartFulfilling reads it together with hasWaitFulfilling.
     */
    private boolean smartFulfillFlag = Boolean.FALSE;
    /**
     * True when taskFlowService reported tasks waiting for allocation at the last load or reset.
     * Only initSmartFulfillFlag sets it, and it keeps isSmartFulfilling true even after the smart
     * switch is turned off.
     */
    private boolean hasWaitFulfilling = Boolean.FALSE;
    /**
     * Mirrors the multi-worker setting. Besides gating rebuilds and task-flow bookkeeping, it
     * decides whether a worker is picked after a station, and it is passed to the DTO conversion
     * in getStallFulfillStation.
     */
    private boolean workerFulfillFlag = Boolean.FALSE;
    /**
     * A ScheduledThreadPoolExecutor with one core thread acts as a single-thread executor with an
     * unbounded queue, so background rebuilds run one at a time in submission order. Daemon
     * threads do not keep the JVM alive.
     */
    private ThreadPoolExecutor smartAllocationCacheThreadPool = new ScheduledThreadPoolExecutor(1,
            new ThreadFactoryBuilder().setNameFormat("refresh-smart-allocation-thread-%d").setDaemon(true).build());

    /**
     * The switches are read before the caches are built because initStallAllocationStrategy checks
     * them and returns early when both features are off.
     */
    @Override
    protected void doLoad() throws ActuatorException {
        initSmartFulfillFlag();
        initStallAllocationStrategy();
    }

    /**
     * Same sequence as doLoad, run synchronously on the reloading thread.
     */
    @Override
    protected void doReLoad() throws ActuatorException {
        initSmartFulfillFlag();
        initStallAllocationStrategy();
    }

    @Override
    protected void doShutDown() throws ActuatorException {
    }

    /**
     * Identifies this actuator to the lifecycle framework as the smart-allocation cache loader.
     */
    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_SMART_ALLOCATION_CACHE;
    }

    /**
     * Queues a full re-read of the switches and a rebuild on the background thread, then returns
     * at once. Callers can still see the old cache until the task runs.
     */
    @Override
    public void resetCache() {
        smartAllocationCacheThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                initSmartFulfillFlag();
                initStallAllocationStrategy();
            }
        });
    }

    /**
     * 刷新智能档口开关
     *
     * @param kdsSettingsModel 智能档口开关标识
     */
    @Override
    public void refreshSmartFlag(KdsSettingsModel kdsSettingsModel) {
        // A missing setting counts as off. Only a module value equal to the Y code counts as on.
        boolean settingSmartFlagFlag = ObjectUtil.isNotNull(kdsSettingsModel)
                && StringUtil.equals(kdsSettingsModel.getModuleValue(), YesOrNoEnum.Y.getCode());
        // 开关未发生变化，不处理
        if (ObjectUtil.equal(settingSmartFlagFlag, smartFulfillFlag)) {
            return;
        }
        // The flag is stored before the rebuild is queued, so the background run of
        // initStallAllocationStrategy sees the feature as on. Turning the switch off only changes
        // the flag, and cached entries stay.
        smartFulfillFlag = settingSmartFlagFlag;
        if (settingSmartFlagFlag) {
            smartAllocationCacheThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    initStallAllocationStrategy();
                }
            });
        }
    }

    @Override
    public void refreshWorkerFlag(KdsSettingsModel kdsSettingsModel) {
        // Same rule as refreshSmartFlag: null or any value other than Y means off, and an
        // unchanged value returns without work.
        boolean workerFlag = ObjectUtil.isNotNull(kdsSettingsModel)
                && StringUtil.equals(kdsSettingsModel.getModuleValue(), YesOrNoEnum.Y.getCode());
        // 开关未发生变化，不处理
        if (ObjectUtil.equal(workerFlag, workerFulfillFlag)) {
            return;
        }
        // Enabling multi-worker fulfilment queues a rebuild, so worker lists and task flows are
        // cached even when smart allocation was off. Disabling only clears the flag.
        workerFulfillFlag = workerFlag;
        if (workerFlag) {
            smartAllocationCacheThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    initStallAllocationStrategy();
                }
            });
        }
    }

    /**
     * Loads both switches from settings, treating a missing record as off, and records whether
     * tasks are waiting for allocation.
     */
    private void initSmartFulfillFlag() {
        KdsSettingsModel smartFlag = settingsService
                .getKdsSettingsByCode(KdsSettingCodeEnum.SWITCH_SMART_FULFILL.getCode());
        smartFulfillFlag = ObjectUtil.isNotNull(smartFlag)
                && StringUtil.equals(smartFlag.getModuleValue(), YesOrNoEnum.Y.getCode());
        KdsSettingsModel workerFlag = settingsService
                .getKdsSettingsByCode(KdsSettingCodeEnum.SWITCH_WORKER_FULFILL.getCode());
        workerFulfillFlag = ObjectUtil.isNotNull(workerFlag)
                && StringUtil.equals(workerFlag.getModuleValue(), YesOrNoEnum.Y.getCode());
        // hasWaitFulfilling is refreshed only here, so it changes only at load, reload or
        // resetCache.
        hasWaitFulfilling = taskFlowService.checkWaitAllocationFulfillTask();
    }

    /**
     * 初始档口分单策略
     */
    private void initStallAllocationStrategy() {
        // With both features off nothing is rebuilt and any existing cache is left in place. The
        // steps below must keep their order: the station step refills the hashes that the stall
        // step clears, and the worker and task-flow steps only touch station entries that already
        // exist.
        if (BooleanUtil.isFalse(isSmartFulfilling()) && BooleanUtil.isFalse(workerFulfillFlag)) {
            return;
        }
        // 初始档口缓存
        initStallCache();
        // 初始化智能档口相关联出品站缓存
        initStallStationCache();
        // 智能工作负载缓存
        initSmartWorker();
        // 初始化档口出品任务优先级缓存
        initStallTaskFlow();
    }

    /**
     * Attaches each smart worker to the cached entry for its stall and station, keyed by user id,
     * so a repeated worker replaces the earlier one. Workers whose stall-station pair has no
     * cached entry are skipped.
     */
    private void initSmartWorker() {
        List<SmartWorkerModel> smartWorkerModels = workerStallService.queryAllSmartWorkerModel();
        if (CollectionUtil.isEmpty(smartWorkerModels)) {
            return;
        }
        for (SmartWorkerModel smartWorkerModel : smartWorkerModels) {
            StationFulfillCapacityModel stationFulfillCapacityModel = smartStationCacheService
                    .simpleHGet(smartWorkerModel.getStallId(), smartWorkerModel.getStationId());
            if (ObjectUtil.isNotNull(stationFulfillCapacityModel)) {
                WorkerFulfillCapacityModel workerFulfillCapacityModel =
                        stallStrategyTransform.toWorkerFulfillCapacityModel(smartWorkerModel);
                stationFulfillCapacityModel.getMapWorkerFulfillCapacityModel()
                        .put(workerFulfillCapacityModel.getUserId(), workerFulfillCapacityModel);
            }
        }
    }

    /**
     * 初始化档口缓存
     */
    private void initStallCache() {
        List<KdsStallModel> stallModels = kdsStallService.queryAllStall();
        if (CollectionUtil.isEmpty(stallModels)) {
            return;
        }
        for (KdsStallModel stallModel : stallModels) {
            StallAllocationStrategyModel stallAllocationStrategyModel = stallStrategyTransform
                    .toStallAllocationStrategyModel(stallModel);
            smartStallCacheService.simplePut(stallAllocationStrategyModel);
            // Dropping the stall's station hash here makes initStallStationCache rebuild it from
            // scratch, so stations no longer linked to the stall disappear. Workload and workers
            // on the rebuilt entries come back only through the later worker and task-flow steps.
            smartStationCacheService.simpleDel(String.valueOf(stallModel.getId()));
        }
    }

    /**
     * 初始化与智能档口相关的出品站缓存
     */
    private void initStallStationCache() {
        // Builds one cache entry per kitchen stall-station link. A station shared by two stalls
        // therefore gets two separate entries, one in each stall's hash, each with its own
        // workload.
        List<KdsStationModel> kitchenStationModels = kdsStationService
                .queryStationList(ListUtil.toList(StationTypeEnum.KITCHEN.getCode()));
        List<KdsStationStallModel> stationStallModels = kdsStationService
                .queryStationStallByStationType(StationTypeEnum.KITCHEN.getCode());
        if (CollectionUtil.isEmpty(stationStallModels)) {
            return;
        }
        // 智能档口相关出品站缓存数据是根据档口-出品站，一个出品站可以属于多个档口
        Map<Long, KdsStationModel> mapKitchenStation = kdsStationService.getMapById(kitchenStationModels);
        // 当前门店的出品站设备
        List<KdsStationDeviceModel> kdsStationDevices = kdsStationService
                .queryStationDeviceList(LocalServerSpringHolder.getContext().getShopId());
        // Devices are those of the current shop, grouped by station id. A station absent from this
        // map is passed null devices, and the allocation methods skip entries without device ids.
        Map<Long, List<KdsStationDeviceModel>> mapStationDevices =
                kdsStationService.getMapByStationId(kdsStationDevices);
        for (KdsStationStallModel stationStallModel : stationStallModels) {
            KdsStationModel stationModel = mapKitchenStation.get(stationStallModel.getStationId());
            // Links whose station is not in the kitchen station list get no entry, even though the
            // link itself exists.
            if (ObjectUtil.isNull(stationModel)) {
                continue;
            }
            StationFulfillCapacityModel stationFulfillCapacityModel =
                    stallStrategyTransform.toStationFulfillCapacityModel(stationModel,
                            mapStationDevices.get(stationModel.getId()), stationStallModel);
            smartStationCacheService.simpleHSet(String.valueOf(stationStallModel.getStallId()),
                    stationFulfillCapacityModel);
        }
    }

    /**
     * 初始化档口任务流缓存
     */
    private void initStallTaskFlow() {
        // Replays every task flow now being fulfilled into the station entries, so workload counts
        // match the stored tasks after a rebuild.
        List<TaskFlowModel> fulfillFlowModels = taskFlowService.queryFulfillingFlows();
        if (CollectionUtil.isEmpty(fulfillFlowModels)) {
            return;
        }
        // Order items are fetched in one batch and matched by kitchen order item id. A flow whose
        // item is missing passes null, and addFulfillTaskFlow ignores it.
        List<OrderItemModel> orderItemModels = orderItemService
                .getOrderItemsByIds(taskFlowService.getKitchenOrderItemIds(fulfillFlowModels));
        Map<String, OrderItemModel> mapOrderItem = orderItemService.getOrderItemMapById(orderItemModels);
        for (TaskFlowModel fulfillFlowModel : fulfillFlowModels) {
            OrderItemModel orderItemModel = mapOrderItem.get(fulfillFlowModel.getKitchenOrderItemId());
            // The flow's valid item number is the quantity added. addFulfillTaskFlow also drops
            // flows with a null or non-positive number, a status flag other than Y, or a fulfil
            // status other than FULFILLING.
            this.addFulfillTaskFlow(orderItemModel, fulfillFlowModel, fulfillFlowModel.getValidItemNum());
        }
    }

    /**
     * 更新出品站缓存，保留出品站工作负载
     *
     * @param kdsStationModels 出品站信息
     */
    @Override
    public void updateStationInfo(List<KdsStationModel> kdsStationModels) {
        // Merges changed station settings into the cache without losing dishes in progress.
        // Existing entries keep their workload and take only the new capacity and device ids, new
        // links get a fresh entry, and links of a station whose status flag is not Y are removed
        // from each stall's hash.
        if (CollectionUtil.isEmpty(kdsStationModels)) {
            return;
        }
        // Collects the ids of stations whose links were processed. An id is added once per link,
        // so a station linked to three stalls appears three times.
        List<Long> stationIds = ListUtil.list(false);
        for (KdsStationModel kdsStationModel : kdsStationModels) {
            // 只有出品站支持智能分单
            boolean isKitchenStation = StringUtil.equals(kdsStationModel.getStationType(), StationTypeEnum.KITCHEN.getCode());
            if (BooleanUtil.isFalse(isKitchenStation)) {
                continue;
            }
            List<KdsStationStallModel> stationStallModel = kdsStationModel.getStationStallList();
            if (CollectionUtil.isEmpty(stationStallModel)) {
                continue;
            }
            // Status Y keeps or refreshes the entries and any other value removes them.
            // Non-kitchen stations and stations without stall links were skipped above and are not
            // touched.
            boolean stationIsValid = StringUtil.equals(kdsStationModel.getStatusFlag(), YesOrNoEnum.Y.getCode());
            for (KdsStationStallModel kdsStationStallModel : stationStallModel) {
                if (stationIsValid) {
                    String stallIdStr = String.valueOf(kdsStationStallModel.getStallId());
                    String stationIdStr = String.valueOf(kdsStationStallModel.getStationId());
                    // 已有缓存的信息
                    StationFulfillCapacityModel stationFulfillCapacityModel = smartStationCacheService
                            .simpleHGet(stallIdStr, stationIdStr);
                    // 新传进来的信息
                    StationFulfillCapacityModel newStationFulfillCapacityModel =
                            stallStrategyTransform.toStationFulfillCapacityModel(kdsStationModel,
                                    kdsStationModel.getStationDeviceList(), kdsStationStallModel);
                    // Example: a cached entry with capacity 10 and 6 dishes in progress that
                    // receives a new capacity of 12 keeps its 6 dishes and its workers, and now
                    // has capacity 12.
                    if (ObjectUtil.isNull(stationFulfillCapacityModel)) {
                        // 之前没有缓存信息，初始化新的缓存信息
                        stationFulfillCapacityModel = newStationFulfillCapacityModel;
                    } else {
                        // 有缓存信息，把可能需要更新信息更新
                        stationFulfillCapacityModel
                                .setFulfillCapacity(newStationFulfillCapacityModel.getFulfillCapacity());
                        stationFulfillCapacityModel.setDeviceIds(newStationFulfillCapacityModel.getDeviceIds());
                    }
                    smartStationCacheService.simpleHSet(String.valueOf(kdsStationStallModel.getStallId()),
                            stationFulfillCapacityModel);
                    LoggerUtil.info(logger, "智能站点缓存更新-："
                            + JsonUtil.toJSONString(stationFulfillCapacityModel));
                } else {
                    // Only this stall's entry is removed and the stall strategy stays, so
                    // allocation for the stall still runs over its remaining stations.
                    smartStationCacheService.simpleHDel(String.valueOf(kdsStationStallModel.getStallId()),
                            String.valueOf(kdsStationStallModel.getStationId()));
                    LoggerUtil.info(logger, "智能站点缓存删除-档口ID[{0}],站点ID[{1}]",
                            kdsStationStallModel.getStallId(), kdsStationStallModel.getStationId());
                }
                // Worker lists are refreshed synchronously after each qualifying station, using
                // every id gathered so far, so with several stations the earlier ones are queried
                // again.
                stationIds.add(kdsStationModel.getId());
            }
            // 更新相关出品站工作负载
            this.refreshWorkerCache(stationIds);
        }
    }

    @Override
    public void updateStallInfo(List<KdsStallModel> stallModels) {
        // A stall with status Y gets its strategy replaced by the converted model. Otherwise only
        // the strategy is deleted, which makes smartAllocation return null for that stall while
        // its station entries and workload stay cached.
        if (CollectionUtil.isEmpty(stallModels)) {
            return;
        }
        for (KdsStallModel stallModel : stallModels) {
            boolean stallIsValid = StringUtil.equals(stallModel.getStatusFlag(), YesOrNoEnum.Y.getCode());
            if (stallIsValid) {
                StallAllocationStrategyModel stallAllocationStrategyModel = stallStrategyTransform
                        .toStallAllocationStrategyModel(stallModel);
                smartStallCacheService.simplePut(stallAllocationStrategyModel);
                LoggerUtil.info(logger, "档口缓存更新-更新："
                        + JsonUtil.toJSONString(stallAllocationStrategyModel));
                continue;
            }
            // 只移除档口缓存，出品站缓存保留
            smartStallCacheService.simpleDel(String.valueOf(stallModel.getId()));
            LoggerUtil.info(logger, "档口缓存更新-移除：stallId[{0}]", stallModel.getId());
        }
    }

    /**
     * 异步刷新出品站员工负载缓存
     *
     * @param statinIds 出品站ID
     */
    @Override
    public void refreshWorkerInfo(List<Long> statinIds) {
        // Runs refreshWorkerCache on the background thread and returns at once. The id list is
        // read when the task runs, not at call time.
        smartAllocationCacheThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                refreshWorkerCache(statinIds);
            }
        });
    }

    /**
     * Rebuilds worker lists for the given stations in two passes. The first pass groups smart
     * workers by stall id, then by station id. The second hands the matching list to the cached
     * entry of each stall-station link of those stations, skipping links with no cached entry and
     * creating no new entries.
     */
    private void refreshWorkerCache(List<Long> statinIds) {
        List<KdsStationStallModel> kdsStationStallModels = kdsStationService.queryStationStallByStationIds(statinIds);
        if (CollectionUtil.isEmpty(kdsStationStallModels)) {
            return;
        }
        List<SmartWorkerModel> smartWorkerModels = workerStallService.querySmartWorkerModelByStationIds(statinIds);
        // Keys are the stall and station ids as the worker model returns them, and they are
        // matched below against String.valueOf of the link ids.
        Map<String, Map<String, List<WorkerFulfillCapacityModel>>> mapStallStationWorker = MapUtil.newHashMap();
        if (CollectionUtil.isNotEmpty(smartWorkerModels)) {
            for (SmartWorkerModel smartWorkerModel : smartWorkerModels) {
                WorkerFulfillCapacityModel workerFulfillCapacityModel =
                        stallStrategyTransform.toWorkerFulfillCapacityModel(smartWorkerModel);
                Map<String, List<WorkerFulfillCapacityModel>> mapStationWorker =
                        mapStallStationWorker.get(smartWorkerModel.getStallId());
                if (ObjectUtil.isNull(mapStationWorker)) {
                    mapStationWorker = MapUtil.newHashMap();
                    mapStallStationWorker.put(smartWorkerModel.getStallId(), mapStationWorker);
                }
                List<WorkerFulfillCapacityModel> workerFulfillCapacityModels =
                        mapStationWorker.get(smartWorkerModel.getStationId());
                if (ObjectUtil.isNull(workerFulfillCapacityModels)) {
                    workerFulfillCapacityModels = ListUtil.list(false);
                    mapStationWorker.put(smartWorkerModel.getStationId(), workerFulfillCapacityModels);
                }
                workerFulfillCapacityModels.add(workerFulfillCapacityModel);
            }
        }

        for (KdsStationStallModel kdsStationStallModel : kdsStationStallModels) {
            String stallIdStr = String.valueOf(kdsStationStallModel.getStallId());
            String stationIdStr = String.valueOf(kdsStationStallModel.getStationId());
            // A stall with no workers at all hands an empty list to its entry. A stall with
            // workers only at other stations hands this map's result for the missing station,
            // which is null.
            List<WorkerFulfillCapacityModel> workerFulfillCapacityModels = ListUtil.empty();
            Map<String, List<WorkerFulfillCapacityModel>> mapStationWorker = mapStallStationWorker.get(stallIdStr);
            if (ObjectUtil.isNotNull(mapStationWorker)) {
                workerFulfillCapacityModels = mapStationWorker.get(stationIdStr);
            }
            // 已有缓存的信息
            StationFulfillCapacityModel stationFulfillCapacityModel = smartStationCacheService
                    .simpleHGet(stallIdStr, stationIdStr);
            if (ObjectUtil.isNotNull(stationFulfillCapacityModel)) {
                // 有缓存信息，更新缓存员工负载信息
                stationFulfillCapacityModel.refreshWorkerInfo(workerFulfillCapacityModels);
            }
        }
    }

    /**
     * 清除各出品站缓存中的出品任务
     */
    @Override
    public void clearFulfillTaskFLow() {
        // Walks every stall's station hash, calls clear on each entry and writes it back, leaving
        // stall strategies untouched. Hashes of stalls that queryAllStall no longer returns are
        // not visited.
        List<KdsStallModel> kdsStallModels = kdsStallService.queryAllStall();
        if (CollectionUtil.isEmpty(kdsStallModels)) {
            return;
        }
        for (KdsStallModel kdsStallModel : kdsStallModels) {
            // 只清理出品站缓存信息，不清理档口
            List<StationFulfillCapacityModel> stationFulfillCapacityModels = smartStationCacheService
                    .simpleHGetAll(String.valueOf(kdsStallModel.getId()));
            if (CollectionUtil.isEmpty(stationFulfillCapacityModels)) {
                continue;
            }
            for (StationFulfillCapacityModel stationFulfillCapacityModel : stationFulfillCapacityModels) {
                stationFulfillCapacityModel.clear();
                smartStationCacheService.simpleHSet(String.valueOf(kdsStallModel.getId()), stationFulfillCapacityModel);
            }
        }
    }

    @Override
    public void addFulfillTaskFlow(OrderItemModel orderItemModel, TaskFlowModel taskFlowModel, BigDecimal opNum) {
        // Gates, in order: a feature must be on, both models and the station id must be present,
        // opNum must be greater than zero, the flow's status flag must be Y, and its fulfil status
        // must be FULFILLING. Failing any gate returns silently.
        if (BooleanUtil.isFalse(isSmartFulfilling()) && BooleanUtil.isFalse(workerFulfillFlag)) {
            return;
        }
        if (ObjectUtil.isNull(orderItemModel) || ObjectUtil.isNull(taskFlowModel)) {
            return;
        }
        if (ObjectUtil.isNull(taskFlowModel.getStationId()) || ObjectUtil.isNull(opNum)
                || opNum.compareTo(BigDecimal.ZERO) <= 0) {
            return;
        }

        boolean isValid = StringUtil.equals(taskFlowModel.getStatusFlag(), YesOrNoEnum.Y.getCode());
        if (BooleanUtil.isFalse(isValid)) {
            // 无效出品信息不处理
            return;
        }
        boolean fulfillingStatus = StringUtil.equals(taskFlowModel.getFulfillStatus(),
                FulfillStatusEnum.FULFILLING.getCode());
        if (BooleanUtil.isFalse(fulfillingStatus)) {
            // 非"出品中"状态的无须处理
            return;
        }
        // 更新缓存出品任务
        refreshFulfillTaskFlow(orderItemModel, taskFlowModel, opNum, Boolean.FALSE, Boolean.FALSE);
    }

    /**
     * Delegates with forceRemove set to false.
     */
    @Override
    public void removeFulfillTaskFlow(OrderItemModel orderItemModel, TaskFlowModel taskFlowModel, BigDecimal opNum) {
        this.removeFulfillTaskFlow(orderItemModel, taskFlowModel, opNum, Boolean.FALSE);
    }

    @Override
    public void removeFulfillTaskFlow(OrderItemModel orderItemModel, TaskFlowModel taskFlowModel, BigDecimal opNum,
            Boolean forceRemove) {
        // Unlike addFulfillTaskFlow, removal checks neither the flow's status flag nor its fulfil
        // status, so a flow that has left FULFILLING can still be taken out of its station entry.
        // forceRemove is handed to removeFlowDish unchanged.
        if (BooleanUtil.isFalse(isSmartFulfilling()) && BooleanUtil.isFalse(workerFulfillFlag)) {
            return;
        }
        if (ObjectUtil.isNull(orderItemModel) || ObjectUtil.isNull(taskFlowModel)) {
            return;
        }
        if (ObjectUtil.isNull(taskFlowModel.getStationId()) || ObjectUtil.isNull(opNum)
                || opNum.compareTo(BigDecimal.ZERO) <= 0) {
            return;
        }

        refreshFulfillTaskFlow(orderItemModel, taskFlowModel, opNum, Boolean.TRUE, forceRemove);
    }

    /**
     * 同步处理，防止并发调用导致缓存数据不一致
     */
    private synchronized void refreshFulfillTaskFlow(OrderItemModel orderItemModel, TaskFlowModel taskFlowModel,
            BigDecimal opNum, Boolean isFinish, boolean forceRemove) {
        // Synchronized on this service, the same lock that station selection uses, so adding or
        // removing dishes never interleaves with choosing a station during the read, change and
        // write-back of an entry. When no entry exists for the flow's stall and station, the
        // change is dropped.
        String stallId = String.valueOf(taskFlowModel.getStallId());
        String stationId = String.valueOf(taskFlowModel.getStationId());
        StationFulfillCapacityModel stationFulfillCapacityModel = smartStationCacheService
                .simpleHGet(stallId, stationId);
        if (ObjectUtil.isNull(stationFulfillCapacityModel)) {
            return;
        }
        if (isFinish) {
            stationFulfillCapacityModel.removeFlowDish(orderItemModel, taskFlowModel, opNum, forceRemove);
        } else {
            stationFulfillCapacityModel.addFlowDish(orderItemModel, taskFlowModel, opNum);
        }
        // The changed entry is written back under the stall id hash, so the next read sees the
        // updated workload.
        smartStationCacheService.simpleHSet(stallId, stationFulfillCapacityModel);
        LoggerUtil.info(logger, "智能分配缓存变更："
                + JsonUtil.toJSONString(stationFulfillCapacityModel));
    }

    @Override
    public List<StationCapacityDTO> getStallFulfillStation(Long stallId) {
        List<StationFulfillCapacityModel> stationFulfillCapacityModels = smartStationCacheService
                .simpleHGetAll(String.valueOf(stallId));
        // Returns every cached station of the stall as DTOs. An unknown stall yields whatever the
        // conversion makes of an empty or missing hash.
        return stallStrategyTransform.toStationCapacityDTOS(stationFulfillCapacityModels, workerFulfillFlag);
    }

    @Override
    public AllocationResultModel smartAllocation(Long stallId, OrderItemModel orderItemModel,
            boolean isForceAllocation) {
        // With no strategy for the stall, either never cached or removed by updateStallInfo, null
        // is returned before any station is considered.
        StallAllocationStrategyModel stallAllocationStrategyModel = smartStallCacheService
                .simpleGet(String.valueOf(stallId));
        if (ObjectUtil.isNull(stallAllocationStrategyModel)) {
            // 说明没有对应的分配策略
            return null;
        }
        // An expedited item always allows allocation past capacity, whatever the caller passed.
        if (ExpeditedStateEnum.isExpedited(orderItemModel.getExpeditedState())) {
            // 催单直接强制分配
            isForceAllocation = true;
        }

        // Station choice runs under the service lock. Worker choice below runs outside it, on the
        // returned entry.
        StationFulfillCapacityModel targetStationCapacityModel =
                this.smartAllocation(stallAllocationStrategyModel, orderItemModel, isForceAllocation);
        // 分配到出品站之后需要分配员工
        WorkerModel workerModel = null;
        // A worker is picked only when a station was found and multi-worker fulfilment is on.
        // Otherwise the result carries a null worker, and a null station is passed to the
        // conversion as well.
        if (ObjectUtil.isNotNull(targetStationCapacityModel) && workerFulfillFlag) {
            // 开启了多人，则自动分配员工
            workerModel = targetStationCapacityModel.allocationWorker();
        }
        return stallStrategyTransform.toAllocationResultModel(targetStationCapacityModel, workerModel);
    }

    @Override
    public WorkerModel smartAllocationWorker(Long stallId, Long stationId) {
        // With multi-worker off, or with no cached entry for the pair, the method returns null
        // without touching the cache.
        if (workerFulfillFlag) {
            String stallIdStr = String.valueOf(stallId);
            String stationIdStr = String.valueOf(stationId);
            StationFulfillCapacityModel stationFulfillCapacityModel = smartStationCacheService
                    .simpleHGet(stallIdStr, stationIdStr);
            if (ObjectUtil.isNotNull(stationFulfillCapacityModel)) {
                return stationFulfillCapacityModel.allocationWorker();
            }
        }
        return null;
    }

    /**
     * 同步处理，防止并发调用导致缓存数据不一致
     *
     * @param stallAllocationStrategyModel 档口分配相关信息
     * @param orderItemModel               订单信息
     * @param isForceAllocation            容量不足时是否强制分配
     * @return 智能分配到的出品站
     */
    private synchronized StationFulfillCapacityModel smartAllocation(
            StallAllocationStrategyModel stallAllocationStrategyModel, OrderItemModel orderItemModel,
            boolean isForceAllocation) {
        // Selection uses only the stall's cached stations. With merge-dish on, a station already
        // making the same dish wins whatever its capacity or the force flag, and the strategy runs
        // only when no station qualifies. A strategy other than the two handled cases leaves the
        // result null.
        List<StationFulfillCapacityModel> stationCapacities = smartStationCacheService
                .simpleHGetAll(String.valueOf(stallAllocationStrategyModel.getStallId()));
        StationFulfillCapacityModel targetStationCapacityModel = null;
        if (stallAllocationStrategyModel.isMergeDishFlag()) {
            // 开启相同菜合并时，优先分配到正在做相同菜的出品站
            targetStationCapacityModel = this.allocationBySameDish(orderItemModel, stationCapacities);
        }
        if (ObjectUtil.isNull(targetStationCapacityModel)) {
            switch (stallAllocationStrategyModel.getStrategy()) {
                case FULFILLING_COUNT:
                    targetStationCapacityModel = this.allocationByFulfillDishCount(stationCapacities, isForceAllocation);
                    LoggerUtil.info(logger,
                            "智能分配-履约数量分配：orderId:{0},dishName:{1},forceAllocation:{2},allocationResult:{3}",
                            orderItemModel.getId(), orderItemModel.getSpuName(), isForceAllocation,
                            JsonUtil.toJSONString(targetStationCapacityModel));
                    break;
                case FULFILLING_CAPACITY:
                    targetStationCapacityModel = this.allocationByCapacity(stationCapacities, isForceAllocation);
                    LoggerUtil.info(logger,
                            "智能分配-按容量分配：orderId:{0},dishName:{1},forceAllocation:{2},allocationResult:{3}",
                            orderItemModel.getId(), orderItemModel.getSpuName(), isForceAllocation,
                            JsonUtil.toJSONString(targetStationCapacityModel));
                    break;
                default:
                    break;
            }
        } else {
            LoggerUtil.info(logger,
                    "智能分配-相同菜分配：orderId:{0},dishName:{1},forceAllocation:{2},allocationResult:{3}",
                    orderItemModel.getId(), orderItemModel.getSpuName(), isForceAllocation,
                    JsonUtil.toJSONString(targetStationCapacityModel));
        }
        return targetStationCapacityModel;
    }

    /**
     * 检查每个出品站是否有相同菜在做，如果有就分配到最近一次出品相同菜的出品站
     *
     * @param orderItemModel               商品信息
     * @param stationFulfillCapacityModels 相关联的出品站信息
     * @return 相同菜所在的出品站，没有时为null
     */
    private StationFulfillCapacityModel allocationBySameDish(OrderItemModel orderItemModel,
            List<StationFulfillCapacityModel> stationFulfillCapacityModels) {
        if (CollectionUtil.isEmpty(stationFulfillCapacityModels)) {
            LoggerUtil.info(logger, "智能分配-相同菜合并分配：无站点容量数据");
            return null;
        }
        StationFulfillCapacityModel targetStationCapacityModel = null;
        // The tracker starts at 0, so a station is chosen only when its last same-dish time is
        // strictly later than every earlier candidate's, and on equal times the first station in
        // list order stays. Example: A last made the dish at 1000 and B at 1500, so A is taken and
        // then replaced by B.
        Long curStationDishStartFulfillTime = 0L;
        for (StationFulfillCapacityModel stationFulfillCapacityModel : stationFulfillCapacityModels) {
            if (CollectionUtil.isEmpty(stationFulfillCapacityModel.getDeviceIds())) {
                // 当前站点无设备时不处理
                LoggerUtil.info(logger, "智能分配-相同菜合并分配：当前站点[{0}]无设备承载，不分配",
                        stationFulfillCapacityModel.getStationName());
                continue;
            }
            Boolean haveSameDish = stationFulfillCapacityModel.isSameDishIsFulfilling(orderItemModel);
            if (BooleanUtil.isFalse(haveSameDish)) {
                LoggerUtil.info(logger, "智能分配-相同菜合并分配：站点[{0}],无相同菜",
                        stationFulfillCapacityModel.getStationName());
                continue;
            }
            Long curStationLastFulfillTime = stationFulfillCapacityModel.getLastSameDishFulfillTime(orderItemModel);
            if (Long.compare(curStationLastFulfillTime, curStationDishStartFulfillTime) > 0) {
                targetStationCapacityModel = stationFulfillCapacityModel;
                curStationDishStartFulfillTime = curStationLastFulfillTime;
            }
        }
        return targetStationCapacityModel;
    }

    /**
     * 按剩余容量分配，取剩余容量最大的出品站；非强制分配时过滤容量不足的出品站
     *
     * @param stationFulfillCapacityModels 出品站容量信息
     * @param isForceAllocation            若容量不足，是否强制分配
     * @return 智能分配到的出品站
     */
    private StationFulfillCapacityModel allocationByCapacity(
            List<StationFulfillCapacityModel> stationFulfillCapacityModels, boolean isForceAllocation) {
        if (CollectionUtil.isEmpty(stationFulfillCapacityModels)) {
            LoggerUtil.info(logger, "智能分配-按履约剩余容量分配：无站点容量数据");
            return null;
        }
        StationFulfillCapacityModel targetStationCapacityModel = null;
        BigDecimal curStationFulfillCapacity = BigDecimal.ZERO;
        for (StationFulfillCapacityModel stationFulfillCapacityModel : stationFulfillCapacityModels) {
            if (CollectionUtil.isEmpty(stationFulfillCapacityModel.getDeviceIds())) {
                // 当前站点无设备时不处理
                LoggerUtil.info(logger, "智能分配-按履约剩余容量分配：当前站点无设备承载，不分配");
                continue;
            }
            // Remaining capacity is capacity minus dishes in progress. Example: capacity 10 with 4
            // in progress leaves 6, and capacity 8 with 1 leaves 7, so the second station wins.
            BigDecimal stationCapacity = stationFulfillCapacityModel.getFulfillCapacity()
                    .subtract(stationFulfillCapacityModel.getFulfillCount());
            // Without force, stations with zero or negative remaining capacity are dropped, and
            // null is returned if none is left. With force they compete too, so when all are full
            // the one with the highest remaining value, for example -1 over -3, wins.
            if (BooleanUtil.isFalse(isForceAllocation) && stationCapacity.compareTo(BigDecimal.ZERO) <= 0) {
                LoggerUtil.info(logger, "智能分配-按履约剩余容量分配：分配容量不足，站点[{0}]，容量[{1}]",
                        stationFulfillCapacityModel.getStationName(), stationFulfillCapacityModel.getFulfillCapacity());
                continue;
            }
            // The first eligible station is taken directly, so the initial zero in
            // curStationFulfillCapacity never takes part in a comparison.
            if (ObjectUtil.isNull(targetStationCapacityModel)) {
                targetStationCapacityModel = stationFulfillCapacityModel;
                curStationFulfillCapacity = stationCapacity;
                continue;
            }
            int result = stationCapacity.compareTo(curStationFulfillCapacity);
            if (result > 0) {
                targetStationCapacityModel = stationFulfillCapacityModel;
                curStationFulfillCapacity = stationCapacity;
                continue;
            }
            // Each tie is a fresh coin flip between the current pick and the new station, so the
            // odds are uneven across many tied stations. With three equal stations, the last is
            // chosen half the time and each of the first two a quarter of the time.
            if (result == 0) {
                Random random = new Random();
                if (random.nextInt(2) == 1) {
                    // 随机0，1 ，结果是1修改目标
                    targetStationCapacityModel = stationFulfillCapacityModel;
                    curStationFulfillCapacity = stationCapacity;
                }
                LoggerUtil.info(logger, "智能分配-按履约剩余容量分配：容量相同，随机选择");
            }
        }
        return targetStationCapacityModel;
    }

    /**
     * 根据出品站所承载的菜品数量分配，数量小的优先
     *
     * @param stationFulfillCapacityModels 需要评估的出品站
     * @param isForceAllocation            若容量不足，是否强制分配
     * @return 智能分配到的出品站
     */
    private StationFulfillCapacityModel allocationByFulfillDishCount(
            List<StationFulfillCapacityModel> stationFulfillCapacityModels, boolean isForceAllocation) {
        if (CollectionUtil.isEmpty(stationFulfillCapacityModels)) {
            LoggerUtil.info(logger, "智能分配-按履约菜品数量分配：无站点容量数据");
            return null;
        }
        StationFulfillCapacityModel targetStationCapacityModel = null;
        // Both trackers stay null until the first eligible station is taken in the branch below,
        // so the later comparisons never see null.
        BigDecimal curStationDishFulfillCount = null;
        BigDecimal curStationFulfillCapacity = null;
        for (StationFulfillCapacityModel stationFulfillCapacityModel : stationFulfillCapacityModels) {
            if (CollectionUtil.isEmpty(stationFulfillCapacityModel.getDeviceIds())) {
                // 无设备时，分配也不会有使用
                LoggerUtil.info(logger, "智能分配-按履约菜品数量分配：当前站点无设备承载，不分配");
                continue;
            }
            BigDecimal stationCapacity = stationFulfillCapacityModel.getFulfillCapacity()
                    .subtract(stationFulfillCapacityModel.getFulfillCount());
            // Without force, every station kept here has positive remaining capacity, so the two
            // capacity checks below only matter under forced allocation.
            if (BooleanUtil.isFalse(isForceAllocation) && stationCapacity.compareTo(BigDecimal.ZERO) <= 0) {
                LoggerUtil.info(logger, "智能分配-按履约菜品数量分配：分配容量不足，站点[{0}]，容量[{1}]",
                        stationFulfillCapacityModel.getStationName(), stationFulfillCapacityModel.getFulfillCapacity());
                continue;
            }
            BigDecimal fulfillDishCount = stationFulfillCapacityModel.getFulfillCount();
            if (ObjectUtil.isNull(targetStationCapacityModel)) {
                targetStationCapacityModel = stationFulfillCapacityModel;
                curStationDishFulfillCount = fulfillDishCount;
                curStationFulfillCapacity = stationCapacity;
                continue;
            }

            // Under force, a station with room always beats a full one before dish counts are
            // compared. Example: A has 5 dishes and remaining -1, B has 8 dishes and remaining 2,
            // so B replaces A even though it carries more dishes.
            if (stationCapacity.compareTo(BigDecimal.ZERO) > 0 && curStationFulfillCapacity.compareTo(BigDecimal.ZERO) <= 0) {
                // 比较对象可分配，当前目标无可分配时，直接替换
                targetStationCapacityModel = stationFulfillCapacityModel;
                curStationDishFulfillCount = fulfillDishCount;
                curStationFulfillCapacity = stationCapacity;
                continue;
            }
            if (stationCapacity.compareTo(BigDecimal.ZERO) <= 0 && curStationFulfillCapacity.compareTo(BigDecimal.ZERO) > 0) {
                // 比较对象无剩余容量，当前目标有剩余容量，不替换
                continue;
            }
            // Within the same class, both with room or both full, fewer dishes in progress wins,
            // so 3 beats 5.
            int result = fulfillDishCount.compareTo(curStationDishFulfillCount);
            if (result < 0) {
                targetStationCapacityModel = stationFulfillCapacityModel;
                curStationDishFulfillCount = fulfillDishCount;
                curStationFulfillCapacity = stationCapacity;
                continue;
            }
            // Equal dish counts are broken by the same per-pair coin flip used in
            // allocationByCapacity, with the same uneven odds across three or more ties.
            if (result == 0) {
                Random random = new Random();
                if (random.nextInt(2) == 1) {
                    // 随机0，1 ，结果是1修改目标
                    targetStationCapacityModel = stationFulfillCapacityModel;
                    curStationDishFulfillCount = fulfillDishCount;
                    curStationFulfillCapacity = stationCapacity;
                }
                LoggerUtil.info(logger, "智能分配-按履约菜品数量分配：容量相同，随机选择");
            }
        }
        return targetStationCapacityModel;
    }

    /**
     * 是否开启智能分配档口
     *
     * @return 开启为true
     */
    @Override
    public boolean isSmartFulfilling() {
        // True while the smart switch is on or while tasks were waiting for allocation at the last
        // load. The second part keeps rebuilds and task-flow bookkeeping running until a later
        // load or reset finds no waiting tasks.
        return smartFulfillFlag || hasWaitFulfilling;
    }

    @Override
    public boolean isMultiWorkerFulfilling() {
        return workerFulfillFlag;
    }
}
