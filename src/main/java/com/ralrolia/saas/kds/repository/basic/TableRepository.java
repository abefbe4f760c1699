/*
 * Declares table storage: sync a batch, remove invalid, listed or all rows, and query every table
 * or one table by outer shop id and outer table id.
 */
package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.basic.TableModel;

import java.util.List;

public interface TableRepository {

    void deleteTableInvalid();

    void deleteTable(List<TableModel> models);

    void batchSyncTableData(List<TableModel> models);

    List<TableModel> queryShopTable();

    TableModel queryShopTable(String outShopId, String outTableId);

    boolean deleteAll();
}
