/*
 * Declares table area storage: sync a batch, remove invalid, listed or all rows, and query every
 * area or one area by outer shop id and outer area id.
 */
package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.basic.TableAreaModel;

import java.util.List;

public interface TableAreaRepository {

    void deleteTableAreaInvalid();

    void deleteTableArea(List<TableAreaModel> models);

    void batchSyncTableAreaData(List<TableAreaModel> models);

    List<TableAreaModel> queryShopArea();

    TableAreaModel queryShopArea(String outShopId, String outAreaId);

    boolean deleteAll();
}
