/*
 * Keeps table areas and tables consistent between the repositories and the shop-keyed
 * KdsShopTableCacheService, and serves reads from the cache first with a repository fallback. The
 * delete methods clear the repository and the cache entries for the shop held in the local server
 * context. The batch sync methods delete rows matching the incoming list, insert the list, purge
 * rows the repository treats as invalid and then put the same list into the cache. The getMapBy
 * methods index a list by id.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.cache.settings.KdsShopTableCacheService;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.basic.TableAreaRepository;
import com.ralrolia.saas.kds.repository.basic.TableRepository;
import com.ralrolia.saas.kds.service.basic.TableService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TableServiceImpl implements TableService {

    @Autowired
    private TableAreaRepository tableAreaRepository;

    @Autowired
    private TableRepository tableRepository;

    @Autowired
    private KdsShopTableCacheService shopTableCacheService;


    @Override
    public void deleteAllTableArea() {
        this.tableAreaRepository.deleteAll();
        // The shop id comes from the local server context rather than an argument, so the cache
        // clear acts on whichever shop the context currently holds.
        this.shopTableCacheService.deleteAllTableAreas(LocalServerSpringHolder.get().getShopId());
    }

    @Override
    public void batchSyncTableArea(List<TableAreaModel> tableAreaModels) {
        // An empty or null list returns without touching the repository or the cache, so an empty
        // sync never clears data; clearing goes through deleteAllTableArea.
        if (CollectionUtil.isEmpty(tableAreaModels)) {
            return;
        }
        // Rows for the incoming areas are deleted before insertion and invalid rows are purged
        // afterwards; the cache is updated last, only after every repository step has returned.
        this.tableAreaRepository.deleteTableArea(tableAreaModels);
        this.tableAreaRepository.batchSyncTableAreaData(tableAreaModels);
        this.tableAreaRepository.deleteTableAreaInvalid();
        this.shopTableCacheService.putTableAreas(tableAreaModels);
    }

    @Override
    public void deleteAllTable() {
        this.tableRepository.deleteAll();
        this.shopTableCacheService.deleteAllTables(LocalServerSpringHolder.get().getShopId());
    }

    @Override
    public void batchSyncTable(List<TableModel> tableModels) {
        if (CollectionUtil.isEmpty(tableModels)) {
            return;
        }
        // Same delete, insert, purge and cache order as batchSyncTableArea, applied to tables.
        this.tableRepository.deleteTable(tableModels);
        this.tableRepository.batchSyncTableData(tableModels);
        this.tableRepository.deleteTableInvalid();
        this.shopTableCacheService.putTables(tableModels);
    }

    @Override
    public List<TableAreaModel> queryShopArea(String shopId) {
        List<TableAreaModel> tableAreaModels = this.shopTableCacheService.getTableAreas(shopId);
        // An empty cached list counts as a miss; the repository fallback takes no shop id, and its
        // result is returned without being put back into the cache.
        if (CollectionUtil.isEmpty(tableAreaModels)) {
            tableAreaModels = this.tableAreaRepository.queryShopArea();
        }
        return tableAreaModels;
    }

    @Override
    public TableAreaModel queryArea(String shopId, String areaId) {
        TableAreaModel tableAreaModel = this.shopTableCacheService.getTableArea(shopId, areaId);
        // On a miss, both the shop id and the area id are passed to the repository.
        if (ObjectUtil.isNull(tableAreaModel)) {
            tableAreaModel = this.tableAreaRepository.queryShopArea(shopId, areaId);
        }
        return tableAreaModel;
    }

    @Override
    public List<TableModel> queryShopTable(String shopId) {
        List<TableModel> tableModels = this.shopTableCacheService.getTables(shopId);
        if (CollectionUtil.isEmpty(tableModels)) {
            // An empty cached list counts as a miss, and the fallback query takes no shop id, as
            // in queryShopArea.
            tableModels = this.tableRepository.queryShopTable();
        }
        return tableModels;
    }

    @Override
    public TableModel queryTable(String shopId, String tableId) {
        TableModel tableModel = this.shopTableCacheService.getTable(shopId, tableId);
        if (ObjectUtil.isNull(tableModel)) {
            tableModel = this.tableRepository.queryShopTable(shopId, tableId);
        }
        return tableModel;
    }

    @Override
    public Map<String, TableAreaModel> getMapByAreaId(List<TableAreaModel> tableAreaModels) {
        if (CollectionUtil.isEmpty(tableAreaModels)) {
            // Null or empty input returns MapUtil.empty() instead of a new map.
            return MapUtil.empty();
        }
        Map<String, TableAreaModel> mapTableArea = MapUtil.newHashMap(CollectionUtil.size(tableAreaModels));
        for (TableAreaModel tableAreaModel : tableAreaModels) {
            // Under Map.put, a duplicate id keeps the later entry; e.g. two areas with id "A"
            // leave only the second in the map.
            mapTableArea.put(tableAreaModel.getId(), tableAreaModel);
        }
        return mapTableArea;
    }

    @Override
    public Map<String, TableModel> getMapByTableId(List<TableModel> tableModels) {
        if (CollectionUtil.isEmpty(tableModels)) {
            return MapUtil.empty();
        }
        Map<String, TableModel> mapTable = MapUtil.newHashMap(CollectionUtil.size(tableModels));
        for (TableModel tableModel : tableModels) {
            // As with areas, a later table with a repeated id replaces the earlier one.
            mapTable.put(tableModel.getId(), tableModel);
        }
        return mapTable;
    }
}
