package com.ralrolia.saas.kds.cache.allocation;

import com.ralrolia.saas.kds.model.cache.StationFulfillCapacityModel;

import java.util.List;

/**
 * Each stall holds a hash of station entries keyed by station id. simpleDel drops the whole hash,
 * simpleHDel one station.
 */
public interface SmartStationCacheService {

    /**
     * Directly write to the cache. If the model has already been set up, you can directly use this method
     *
     * @param stallId
     * @param stationFulfillCapacityModel
     */
    void simpleHSet(String stallId, StationFulfillCapacityModel stationFulfillCapacityModel);

    /**
     * Directly get the cache. If the StationFulfillCapacityModel is already loaded, you can directly obtain it
     * @param stallId
     * @param stationId
     * @return
     */
    StationFulfillCapacityModel simpleHGet(String stallId,String stationId);

    /**
     * Directly delete the cache. If the StationFulfillCapacityModel is already loaded, you can directly delete it
     * @param stallId
     * @return
     */
    boolean simpleDel(String stallId);

    /**
     * Directly delete the hash. If the StationFulfillCapacityModel is already loaded, you can directly delete it
     * @param stallId
     * @param stationId
     * @return
     */
    boolean simpleHDel(String stallId,String stationId);

    /**
     * Directly obtain the cache for all linked stations. It is assumed that all 
     * StationFulfillCapacityModel have been complete at this point
     * @param stallId
     * @return
     */
    List<StationFulfillCapacityModel> simpleHGetAll(String stallId);

}
