/*
 * Declares the MapStruct mapping contract between stored station rows and their service models for
 * kitchen, printer and monitor stations. Plain properties with matching names are copied by
 * MapStruct's name matching. Each @Mapping expression handles a column kept as JSON text: reading
 * parses it into a map, list or object through JsonUtil, and writing turns the model value back
 * into a string with JsonUtil.toJSONString. Callers reach every method through the shared
 * INSTANCE.
 */
package com.ralrolia.saas.kds.covert.station;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsKitchenStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsMonitorStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsPrinterStationDO;
import com.ralrolia.saas.kds.model.setting.station.CallSettingModel;
import com.ralrolia.saas.kds.model.setting.station.KdsKitchenStationModel;
import com.ralrolia.saas.kds.model.setting.station.StationViewModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.KdsMonitorStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.KdsPrinterStationModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.List;
import java.util.Map;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * The imports attribute makes these types resolvable in the implementing source, because the
 * expression strings below name JsonUtil, TypeReference, Map and the model classes without package
 * prefixes; an expression that names a new type needs that type added here.
 */
@Mapper(imports = {JsonUtil.class, TypeReference.class, Map.class, StationViewModel.class, VoiceWarnModel.class,
    CallSettingModel.class})
public interface KdsKitchenStationCovert {

    // Mappers.getMapper loads the class in this package named after this interface with an Impl
    // suffix and creates one instance, so that class name has to stay in step with the interface
    // name.
    KdsKitchenStationCovert INSTANCE = Mappers.getMapper(KdsKitchenStationCovert.class);

    // The DO keeps four properties as JSON text, and stationView feeds viewList while voiceWarn
    // feeds voiceWarnList, so these targets cannot come from name matching. The anonymous
    // TypeReference subclass keeps the full Map<String,String> type, which a plain Map.class would
    // lose to erasure.
    @Mappings({
        @Mapping(target = "extInfo",
            expression =
                "java(JsonUtil.parse4Map(kdsKitchenStationDO.getExtInfo(), new TypeReference<Map<String,String>>(){}"
                    + ".getType()))"),
        @Mapping(target = "viewList",
            expression = "java(JsonUtil.parseArray(kdsKitchenStationDO.getStationView(),StationViewModel.class))"),
        @Mapping(target = "voiceWarnList",
            expression = "java(JsonUtil.parseArray(kdsKitchenStationDO.getVoiceWarn(),VoiceWarnModel.class))"),
        @Mapping(target = "callSetting",
            expression = "java(JsonUtil.parseObject(kdsKitchenStationDO.getCallSetting(),CallSettingModel.class))")})
    KdsKitchenStationModel covertKdsKitchenStationDO2Model(KdsKitchenStationDO kdsKitchenStationDO);


    // Shares its name with the single-object method, and MapStruct converts each element through
    // that method, so the JSON parsing above is applied to every element.
    List<KdsKitchenStationModel> covertKdsKitchenStationDO2Model(List<KdsKitchenStationDO> kdsKitchenStationDOList);

    @Mappings({
        @Mapping(target = "extInfo", expression = "java(JsonUtil.toJSONString(kdsKitchenStationModel.getExtInfo()))"),
        @Mapping(target = "stationView", expression = "java(JsonUtil.toJSONString(kdsKitchenStationModel.getViewList()))"),
        @Mapping(target = "voiceWarn",
            expression = "java(JsonUtil.toJSONString(kdsKitchenStationModel.getVoiceWarnList()))"),
        @Mapping(target = "callSetting",
            expression = "java(JsonUtil.toJSONString(kdsKitchenStationModel.getCallSetting()))")})
    KdsKitchenStationDO covertKdsKitchenStationModel2DO(KdsKitchenStationModel kdsKitchenStationModel);



    @Mappings(
        {@Mapping(target = "extInfo", expression = "java(JsonUtil.toJSONString(kdsPrinterStationModel.getExtInfo()))")})
    KdsPrinterStationDO covertKdsPrinterStationModel2DO(KdsPrinterStationModel kdsPrinterStationModel);

    @Mappings({@Mapping(target = "extInfo",
        expression = "java(JsonUtil.parse4Map(kdsPrinterStationDO.getExtInfo(), new TypeReference<Map<String,String>>"
            + "(){}"
            + ".getType()))")})
    KdsPrinterStationModel covertKdsPrinterStationDO2Model(KdsPrinterStationDO kdsPrinterStationDO);

    List<KdsPrinterStationModel> covertKdsPrinterStationDO2Models(List<KdsPrinterStationDO> kdsPrinterStationDOs);



    @Mappings({@Mapping(target = "extInfo", expression = "java(JsonUtil.toJSONString(kdsMonitorStationModel.getExtInfo()))"),
        @Mapping(target = "voiceWarn", expression = "java(JsonUtil.toJSONString(kdsMonitorStationModel.getVoiceWarnList()))")})
    KdsMonitorStationDO covertKdsMonitorStationModel2DO(KdsMonitorStationModel kdsMonitorStationModel);

    List<KdsMonitorStationDO> covertKdsMonitorStationModels2DOs(List<KdsMonitorStationModel> kdsMonitorStationModels);


    @Mappings({@Mapping(target = "extInfo",
        expression = "java(JsonUtil.parse4Map(kdsMonitorStationDO.getExtInfo(), new TypeReference<Map<String,String>>"
            + "(){}"
            + ".getType()))"),
        @Mapping(target = "voiceWarnList",
            expression = "java(JsonUtil.parseArray(kdsMonitorStationDO.getVoiceWarn(),VoiceWarnModel.class))")})
    KdsMonitorStationModel covertKdsMonitorStationDO2Model(KdsMonitorStationDO kdsMonitorStationDO);

    List<KdsMonitorStationModel> covertKdsMonitorStationDO2Models(List<KdsMonitorStationDO> kdsMonitorStationDOs);




}
