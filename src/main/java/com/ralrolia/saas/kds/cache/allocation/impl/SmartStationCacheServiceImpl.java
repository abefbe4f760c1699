/*
 * Keeps per-station fulfilment capacity models in a hash under the
 * SETTING_SMART_ALLOCATION_STATION prefix. The stall id selects the hash and the station id
 * selects the field. Single-station writes, reads and deletes go through the hash field, while
 * simpleDel drops a stall's whole hash and simpleHGetAll lists every station stored for that
 * stall.
 */
package com.ralrolia.saas.kds.cache.allocation.impl;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.cache.allocation.SmartStationCacheService;
import com.ralrolia.saas.kds.kpos.cache.allcation.KdsCacheIntegration;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.model.cache.StationFulfillCapacityModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmartStationCacheServiceImpl implements SmartStationCacheService {

    /**
     * for smartAllocationCache
     */
    @Autowired
    KdsCacheIntegration<StationFulfillCapacityModel> smartAllocationCache;

    @Override
    public void simpleHSet(String stallId, StationFulfillCapacityModel stationFulfillCapacityModel) {
        // Both a non-blank stall id and a non-null model are required. The field is
        // String.valueOf(getStationId()), so simpleHGet and simpleHDel must pass the station id in
        // that same string form.
        if (StringUtil.isNotBlank(stallId) && ObjectUtil.isNotNull(stationFulfillCapacityModel)) {
            smartAllocationCache.simpleHset(CachePrefixEnum.SETTING_SMART_ALLOCATION_STATION,
                stallId,String.valueOf(stationFulfillCapacityModel.getStationId()),stationFulfillCapacityModel);
        }
    }

    @Override
    public StationFulfillCapacityModel simpleHGet(String stallId, String stationId) {
        // If either id is blank, this returns null without touching the cache.
        return (StringUtil.isBlank(stallId) || StringUtil.isBlank(stationId)) ? null :
            smartAllocationCache.simpleHget(CachePrefixEnum.SETTING_SMART_ALLOCATION_STATION,stallId,
                stationId, new TypeReference<StationFulfillCapacityModel>() {
            });
    }

    @Override
    public boolean simpleDel(String stallId) {
        // A blank stall id reports true, as if the delete had succeeded, and makes no cache call.
        // Otherwise the integration's own result is returned.
        return StringUtil.isBlank(stallId) ? Boolean.TRUE : (smartAllocationCache
            .simpleDel(CachePrefixEnum.SETTING_SMART_ALLOCATION_STATION, stallId));
    }

    @Override
    public boolean simpleHDel(String stallId, String stationId) {
        // Same rule as simpleDel: a blank stall id or station id counts as success and skips the
        // cache.
        return (StringUtil.isBlank(stallId) || StringUtil.isBlank(stationId)) ? Boolean.TRUE :
            smartAllocationCache.simpleHdel(CachePrefixEnum.SETTING_SMART_ALLOCATION_STATION,
                stallId, stationId);
    }

    @Override
    public List<StationFulfillCapacityModel> simpleHGetAll(String stallId) {
       // A blank stall id returns an empty list without a cache lookup.
       if (StringUtil.isBlank(stallId)) {
           return ListUtil.empty();
       }
      Map<String, StationFulfillCapacityModel> mapStationFulfillCapacityModel = smartAllocationCache
          .simpleHgetAll(CachePrefixEnum.SETTING_SMART_ALLOCATION_STATION, stallId,
              new TypeReference<StationFulfillCapacityModel>() {
      });
      // An empty or null hash result also maps to an empty list.
      if (CollectionUtil.isEmpty(mapStationFulfillCapacityModel)) {
          return ListUtil.empty();
      }
      // The list holds the map's values, in whatever order the returned map iterates them.
      return ListUtil.toList(mapStationFulfillCapacityModel.values());
    }

}
