/*
 * Converts stall, station and worker settings into allocation cache models, and turns those cache
 * models back into capacity DTOs and allocation results. Station capacity is normalised on the way
 * in: a missing or negative value becomes 999999. On the way out, 999999 is reported as -1. Device
 * ids are collected only from devices whose status flag is the Y code, and stations left without
 * any device id are dropped from the DTO list. Worker lists are added only on request, and only
 * for workers whose status is WORKING.
 */
package com.ralrolia.saas.kds.transform.cache;

import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.dto.basic.StationCapacityDTO;
import com.ralrolia.saas.kds.dto.basic.UserCapacityDTO;
import com.ralrolia.saas.kds.model.allocation.AllocationResultModel;
import com.ralrolia.saas.kds.model.cache.StallAllocationStrategyModel;
import com.ralrolia.saas.kds.model.cache.StationFulfillCapacityModel;
import com.ralrolia.saas.kds.model.cache.WorkerFulfillCapacityModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.work.SmartWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.StallStrategyEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

/**
 * Has no fields; every method builds new objects from its arguments and keeps nothing between
 * calls.
 */
@Component
public class StallStrategyTransform {

    /**
     * Builds the per-stall strategy entry, carrying over only id, name, strategy and the merge
     * flag.
     */
    public StallAllocationStrategyModel toStallAllocationStrategyModel(KdsStallModel stallModel) {
        StallAllocationStrategyModel allocationStrategyModel = new StallAllocationStrategyModel();
        allocationStrategyModel.setStallId(stallModel.getId());
        allocationStrategyModel.setStallName(stallModel.getStallName());
        allocationStrategyModel.setStrategy(StallStrategyEnum.getByCode(stallModel.getFulfillStrategy()));
        // Merging is on only when the stall flag equals the Y code, so a null or any other value
        // gives false.
        allocationStrategyModel.setMergeDishFlag(StringUtil.equals(stallModel.getMergeDishFlag(), YesOrNoEnum.Y.getCode()));
        return allocationStrategyModel;
    }

    /**
     * Builds the cache entry for one station under a stall: device ids come from getDeviceIds and
     * capacity comes from the station-stall link, which must be non-null.
     */
    public StationFulfillCapacityModel toStationFulfillCapacityModel(KdsStationModel stationModel, List<KdsStationDeviceModel> stationDeviceList, KdsStationStallModel stationStallModel) {
        StationFulfillCapacityModel stationFulfillCapacityModel = new StationFulfillCapacityModel();
        stationFulfillCapacityModel.setStationId(stationModel.getId());
        stationFulfillCapacityModel.setStationName(stationModel.getStationName());
        stationFulfillCapacityModel.setDeviceIds(getDeviceIds(stationDeviceList));

        // A null or negative capacity is replaced by 999999: null or -5 gives 999999, while 20
        // stays 20. toStationCapacityDTO later maps 999999 back to -1.
        Long fulfillCapacity = ObjectUtil.isNull(stationStallModel.getFulfillCapacity()) || stationStallModel.getFulfillCapacity().longValue() < 0L ? 999999L: stationStallModel.getFulfillCapacity().longValue();
        stationFulfillCapacityModel.setFulfillCapacity(new BigDecimal(fulfillCapacity));
        return stationFulfillCapacityModel;
    }

    /**
     * Copies the worker's identity, station, stall, sort and work status; fulfil counts are not
     * set here.
     */
    public WorkerFulfillCapacityModel toWorkerFulfillCapacityModel(SmartWorkerModel smartWorkerModel) {
        WorkerFulfillCapacityModel workerFulfillCapacityModel = new WorkerFulfillCapacityModel();
        workerFulfillCapacityModel.setStationId(smartWorkerModel.getStationId());
        workerFulfillCapacityModel.setStallId(smartWorkerModel.getStallId());
        workerFulfillCapacityModel.setUserId(smartWorkerModel.getUserId());
        workerFulfillCapacityModel.setUserName(smartWorkerModel.getUserName());
        workerFulfillCapacityModel.setSort(smartWorkerModel.getSort());
        workerFulfillCapacityModel.setWorkStatus(smartWorkerModel.getWorkStatus());
        return workerFulfillCapacityModel;
    }

    /**
     * Returns null for a null or empty list, but an empty set when devices exist and none is
     * flagged Y, so callers must treat both null and empty as having no device.
     */
    public Set<String> getDeviceIds(List<KdsStationDeviceModel> stationDeviceList) {
        if (CollectionUtil.isEmpty(stationDeviceList)) {
            return null;
        }
        Set<String> deviceIds = new HashSet<>();
        for (KdsStationDeviceModel stationDeviceModel : stationDeviceList) {
            // A device counts only when its status flag equals the Y code; repeated device ids
            // collapse into one entry of the set.
            boolean isValid = StringUtil.equals(stationDeviceModel.getStatusFlag(), YesOrNoEnum.Y.getCode());
            if (BooleanUtil.isFalse(isValid)) {
                continue;
            }
            deviceIds.add(stationDeviceModel.getDeviceId());
        }
        return deviceIds;
    }

