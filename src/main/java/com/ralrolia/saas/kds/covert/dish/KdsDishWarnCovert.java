/*
 * Declares two-way conversions between the stored dish warning record and its model, singly and as
 * lists. The only field needing work is extInfo, which is kept as JSON text in the record and as a
 * String-to-String map in the model. Every other field is copied by name.
 */
package com.ralrolia.saas.kds.covert.dish;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsDishWarnDO;
import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.List;
import java.util.Map;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * 菜品预警转换对象
 */
@Mapper(imports = { JsonUtil.class, TypeReference.class, Map.class})
public interface KdsDishWarnCovert {

    KdsDishWarnCovert INSTANCE = Mappers.getMapper(KdsDishWarnCovert.class);

    /**
     * KdsDishWarnDO转化为 KdsDishWarnModel
     * @param kdsDishWarnDO
     * @return
     */
    @Mappings({
            // The anonymous TypeReference subclass keeps the Map<String,String> generic type at
            // runtime, so the JSON is parsed into that map type.
            @Mapping(target = "extInfo", expression = "java(JsonUtil.parse4Map(kdsDishWarnDO.getExtInfo(), new TypeReference<Map<String,String>>(){}.getType()))"),
    })
    KdsDishWarnModel covertKdsDishWarnDO2Model(KdsDishWarnDO kdsDishWarnDO);

    List<KdsDishWarnModel> covertKdsDishWarnDO2Model(List<KdsDishWarnDO> kdsDishWarnDOList);

    /**
     * KdsDishWarnModel转化为 KdsDishWarnDO
     * @param kdsDishWarnModel
     * @return
     */

    @Mappings({
            @Mapping(target = "extInfo", expression = "java(JsonUtil.toJSONString(kdsDishWarnModel.getExtInfo()))"),
    })
    KdsDishWarnDO covertKdsDishWarnModel2DO(KdsDishWarnModel kdsDishWarnModel);

    List<KdsDishWarnDO> covertKdsDishWarnModels2DOs(List<KdsDishWarnModel> kdsDishWarnModels);

}
