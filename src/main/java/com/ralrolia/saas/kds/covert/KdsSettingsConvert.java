package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.entity.basic.KdsSettingsDO;
import com.ralrolia.saas.kds.entity.setting.KdsDataVersionDO;
import com.ralrolia.saas.kds.model.basic.TokenModel;
import com.ralrolia.saas.kds.model.setting.KdsDataVersionModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * KDS 设置实体转换器
 */
@Mapper(imports = {TokenModel.class})
public interface KdsSettingsConvert {
    // Resolved to KdsSettingsConvertImpl by MapStruct's naming convention; keep the declared
    // methods and the Impl matching.
    KdsSettingsConvert INSTANCE = Mappers.getMapper(KdsSettingsConvert.class);
    /**
     * KdsSettingsDO 转 KdsSettingsModel
     *
     * @param object KdsSettingsDO对象
     * @return KdsSettingsModel
     */
    KdsSettingsModel convert(KdsSettingsDO object);

    /**
     * KdsSettingsDO List 转 KdsSettingsModel List
     *
     * @param objects KdsSettingsDO对象
     * @return KdsSettingsModel
     */
    List<KdsSettingsModel> convert(List<KdsSettingsDO> objects);
    /**
     * KdsSettingsModel 转 KdsSettingsDO
     *
     * @param object KdsSettingsModel对象
     * @return KdsSettingsDO
     */
    KdsSettingsDO convert(KdsSettingsModel object);
    // Cannot be named convert: it would have the same erased List parameter as
    // convert(List<KdsSettingsDO>) and fail to compile.
    List<KdsSettingsDO> convertSettings(List<KdsSettingsModel> kdsSettingsModelList);

    /**
     * KdsDataVersionDO 转 KdsDataVersionModel
     *
     * @param object KdsDataVersionDO
     * @return KdsDataVersionModel
     */
    KdsDataVersionModel convert(KdsDataVersionDO object);


    /**
     * KdsDataVersionModel 转 KdsDataVersionDO
     *
     * @param object KdsDataVersionModel
     * @return KdsDataVersionDO
     */
    KdsDataVersionDO convert(KdsDataVersionModel object);

    /**
     * List<KdsDataVersionModel> 转 List<KdsDataVersionDO>
     *
     * @param dataVersionModels List<KdsDataVersionModel>
     * @return List<KdsDataVersionDO>
     */
    List<KdsDataVersionDO> convertDataVersions(List<KdsDataVersionModel> dataVersionModels);
}
