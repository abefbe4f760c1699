/*
 * Decides for a kitchen station screen whether its lanes are per worker or per stall, and returns
 * the lane list, default lane and display flags in a BuildLaneModel. The fulfil-items and
 * stroke-record overloads first pass the same gates: client version, kitchen station type and
 * multi-worker fulfilment enabled. If any gate fails, they return a model with little set.
 * Otherwise they read the workers on the station's devices and the logged-in session. They pick
 * worker lanes when more than one worker is on shift or the items show a second user, and use the
 * station's stalls otherwise. The allocation overload reuses the fulfil-items path only for
 * TRANSFORM allocations.
 */
package com.ralrolia.saas.kds.service.work.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.AllocationTypeEnum;
import com.ralrolia.saas.kds.base.enums.LaneTypeEnum;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.helper.LaneHelper;
import com.ralrolia.saas.kds.helper.WorkerHelper;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.QueryAllocationItemsModel;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillItemsModel;
import com.ralrolia.saas.kds.model.fulfill.QueryStrokeRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.SsoService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.LaneService;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.kds.transform.stall.StallTransform;
import com.ralrolia.saas.kds.transform.work.WorkerTransform;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LaneServiceImpl implements LaneService {

    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;
    @Autowired
    private KdsStationService stationService;
    @Autowired
    private KdsStallService kdsStallService;
    @Autowired
    private WorkerService workerService;
    @Autowired
    private SsoService ssoService;
    @Autowired
    private WorkerTransform workerTransform;
    @Autowired
    private StallTransform stallTransform;
    @Autowired
    private SmartAllocationService smartAllocationService;

    @Override
    public BuildLaneModel buildLaneModel(QueryFulfillItemsModel queryOrderItemsModel, List<TaskStallItemModel> stallItemModelList) {
        // Divide-item is copied before the gates, so even an early return carries it; lane type,
        // lanes and workers stay unset in that case.
        BuildLaneModel buildLaneModel = new BuildLaneModel();
        buildLaneModel.setDivideItem(queryOrderItemsModel.isDivideItem());
        // 低版本忽略
        if (!KdsVCHelper.allowLane(queryOrderItemsModel.getVersionCode())) {
            return buildLaneModel;
        }
        // 不是厨房屏忽略
        if (!StringUtil.equals(queryOrderItemsModel.getStation().getStationType(), StationTypeEnum.KITCHEN.getCode())) {
            return buildLaneModel;
        }
        // 未开启多人履约功能忽略
        if (!smartAllocationService.isMultiWorkerFulfilling()) {
            return buildLaneModel;
        }
        // 上工人员
        List<String> deviceIds = stationService.queryDeviceIdList(ListUtil.toList(queryOrderItemsModel.getStationId()));
        List<WorkerModel> workerModels = workerService.queryWorkersByDeviceIds(deviceIds);
        // The worker count below uses this map's size, not the size of workerModels.
        Map<String, WorkerModel> mapWorkerByUserId = WorkerHelper.getMapByUserId(workerModels);
        // 重新构建泳道
        SessionModel sessionModel = ssoService.checkLoginAndGet();
        // Worker lanes are chosen when more than one worker is on shift, or when the stall items
        // name a user other than the current account. Example: one worker on shift, A logged in,
        // an item taken by B gives true.
        boolean isWorkerModel = CollectionUtil.size(mapWorkerByUserId) > 1 || checkMultiWorker(stallItemModelList, sessionModel);
        // Worker mode always shows all lanes; in stall mode the device's own setting decides.
        boolean isShowAllLane = isWorkerModel || kdsDeviceSettingService.checkShowAllLane(queryOrderItemsModel.getDeviceId());

        List<LaneModel> laneModels = null;
        LaneModel defaultLaneModel = null;
        // Only worker mode gets a default lane, derived from the lanes and the session; in stall
        // mode defaultLaneModel stays null.
        if (isWorkerModel) {
            laneModels = workerTransform.toLaneModels(workerModels);
            defaultLaneModel = LaneHelper.getDefaultLaneModel(laneModels, sessionModel);
        } else {
            // Stall lanes come from the station-to-stall links, resolved to stall records by id.
            List<KdsStationStallModel> stationStallModel = stationService.queryStationStallByStationId(queryOrderItemsModel.getStationId());
            List<KdsStallModel> kdsStallModels = kdsStallService.queryStallByIds(stationService.getStallIds(stationStallModel));
            laneModels = stallTransform.toLaneModels(kdsStallModels);
        }
        // 组装泳道信息
        buildLaneModel.setLaneType(isWorkerModel ? LaneTypeEnum.WORKER : LaneTypeEnum.STALL);
        buildLaneModel.setDefaultLaneModel(defaultLaneModel);
        buildLaneModel.setShowAllLane(isShowAllLane);
        // Workers are returned in both modes, so a stall-lane screen still receives the on-shift
        // list.
        buildLaneModel.setWorkerModels(ListUtil.toList(mapWorkerByUserId.values()));
        buildLaneModel.setLaneModels(laneModels);
        return buildLaneModel;
    }

    @Override
    public BuildLaneModel buildLaneModel(QueryAllocationItemsModel queryOrderItemsModel,
                                         List<TaskStallItemModel> stallItemModelList) {
        // Only TRANSFORM allocations get lanes, through the fulfil-items overload; any other
        // allocation type returns a fresh BuildLaneModel with nothing set.
        if (ObjectUtil.equal(queryOrderItemsModel.getAllocationType(), AllocationTypeEnum.TRANSFORM)) {
            return buildLaneModel((QueryFulfillItemsModel)queryOrderItemsModel, stallItemModelList);
        }
        return new BuildLaneModel();
    }

    @Override
    public BuildLaneModel buildLaneModel(QueryStrokeRecordModel queryOrderItemsModel,
                                        List<StrokeRecordItemModel> strokeRecordItemModels) {
        // Runs the same gates and worker lookup as the fulfil-items overload, but the station
        // comes from getStationModel and the second-user check reads stroke record items.
        BuildLaneModel buildLaneModel = new BuildLaneModel();
        // Stroke records never divide items, so this flag is fixed to false.
        buildLaneModel.setDivideItem(false);
        // 低版本忽略
        if (!KdsVCHelper.allowLane(queryOrderItemsModel.getVersionCode())) {
            return buildLaneModel;
        }
        // 不是厨房屏忽略
        if (!StringUtil.equals(queryOrderItemsModel.getStationModel().getStationType(), StationTypeEnum.KITCHEN.getCode())) {
            return buildLaneModel;
        }
        // 未开启多人履约功能忽略
        if (!smartAllocationService.isMultiWorkerFulfilling()) {
            return buildLaneModel;
        }
        // 上工人员
        List<String> deviceIds = stationService.queryDeviceIdList(ListUtil.toList(queryOrderItemsModel.getStationModel().getId()));
        List<WorkerModel> workerModels = workerService.queryWorkersByDeviceIds(deviceIds);
        Map<String, WorkerModel> mapWorkerByUserId = WorkerHelper.getMapByUserId(workerModels);
        // 重新构建泳道
        SessionModel sessionModel = ssoService.checkLoginAndGet();
        boolean isWorkerModel = CollectionUtil.size(mapWorkerByUserId) > 1 || checkStrokeMultiWorker(strokeRecordItemModels, sessionModel);
        boolean isShowAllLane = isWorkerModel || kdsDeviceSettingService.checkShowAllLane(queryOrderItemsModel.getDeviceId());

        List<LaneModel> laneModels = null;
        LaneModel defaultLaneModel = null;
        if (isWorkerModel) {
            laneModels = workerTransform.toLaneModels(workerModels);
            defaultLaneModel = LaneHelper.getDefaultLaneModel(laneModels, sessionModel);
        } else {
            // Here stalls are fetched directly by station id instead of through the station-stall
            // link list.
            List<KdsStallModel> kdsStallModels = kdsStallService.queryStallByStationId(queryOrderItemsModel.getStationModel().getId());
            laneModels = stallTransform.toLaneModels(kdsStallModels);
        }
        // 组装泳道信息
        buildLaneModel.setLaneType(isWorkerModel ? LaneTypeEnum.WORKER : LaneTypeEnum.STALL);
        buildLaneModel.setDefaultLaneModel(defaultLaneModel);
        buildLaneModel.setShowAllLane(isShowAllLane);
        buildLaneModel.setWorkerModels(ListUtil.toList(mapWorkerByUserId.values()));
        buildLaneModel.setLaneModels(laneModels);
        return buildLaneModel;
    }

    /**
     * Returns true as soon as two distinct user ids are seen, with the session account counted
     * first; blank item user ids are skipped. Example: session A and items with users A, A, B give
     * the set {A} after two items and {A, B} at the third, so the result is true. With no session,
     * two different item users are needed. An empty list gives false whatever the session.
     */
    private boolean checkMultiWorker(List<TaskStallItemModel> stallItemModelList, SessionModel sessionModel) {
        if (CollectionUtil.isEmpty(stallItemModelList)) {
            return Boolean.FALSE;
        }
        Set<String> setUserId = new HashSet<>();
        if (ObjectUtil.isNotNull(sessionModel)) {
            setUserId.add(sessionModel.getAccountId());
        }
        for (TaskStallItemModel taskStallItemModel : stallItemModelList) {
            if (StringUtil.isNotBlank(taskStallItemModel.getUserId())) {
                setUserId.add(taskStallItemModel.getUserId());
                // The check sits inside the loop so the scan stops at the first second user.
                if (CollectionUtil.size(setUserId) > 1) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Same rule as checkMultiWorker, applied to the user ids on stroke record items.
     */
    private boolean checkStrokeMultiWorker(List<StrokeRecordItemModel> stallItemModelList, SessionModel sessionModel) {
        if (CollectionUtil.isEmpty(stallItemModelList)) {
            return Boolean.FALSE;
        }
        Set<String> setUserId = new HashSet<>();
        if (ObjectUtil.isNotNull(sessionModel)) {
            setUserId.add(sessionModel.getAccountId());
        }
        for (StrokeRecordItemModel taskStallItemModel : stallItemModelList) {
            if (StringUtil.isNotBlank(taskStallItemModel.getUserId())) {
                setUserId.add(taskStallItemModel.getUserId());
                if (CollectionUtil.size(setUserId) > 1) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }
}
