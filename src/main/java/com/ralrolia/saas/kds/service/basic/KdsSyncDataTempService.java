/*
 * Temporary sync-data records, kept per shop and data name. Supports a query, an add, and two
 * forms of delete, each of which returns an Integer.
 */
package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.basic.KdsSyncDataTempModel;

import java.util.List;

public interface KdsSyncDataTempService {

    List<KdsSyncDataTempModel> queryKdsSyncDataTempList(String shopId,String name,Integer isAll);

    void addKdsSyncDataTemp(KdsSyncDataTempModel kdsSyncDataTemp);

    Integer deleteKdsSyncDataTemp(String shopId,String dataName);

    Integer deleteKdsSyncDataTemp(List<KdsSyncDataTempModel> kdsSyncDataTemps);
}
