/*
 * Declares the MapStruct mapping between KdsStationDeviceDO and KdsStationDeviceModel: same-named
 * properties copy directly, while extInfo is converted by the @Mapping expressions, from a JSON
 * string to Map<String,String> and back.
 */
package com.ralrolia.saas.kds.covert.station;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsStationDeviceDO;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.List;
import java.util.Map;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * The imports list lets the expression strings use JsonUtil, TypeReference and Map without package
 * names.
 */
@Mapper(imports = {JsonUtil.class, TypeReference.class, Map.class})
public interface KdsStationDeviceCovert {

    // Mappers.getMapper resolves this to the class named KdsStationDeviceCovertImpl in this
    // package.
    KdsStationDeviceCovert INSTANCE = Mappers.getMapper(KdsStationDeviceCovert.class);

    //@formatter:off
    @Mappings({
            // The expression names the parameter kdsStationDeviceDO directly, so renaming that
            // parameter breaks the mapping.
            @Mapping(target ="extInfo" , expression = "java(JsonUtil.parse4Map(kdsStationDeviceDO.getExtInfo(), new TypeReference<Map<String,String>>(){}.getType()))"),
    })
    KdsStationDeviceModel covertStationDeviceDO2Model(KdsStationDeviceDO kdsStationDeviceDO);

    List<KdsStationDeviceModel> covertStationDeviceDO2Model(List<KdsStationDeviceDO> kdsStationDeviceDOList);

    @Mappings({
            @Mapping(target ="extInfo" , expression = "java(JsonUtil.toJSONString(kdsStationDeviceModel.getExtInfo()))"),
    })
    KdsStationDeviceDO covertStationDeviceModel2DO(KdsStationDeviceModel kdsStationDeviceModel);

}
