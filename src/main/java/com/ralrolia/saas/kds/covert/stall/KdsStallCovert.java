/*
 * Declares conversions between the stall persistence records and their in-memory models, plus
 * stall-to-station DTO and processing-flow conversions, each with a single-object and a list form.
 * Most fields carry over by matching names. The JSON-backed fields are the exception: extInfo is
 * parsed from a JSON string into a Map<String,String> on the way to a model and serialized back on
 * the way to a record, and orderSources likewise becomes orderSourceList. Callers reach every
 * conversion through the shared INSTANCE.
 */
package com.ralrolia.saas.kds.covert.stall;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsStallDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallDishDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallFlowDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallTableDO;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallFlowModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallTableModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;

import java.util.List;
import java.util.Map;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * JsonUtil, TypeReference and Map are listed as imports so the expression strings below can use
 * their simple names, because each expression is placed as Java source into the implementing
 * class.
 */
@Mapper(imports = {JsonUtil.class, TypeReference.class, Map.class})
public interface KdsStallCovert {
    // Mappers.getMapper loads the class named after this interface with an Impl suffix in the same
    // package, so INSTANCE is a KdsStallCovertImpl; that class keeps no fields, so one shared
    // instance serves all callers.
    KdsStallCovert INSTANCE = Mappers.getMapper(KdsStallCovert.class);

    /**
     * KdsStallDO 转换为 KdsStallModel
     *
     * @param kdsStallDO
     * @return
     */
    @Mappings({
        // The anonymous TypeReference subclass keeps the full generic type Map<String,String> at
        // runtime, which Map.class alone cannot express, so the parser knows the values are
        // strings.
        @Mapping(target = "extInfo", expression = "java(JsonUtil.parse4Map(kdsStallDO.getExtInfo(), new TypeReference<Map<String,String>>(){}.getType()))"),
        @Mapping(target = "orderSourceList", expression = "java(JsonUtil.parseArray(kdsStallDO.getOrderSources(),String.class))")
    })
    KdsStallModel covertKdsStallDO2Model(KdsStallDO kdsStallDO);

    /**
     * KdsStallDO list 转换为 KdsStallModel list
     *
     * @param kdsStallDOList
     * @return
     */
    List<KdsStallModel> covertKdsStallDO2Model(List<KdsStallDO> kdsStallDOList);

    /**
     * KdsStallModel 转换为 KdsStallDO
     *
     * @param kdsStallModel
     * @return
     */
    @Mappings({
        @Mapping(target = "extInfo", expression = "java(JsonUtil.toJSONString(kdsStallModel.getExtInfo()))"),
        @Mapping(target = "orderSources", expression = "java(JsonUtil.toJSONString(kdsStallModel.getOrderSourceList()))")
    })
    KdsStallDO covertKdsStallModel2DO(KdsStallModel kdsStallModel);

    /**
     * kdsStallModel list 转换为 KdsStallDO list
     *
     * @param kdsStallModels
     * @return
     */
    List<KdsStallDO> covertKdsStallModels2DOs(List<KdsStallModel> kdsStallModels);

    /**
     * KdsStallDishModel 转换为 KdsStallDishDO
     *
     * @param kdsStallDishModel
     * @return
     */

    @Mappings(@Mapping(target = "extInfo", expression = "java(JsonUtil.toJSONString(kdsStallDishModel.getExtInfo()))"))
    KdsStallDishDO covertKdsStallDishModel2DO(KdsStallDishModel kdsStallDishModel);

    /**
     * KdsStallDishModel list 转换为 KdsStallDishDO list
     *
     * @param kdsStallDishModels
     * @return
     */
    List<KdsStallDishDO> covertKdsStallDishModels2DOs(List<KdsStallDishModel> kdsStallDishModels);

    /**
     * KdsStallTableModel 转换为 KdsStallTableDO
     *
     * @param kdsStallTableModel
     * @return
     */

    @Mappings(@Mapping(target = "extInfo", expression = "java(JsonUtil.toJSONString(kdsStallTableModel.getExtInfo()))"))
    KdsStallTableDO covertKdsStallTableModel2DO(KdsStallTableModel kdsStallTableModel);

    /**
     * KdsStallTableModel list 转换为 KdsStallTableDO list
     *
     * @param kdsStallTableModels
     * @return
     */
    List<KdsStallTableDO> covertKdsStallTableModels2DOs(List<KdsStallTableModel> kdsStallTableModels);

    /**
     * KdsStallDishDO转化为 KdsStallDishModel
     *
     * @param kdsStallDishDO
     * @return
     */
    @Mappings(@Mapping(target = "extInfo", expression = "java(JsonUtil.parse4Map(kdsStallDishDO.getExtInfo(), new TypeReference<Map<String,String>>(){}.getType()))"))
    KdsStallDishModel covertKdsStallDishDO2Model(KdsStallDishDO kdsStallDishDO);

    /**
     * KdsStallDishDO list转化为 KdsStallDishModel list
     *
     * @param kdsStallDishDOList
     * @return
     */
    List<KdsStallDishModel> covertKdsStallDishDO2Model(List<KdsStallDishDO> kdsStallDishDOList);

    // id is ignored and the stall's own id goes to stallId, so the DTO's id never receives the
    // stall id; a model with id 42 gives a DTO with stallId 42 and id left unset.
    @Mappings({
        @Mapping(target = "id",ignore = true),
        @Mapping(target = "stallId",source = "id")})
    StationStallDTO covertkdsStallModel2DTO(KdsStallModel kdsStallModel);

    // Applies the single-object overload above to each element.
    List<StationStallDTO> covertkdsStallModel2DTO(List<KdsStallModel> kdsStallModelList);

    /**
     *加工流向DO转model
     * @param kdsStallFlowDO
     * @return
     */
    KdsStallFlowModel covertKdsStallFlowDO2Model(KdsStallFlowDO kdsStallFlowDO);

    /**
     *加工流向DO list转model list
     * @param kdsStallFlowDOList
     * @return
     */
    List<KdsStallFlowModel>  covertKdsStallFlowDO2Model(List<KdsStallFlowDO> kdsStallFlowDOList);

}
