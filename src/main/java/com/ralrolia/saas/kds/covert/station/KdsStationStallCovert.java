/*
 * Declares the MapStruct mapping between KdsStationStallDO and KdsStationStallModel, copying
 * same-named properties and turning the extInfo JSON string into Map<String,String> and back
 * through @Mapping expressions; INSTANCE is the shared entry point.
 */
package com.ralrolia.saas.kds.covert.station;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsStationStallDO;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.List;
import java.util.Map;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper(imports = {JsonUtil.class, TypeReference.class, Map.class})
public interface KdsStationStallCovert {

    KdsStationStallCovert INSTANCE = Mappers.getMapper(KdsStationStallCovert.class);

    //@formatter:off
    @Mappings({
            // kdsStallDO in the expression must match the method's parameter name, and the imports
            // on @Mapper let it use JsonUtil, TypeReference and Map unqualified.
            @Mapping(target ="extInfo" , expression = "java(JsonUtil.parse4Map(kdsStallDO.getExtInfo(), new TypeReference<Map<String,String>>(){}.getType()))"),
    })
    KdsStationStallModel covertKdsStationStallDO2Model(KdsStationStallDO kdsStallDO);

    List<KdsStationStallModel> covertKdsStationStallDO2Model(List<KdsStationStallDO> kdsStallDOList);

    @Mappings({
            @Mapping(target ="extInfo" , expression = "java(JsonUtil.toJSONString(kdsStallModel.getExtInfo()))"),
    })
    KdsStationStallDO covertKdsStationStallModel2DO(KdsStationStallModel kdsStallModel);
}
