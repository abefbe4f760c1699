/*
 * Keeps KDS station settings in a cache under the KDS_STATION prefix, alongside three lookup
 * indexes: a per-type hash of station IDs, a device-to-station mapping and a stall-to-station-ID
 * set. doLoad reads station rows and their kitchen, monitor, printer, device and stall details
 * from the repository, has StationTransform assemble complete models, and feeds each one through
 * put. put is the only write path: a station flagged Y is stored and indexed, any other flag
 * removes it, and the device and stall indexes are then updated from the station's own lists.
 * Reads resolve an ID through an index, then fetch the station entry, and return empty results
 * when the cache is switched off.
 */
package com.ralrolia.saas.kds.cache.settings.impl;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.cache.BaseCacheService;
import com.ralrolia.saas.kds.cache.settings.KdsStationCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.settings.KdsSettingCacheIntegration;
import com.ralrolia.saas.kds.model.setting.station.KdsKitchenStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.KdsMonitorStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.KdsPrinterStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStationRepository;
import com.ralrolia.saas.kds.transform.station.StationTransform;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsStationCacheServiceImpl extends BaseCacheService implements KdsStationCacheService {
    protected static final Logger LOGGER = LoggerFactory.getLogger("CACHE");
    /**
     * All four cache fields name the same KdsStationCacheIntegrationImpl bean and differ only in
     * the value type each index declares.
     */
    @Resource(name = "KdsStationCacheIntegrationImpl")
    private KdsSettingCacheIntegration<KdsStationModel> kdsStationCache;
    //stationType hash: stationId -> stationId
    @Resource(name = "KdsStationCacheIntegrationImpl")
    private KdsSettingCacheIntegration<Long> kdsTypeStationCache;
    //deviceId -> stationId
    @Resource(name = "KdsStationCacheIntegrationImpl")
    private KdsSettingCacheIntegration<Long> kdsDeviceStationCache;
    //stallId -> set of stationIds
    @Resource(name = "KdsStationCacheIntegrationImpl")
    private KdsSettingCacheIntegration<Set<Long>> kdsStallStationCache;

    @Autowired
    private KdsStationRepository stationRepository;
    @Autowired
    private StationTransform stationTransform;

    /**
     * The station list is limited to the kitchen, monitor and print types, and devices are limited
     * to the current shop from LocalServerSpringHolder. The kitchen, printer, monitor and stall
     * queries take every row, and buildCompleteStationModels joins them onto the station models
     * before they are written.
     */
    @Override
    protected void doLoad() throws ActuatorException {
        //全量更新
        List<KdsStationModel> kdsStationModels = stationRepository
                .queryStationList(ListUtil.toList(StationTypeEnum.KITCHEN.getCode(),
                        StationTypeEnum.MONITOR.getCode(), StationTypeEnum.PRINT.getCode()));
        List<KdsKitchenStationModel> kitchenStationModels = stationRepository
                .queryAllKitchenStations();
        List<KdsPrinterStationModel> printerStationModels = stationRepository
                .queryAllPrinterStations();
        List<KdsMonitorStationModel> monitorStationModels = stationRepository
                .queryAllMonitorStations();
        List<KdsStationDeviceModel> stationDeviceModels = stationRepository
                .queryStationDeviceList(LocalServerSpringHolder.get().getShopId());
        List<KdsStationStallModel> stationStallModels = stationRepository
                .queryAllStationStalls();
        //构造站点数据集合
        kdsStationModels = stationTransform.buildCompleteStationModels(kdsStationModels,
                kitchenStationModels, monitorStationModels, printerStationModels,
                stationDeviceModels, stationStallModels);
        put(kdsStationModels);
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        doLoad();
    }

    @Override
    protected void doShutDown() throws ActuatorException {
        super.doShutDown();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_STATION_CACHE;
    }

    /**
     * With status flag Y, the model is stored under its ID and the ID is added to the hash field
     * for its station type; any other flag deletes both. The device and stall indexes are updated
     * afterwards in either case, so disabling a station also drops it from its stall sets.
     */
    @Override
    public void put(KdsStationModel stationModel) {
        if (StringUtil.equals(stationModel.getStatusFlag(), YesOrNoEnum.Y.getCode())) {
            kdsStationCache.simplePut(CachePrefixEnum.KDS_STATION,
                    String.valueOf(stationModel.getId()), stationModel);
            kdsTypeStationCache.simpleHset(CachePrefixEnum.KDS_STATION, stationModel.getStationType(),
                    String.valueOf(stationModel.getId()), stationModel.getId());
        } else {
            kdsStationCache.simpleDel(CachePrefixEnum.KDS_STATION, String.valueOf(stationModel.getId()));
            kdsTypeStationCache.simpleHdel(CachePrefixEnum.KDS_STATION,
                    stationModel.getStationType(), String.valueOf(stationModel.getId()));
        }
        putByDeviceId(stationModel);
        putByStallId(stationModel);
    }

    /**
     * Maps each listed device ID to this station when that device row's flag is Y, and deletes the
     * mapping otherwise. The station's own flag is not consulted, and a null or empty list leaves
     * the index untouched.
     */
    private void putByDeviceId(KdsStationModel stationModel) {
        if (CollectionUtil.isEmpty(stationModel.getStationDeviceList())) {
            return;
        }
        for (KdsStationDeviceModel kdsStationDeviceModel : stationModel.getStationDeviceList()) {
            if (StringUtil.equals(kdsStationDeviceModel.getStatusFlag(), YesOrNoEnum.Y.getCode())) {
                kdsDeviceStationCache.simplePut(CachePrefixEnum.KDS_STATION, kdsStationDeviceModel.getDeviceId(),
                        stationModel.getId());
            } else {
                kdsDeviceStationCache.simpleDel(CachePrefixEnum.KDS_STATION, kdsStationDeviceModel.getDeviceId());
            }
        }
    }

    /**
     * Read-modify-write of each stall's ID set: the current set is read (or started empty), the
     * station ID is added only when both the stall row and the station are flagged Y, and the set
     * is written back, or deleted once empty. Example: stall 7 holds {3, 5}; disabling station 5
     * writes {3}, and disabling station 3 next deletes the stall 7 key.
     */
    private void putByStallId(KdsStationModel stationModel) {
        if (CollectionUtil.isEmpty(stationModel.getStationStallList())) {
            return;
        }
        boolean stationIsValid = StringUtil.equals(stationModel.getStatusFlag(), YesOrNoEnum.Y.getCode());
        for (KdsStationStallModel kdsStationStallModel : stationModel.getStationStallList()) {
            Set<Long> setStationId = kdsStallStationCache.simpleGet(CachePrefixEnum.KDS_STATION,
                    String.valueOf(kdsStationStallModel.getStallId()), new TypeReference<Set<Long>>() {});
            if (ObjectUtil.isNull(setStationId)) {
                setStationId = new HashSet<>();
            }
            if (StringUtil.equals(kdsStationStallModel.getStatusFlag(), YesOrNoEnum.Y.getCode()) && stationIsValid) {
                    setStationId.add(stationModel.getId());
                    kdsStallStationCache.simplePut(CachePrefixEnum.KDS_STATION,
                            String.valueOf(kdsStationStallModel.getStallId()), setStationId);
            } else {
                setStationId.remove(stationModel.getId());
                if (CollectionUtil.isNotEmpty(setStationId)) {
                    kdsStallStationCache.simplePut(CachePrefixEnum.KDS_STATION,
                            String.valueOf(kdsStationStallModel.getStallId()), setStationId);
                } else {
                    kdsStallStationCache.simpleDel(CachePrefixEnum.KDS_STATION,
                            String.valueOf(kdsStationStallModel.getStallId()));
                }

            }
        }
    }

    /**
     * Unions the sets of all given stalls, so a station linked to several stalls appears once;
     * null or empty input returns an empty set.
     */
    @Override
    public Set<Long> getStallsStationIds(List<Long> stallIds) {
        Set<Long> allStationIds = new HashSet<>();
        if (CollectionUtil.isEmpty(stallIds)) {
            return allStationIds;
        }
        for (Long stallId : stallIds) {
            allStationIds.addAll(getStallStationIds(stallId));
        }
        return allStationIds;
    }

    /**
     * A stall with no cached set yields a new empty set instead of null, which lets
     * getStallsStationIds call addAll without checks.
     */
    @Override
    public Set<Long> getStallStationIds(Long stallId) {
        Set<Long> setStationIds = kdsStallStationCache.simpleGet(CachePrefixEnum.KDS_STATION,
                String.valueOf(stallId), new TypeReference<Set<Long>>() {});
        return setStationIds == null ? new HashSet<>() : setStationIds;
    }

    /**
     * The batch size is logged even for null or empty input, before the early return; otherwise
     * stations are written one by one in list order.
     */
    @Override
    public void put(List<KdsStationModel> stationModels) {
        LoggerUtil.info(LOGGER, "更新{0}缓存,size:{1}",
                CachePrefixEnum.KDS_STATION.getDesc(), CollectionUtil.size(stationModels));
        if (CollectionUtil.isEmpty(stationModels)) {
            return;
        }
        for (KdsStationModel stationModel : stationModels) {
            put(stationModel);
        }
    }

    private KdsStationModel getStation(Long stationId) {
        return kdsStationCache.simpleGetC(CachePrefixEnum.KDS_STATION,
                String.valueOf(stationId), KdsStationModel.class);
    }

    /**
     * Returns null when isTurnOffCache() reports true.
     */
    @Override
    public KdsStationModel get(Long stationId) {
        if (isTurnOffCache()) {
            return null;
        }
        KdsStationModel stationModel = getStation(stationId);
        // Serializing to JSON and parsing back hands the caller a new instance built from the
        // cached data.
        stationModel = JsonUtil.parseObject(JsonUtil.toJSONString(stationModel),KdsStationModel.class);
        return stationModel;
    }

    /**
     * IDs with no cached entry are skipped, so the result can be shorter than the input; models
     * are added as getStation returns them, without the JSON copy made by get(Long).
     */
    @Override
    public List<KdsStationModel> get(List<Long> stationIds) {
        if (CollectionUtil.isEmpty(stationIds) || isTurnOffCache()) {
            return ListUtil.empty();
        }
        List<KdsStationModel> kdsStationModels = ListUtil.list(false);
        for (Long stationId : stationIds) {
            KdsStationModel stationModel = getStation(stationId);
            if (ObjectUtil.isNotNull(stationModel)) {
                kdsStationModels.add(stationModel);
            }
        }
        return kdsStationModels;
    }

    /**
     * Resolves the device through the device index, then loads the station through get, so the
     * result is a JSON copy. An unmapped device yields null.
     */
    @Override
    public KdsStationModel getByDeviceId(String deviceId) {
        if (isTurnOffCache()) {
            return null;
        }
        Long stationId = kdsDeviceStationCache.simpleGetC(CachePrefixEnum.KDS_STATION, deviceId, Long.class);
        if (ObjectUtil.isNotNull(stationId)) {
            return get(stationId);
        }
        return null;
    }

    /**
     * In the type hash, each field is the station ID as a string and each value is the ID itself.
     * Stations are fetched through get, and IDs left in the hash without a station entry are
     * skipped.
     */
    @Override
    public List<KdsStationModel> getByType(String stationType) {
        if (isTurnOffCache()) {
            return ListUtil.empty();
        }
        Map<String, Long> mapStationIds = kdsTypeStationCache.simpleHgetAll(CachePrefixEnum.KDS_STATION, stationType, Long.class);
        if (ObjectUtil.isEmpty(mapStationIds)) {
            return ListUtil.empty();
        }
        List<KdsStationModel> kdsStationModels = ListUtil.list(false);
        for (Long stationId : mapStationIds.values()) {
            KdsStationModel stationModel = get(stationId);
            if (ObjectUtil.isNull(stationModel)) {
                continue;
            }
            kdsStationModels.add(stationModel);
        }
        return kdsStationModels;
    }

    /**
     * Concatenates per-type results in the given order; a type listed twice repeats its stations.
     */
    @Override
    public List<KdsStationModel> getByTypes(List<String> stationTypes) {
        if (CollectionUtil.isEmpty(stationTypes) || isTurnOffCache()) {
            return ListUtil.empty();
        }
        List<KdsStationModel> kdsStationModels = ListUtil.list(false);
        for (String stationType : stationTypes) {
            List<KdsStationModel> stationsByType = getByType(stationType);
            if (CollectionUtil.isEmpty(stationsByType)) {
                continue;
            }
            kdsStationModels.addAll(stationsByType);
        }
        return kdsStationModels;
    }

    /**
     * Sets flag N on every cached kitchen, print and monitor station and passes each through put.
     * Its else branch deletes the station entry and type-hash field and removes the station from
     * its stall sets, while device mappings still follow each device row's own flag.
     */
    @Override
    public void cleanStationCache() {
        List<KdsStationModel> kdsStationModels = getByTypes(ListUtil.toList(StationTypeEnum.KITCHEN.getCode(),
                StationTypeEnum.PRINT.getCode(), StationTypeEnum.MONITOR.getCode()));
        if (CollectionUtil.isNotEmpty(kdsStationModels)) {
            for (KdsStationModel kdsStationModel : kdsStationModels) {
                kdsStationModel.setStatusFlag(YesOrNoEnum.N.getCode());
                put(kdsStationModel);
            }
        }
    }
}
