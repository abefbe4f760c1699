/*
 * Declares MapStruct conversions for generic station rows, printer station rows and station dish
 * rows. Only extInfo gets an explicit mapping: it is parsed from JSON text into a String map on
 * read and serialized back on write. All other properties move by matching names.
 */
package com.ralrolia.saas.kds.covert.station;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsStationDishDO;
import com.ralrolia.saas.kds.entity.setting.PrinterStationDO;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDishModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.List;
import java.util.Map;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper(imports = {
    JsonUtil.class,
    TypeReference.class,
    Map.class})
public interface KdsStationCovert {
    // Mappers.getMapper resolves this to the Impl-suffixed class of this interface, and callers
    // share the one instance.
    KdsStationCovert INSTANCE = Mappers.getMapper(KdsStationCovert.class);

    @Mappings({
        @Mapping(target = "extInfo",
            expression = "java(JsonUtil.parse4Map(kdsStationDO.getExtInfo(), new TypeReference<Map<String,String>>(){}"
                + ".getType()))")
    })
    KdsStationModel covertKdsStationDO2Model(KdsStationDO kdsStationDO);

    List<KdsStationModel> covertKdsStationDO2Model(List<KdsStationDO> kdsStationDOs);

    @Mappings({
        @Mapping(target = "extInfo", expression = "java(JsonUtil.toJSONString(kdsStationModel.getExtInfo()))")
    })
    KdsStationDO covertKdsStationModel2DO(KdsStationModel kdsStationModel);

    List<KdsStationDO> covertKdsStationModels2DOs(List<KdsStationModel> kdsStationModels);

    // Printer stations and station dishes have no @Mapping, so their conversions rely entirely on
    // same-named properties of matching types. The list method converts each element through
    // covertPrinterStitionDO2Model.
    List<PrinterStationModel> covertPrinterStitionDO2Models(List<PrinterStationDO> printerStationDOs);
    PrinterStationModel      covertPrinterStitionDO2Model(PrinterStationDO printerStationDO);

    KdsStationDishModel covertKdsStationDishDO2Model(KdsStationDishDO kdsStationDishDO);

}