    /**
     * Maps each station that has at least one device id to a DTO, keeping input order; workerFlag
     * controls whether each DTO also lists its working users.
     */
    public List<StationCapacityDTO> toStationCapacityDTOS(List<StationFulfillCapacityModel> stationFulfillCapacityModels, boolean workerFlag) {
        if (CollectionUtil.isEmpty(stationFulfillCapacityModels)) {
            return ListUtil.empty();
        }
        List<StationCapacityDTO> stationCapacityDTOS = ListUtil.list(false);
        for (StationFulfillCapacityModel stationFulfillCapacityModel : stationFulfillCapacityModels) {
            if (CollectionUtil.isEmpty(stationFulfillCapacityModel.getDeviceIds())) {
                // 档口无出单设备
                continue;
            }
            stationCapacityDTOS.add(toStationCapacityDTO(stationFulfillCapacityModel, workerFlag));
        }
        return stationCapacityDTOS;
    }

    /**
     * Turns one station cache entry into a DTO holding its capacity and current dish count.
     */
    private StationCapacityDTO toStationCapacityDTO(StationFulfillCapacityModel stationFulfillCapacityModel, boolean workerFlag) {
        StationCapacityDTO stationCapacityDTO = new StationCapacityDTO();
        stationCapacityDTO.setStationId(stationFulfillCapacityModel.getStationId());
        stationCapacityDTO.setStationName(stationFulfillCapacityModel.getStationName());
        // 999999 is the value toStationFulfillCapacityModel uses for a missing or negative
        // capacity, and it is reported as -1: 999999 gives -1, while 30 gives 30. A station
        // configured with exactly 999999 also shows -1.
        BigDecimal stationCapacity = NumberUtil.equals(stationFulfillCapacityModel.getFulfillCapacity(), new BigDecimal(999999)) ? new BigDecimal(-1) : stationFulfillCapacityModel.getFulfillCapacity();
        stationCapacityDTO.setFulfillCapacity(stationCapacity);
        stationCapacityDTO.setFulfillDishCount(stationFulfillCapacityModel.getFulfillCount());
        // The user list stays unset when workerFlag is false. When it is true, the station's
        // worker map must be non-null, because its values are read directly.
        if (workerFlag) {
            stationCapacityDTO.setUserList(toUserCapacityDTOS(ListUtil.toList(stationFulfillCapacityModel.getMapWorkerFulfillCapacityModel().values())));
        }
        return stationCapacityDTO;
    }

    /**
     * Null or empty input gives an empty list; otherwise only workers whose status is WORKING are
     * kept, in the order of the given list.
     */
    private List<UserCapacityDTO> toUserCapacityDTOS(List<WorkerFulfillCapacityModel> workerFulfillCapacityModels) {
        if (CollectionUtil.isEmpty(workerFulfillCapacityModels)) {
            return ListUtil.empty();
        }
        List<UserCapacityDTO> userCapacityDTOS = ListUtil.list(false);
        for (WorkerFulfillCapacityModel workerFulfillCapacityModel : workerFulfillCapacityModels) {
            if(ObjectUtil.notEqual(workerFulfillCapacityModel.getWorkStatus(), WorkStatusEnum.WORKING)){
                continue;
            }
            userCapacityDTOS.add(toUserCapacityDTO(workerFulfillCapacityModel));
        }
        return userCapacityDTOS;
    }

    /**
     * Copies the id, name and current dish count of one worker.
     */
    private UserCapacityDTO toUserCapacityDTO(WorkerFulfillCapacityModel workerFulfillCapacityModel) {
        UserCapacityDTO userCapacityDTO = new UserCapacityDTO();
        userCapacityDTO.setUserId(workerFulfillCapacityModel.getUserId());
        userCapacityDTO.setUserName(workerFulfillCapacityModel.getUserName());
        userCapacityDTO.setFulfillDishCount(workerFulfillCapacityModel.getFulfillCount());
        return userCapacityDTO;
    }

    /**
     * Builds a minimal station model holding only id and name; null input gives null.
     */
    public KdsStationModel toStationModel(StationFulfillCapacityModel targetStationCapacityModel) {
        if (ObjectUtil.isNull(targetStationCapacityModel)) {
            return null;
        }
        KdsStationModel kdsStationModel = new KdsStationModel();
        kdsStationModel.setId(targetStationCapacityModel.getStationId());
        kdsStationModel.setStationName(targetStationCapacityModel.getStationName());
        return kdsStationModel;
    }

    /**
     * Combines the chosen station with an optional worker. A null station gives null, and a null
     * worker leaves user id, name and sort unset.
     */
    public AllocationResultModel toAllocationResultModel(StationFulfillCapacityModel targetStationCapacityModel, WorkerModel workerModel) {
        if (ObjectUtil.isNull(targetStationCapacityModel)) {
            return null;
        }
        AllocationResultModel allocationResultModel = new AllocationResultModel();
        allocationResultModel.setStationId(targetStationCapacityModel.getStationId());
        allocationResultModel.setStationName(targetStationCapacityModel.getStationName());
        if (ObjectUtil.isNotNull(workerModel)) {
            allocationResultModel.setUserId(workerModel.getUserId());
            allocationResultModel.setUserName(workerModel.getUserName());
            allocationResultModel.setUserSort(workerModel.getSort());
        }
        return allocationResultModel;
    }
}
