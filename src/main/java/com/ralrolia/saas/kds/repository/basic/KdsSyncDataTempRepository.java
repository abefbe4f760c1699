/*
 * Declares storage for temporary sync data rows, queried by data type, kds type and operate type,
 * and removed either by the data type and kds type pair or by an explicit list of models.
 */
package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.basic.KdsSyncDataTempModel;

import java.util.List;

public interface KdsSyncDataTempRepository {

    // 新增
    Integer insert(KdsSyncDataTempModel kdsSyncDataTempModel);

    // 查询
    List<KdsSyncDataTempModel> queryKdsSyncDataTempList(String dataType, String kdsType, Integer operateType);

    // 批量删除
    Integer deleteKdsSyncDataTemp(String dataType, String kdsType);

    Integer deleteKdsSyncDataTemp(List<KdsSyncDataTempModel> kdsSyncDataTempModelList);
}
