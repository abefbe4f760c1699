/*
 * Declares a cache for a shop's table areas and tables, with single and batch puts for each, bulk
 * deletion and listing per shop id, and single lookup of an area by shop and area id or of a table
 * by table id and table number.
 */
package com.ralrolia.saas.kds.cache.settings;

import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;

import java.util.List;

/**
 * 桌位 缓存服务
 *
 */
public interface KdsShopTableCacheService {

    void putTableArea(TableAreaModel tableAreaModel);

    void putTableAreas(List<TableAreaModel> tableAreaModels);

    void deleteAllTableAreas(String shopId);

    List<TableAreaModel> getTableAreas(String shopId);

    TableAreaModel getTableArea(String shopId, String tableAreaId);

    void putTable(TableModel tableModel);

    void putTables(List<TableModel> tableModels);

    void deleteAllTables(String shopId);

    List<TableModel> getTables(String shopId);

    TableModel getTable(String tableId, String tableNumber);

}
