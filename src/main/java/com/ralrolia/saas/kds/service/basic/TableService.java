/*
 * Table areas and tables for a shop: clearing and batch syncing each kind, looking them up by shop
 * or by id, and indexing lists into maps keyed by area id or table id.
 */
package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;

import java.util.List;
import java.util.Map;

/**
 * @Title: TableService
 */
public interface TableService {


    /*********************餐桌区域**************************/
    void deleteAllTableArea();

    /**
     * Areas and tables are synced through separate calls, and each kind has its own delete-all.
     */
    void batchSyncTableArea(List<TableAreaModel> tableAreaModels);

    /*********************餐桌************************/
    void deleteAllTable();

    void batchSyncTable(List<TableModel> tableModels);

    /**
     * 查询全部台区
     */
    List<TableAreaModel> queryShopArea(String shopId);

    /**
     * 查询指定台区
     */
    TableAreaModel queryArea(String shopId, String areaId);


    /**
     * 查询全部台桌
     */
    List<TableModel> queryShopTable(String shopId);

    /**
     * 查询指定台桌
     */
    TableModel queryTable(String shopId, String tableId);

    /**
     * 台区转map
     */
    Map<String, TableAreaModel> getMapByAreaId(List<TableAreaModel> shopAreaList);

    /**
     * 台桌转map
     */
    Map<String, TableModel> getMapByTableId(List<TableModel> shopTableList);
}
