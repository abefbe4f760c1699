/*
 * Declares a cache of KDS stations with lookup by station id, device id or station type,
 * resolution of station id sets for one or several stalls, single and batch writes, and a call
 * that clears the station cache.
 */
package com.ralrolia.saas.kds.cache.settings;

import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;

import java.util.List;
import java.util.Set;

/**
 * Kds工位 缓存服务
 *
 */
public interface KdsStationCacheService {

    void put(KdsStationModel kdsStationModel);

    Set<Long> getStallsStationIds(List<Long> stallIds);

    Set<Long> getStallStationIds(Long stallId);

    void put(List<KdsStationModel> kdsStationModels);

    KdsStationModel get(Long stationId);

    List<KdsStationModel> get(List<Long> stationIds);

    KdsStationModel getByDeviceId(String stationDeviceId);

    List<KdsStationModel> getByType(String stationType);

    List<KdsStationModel> getByTypes(List<String> stationTypes);

    void cleanStationCache();
}
