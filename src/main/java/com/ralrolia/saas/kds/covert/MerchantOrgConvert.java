/*
 * Declares MapStruct mappings for merchant organisation data: MerchantOrgDO to MerchantOrgModel
 * and back, singly and as lists, a model-to-model copy, and a model-to-ShopInfoDTO conversion,
 * with properties matched by name except where mapped explicitly.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.entity.basic.MerchantOrgDO;
import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface MerchantOrgConvert {

    MerchantOrgConvert INSTANCE = Mappers.getMapper(MerchantOrgConvert.class);

    /**
     * model -> do
     */
    List<MerchantOrgDO> convertDoList(List<MerchantOrgModel> merchantOrgModels);

    /**
     * model -> do
     */
    MerchantOrgDO convertDo(MerchantOrgModel merchantOrgModel);

    /**
     * do -> model
     */
    List<MerchantOrgModel> convertModelList(List<MerchantOrgDO> merchantOrgDOS);

    /**
     * do -> model
     */
    MerchantOrgModel convertModel(MerchantOrgDO merchantOrgDO);


    /**
     * model -> model copy
     */
    MerchantOrgModel convertModel(MerchantOrgModel originalOrgModel);

    /**
     * 核心模型 转 pos-saas外部接口返回结果
     */
    @Mappings({
            // ShopInfoDTO names the brand and shop ids differently from the model, so both are
            // mapped explicitly; without these entries kryBrandId and kryShopId would stay unset.
            @Mapping(source = "outBrandId", target = "kryBrandId"),
            @Mapping(source = "outShopId", target = "kryShopId")
    })
    ShopInfoDTO convert(MerchantOrgModel model);
}
