package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.entity.basic.KdsSyncDataTempDO;
import com.ralrolia.saas.kds.model.basic.KdsSyncDataTempModel;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 历史联网同步暂存实体转换器
 */
@Mapper
public interface KdsSyncDataTempConvert {
    /**
     * Only list DO-to-model and single model-to-DO directions are declared; the generated code
     * supplies the per-element mapping for the list.
     */
    KdsSyncDataTempConvert INSTANCE = Mappers.getMapper(KdsSyncDataTempConvert.class);
    /**
     * List<KdsSyncDataTempDO> 转 List<KdsSyncDataTempModel>
     *
     * @param objects List<KdsSyncDataTempDO>
     * @return List<KdsSyncDataTempModel>
     */
    List<KdsSyncDataTempModel> convert(List<KdsSyncDataTempDO> objects);

    /**
     * KdsSyncDataTempModel 转 KdsSyncDataTempDO
     *
     * @param model KdsSyncDataTempModel
     * @return KdsSyncDataTempDO
     */
    KdsSyncDataTempDO convert(KdsSyncDataTempModel model);
}
