/*
 * Declares the MapStruct mappings for sync records and sync versions between DO, model and DTO
 * forms. Properties map by matching names, except that busi needs a custom expression in the
 * record mappings, because the DO holds it as JSON text while the model holds a list of
 * SyncBusiEnum.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.dto.basic.KdsSyncRecordDTO;
import com.ralrolia.saas.kds.entity.basic.KdsSyncRecordDO;
import com.ralrolia.saas.kds.entity.basic.KdsSyncVersionDO;
import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;
import com.ralrolia.saas.kds.model.basic.KdsSyncVersionModel;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * Importing these two classes lets the expression strings below name JsonUtil and SyncBusiEnum
 * without full package paths.
 */
@Mapper(imports = {JsonUtil.class, SyncBusiEnum.class})
public interface KdsSyncRecordConvert {

    // Mappers.getMapper loads the implementing class named after this interface with an Impl
    // suffix, so KdsSyncRecordConvertImpl serves this instance.
    KdsSyncRecordConvert INSTANCE = Mappers.getMapper(KdsSyncRecordConvert.class);

    List<KdsSyncRecordDO> convert(List<KdsSyncRecordModel> kdsSyncRecordModels);

    @Mappings({
            @Mapping(target = "busi", expression = "java( JsonUtil.toJSONString(model.getBusi()) )")
    })
    KdsSyncRecordDO convert(KdsSyncRecordModel model);

    @Mappings({
            @Mapping(target = "busi", expression = "java( model.toBusiList() )")
    })
    KdsSyncRecordDTO convertSyncRecordModelToDTO(KdsSyncRecordModel model);
    @Mappings({
            // Reverses the serialization used when building a DO, parsing the stored JSON back
            // into SyncBusiEnum values.
            @Mapping(target = "busi", expression = "java( JsonUtil.parseArray(record.getBusi(), SyncBusiEnum.class) )")
    })
    KdsSyncRecordModel convertModel(KdsSyncRecordDO record);

    KdsSyncVersionDO convertSyncVersion(KdsSyncVersionModel kdsSyncVersionModel);

    KdsSyncVersionModel convertSyncVersion(KdsSyncVersionDO kdsSyncVersionDO);

    List<KdsSyncRecordModel> convertModel(List<KdsSyncRecordDO> accounts);

    KdsSyncRecordModel convertKdsSyncRecordModel(KdsSyncRecordModel kdsSyncRecordModel);

    List<KdsSyncRecordModel> convertKdsSyncRecordModelList(List<KdsSyncRecordModel> models);
}
