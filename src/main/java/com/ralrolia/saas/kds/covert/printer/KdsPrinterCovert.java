/*
 * Declares the MapStruct conversions that turn printer rows (KdsPrinterDO) and printer-test
 * requests into KdsPrinterModel, and turn models back into rows, one at a time or as lists.
 * MapStruct generates the implementation at build time, and callers reach it through INSTANCE.
 */
package com.ralrolia.saas.kds.covert.printer;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsPrinterDO;
import com.ralrolia.saas.kds.facade.setting.request.PrinterTestRequest;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.List;
import java.util.Map;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * Kds打印机covert
 */
@Mapper(imports = {JsonUtil.class, TypeReference.class, Map.class})
public interface KdsPrinterCovert {

    // Mappers.getMapper loads the generated class named after this interface with an Impl suffix,
    // so that class has to stay in this package.
    KdsPrinterCovert INSTANCE = Mappers.getMapper(KdsPrinterCovert.class);

    @Mappings({
            // extInfo is JSON text on the row and a string map on the model. These expressions are
            // pasted verbatim into generated code, so the imports listed on @Mapper must cover
            // every type they name.
            @Mapping(target = "extInfo", expression = "java(JsonUtil.parse4Map(kdsPrinterDO.getExtInfo()," +
                    " new TypeReference<Map<String,String>>(){}.getType()))"),
    })
    KdsPrinterModel covertKdsPrinterDO2Model(KdsPrinterDO kdsPrinterDO);

    // id is not copied, so a model built from a test request keeps whatever id a new
    // KdsPrinterModel starts with.
    @Mappings(
            @Mapping(target = "id", ignore = true)
    )
    KdsPrinterModel covertKdsPrinterDO2Model(PrinterTestRequest request);

    List<KdsPrinterModel> covertKdsPrinterDO2Model(List<KdsPrinterDO> kdsPrinterDOList);

    @Mappings({
            @Mapping(target = "extInfo", expression = "java(JsonUtil.toJSONString(kdsPrinterModel.getExtInfo()))"),
    })
    KdsPrinterDO covertKdsPrinterModel2DO(KdsPrinterModel kdsPrinterModel);

    List<KdsPrinterDO> covertKdsPrinterModels2DOs(List<KdsPrinterModel> kdsPrinterModels);

}
