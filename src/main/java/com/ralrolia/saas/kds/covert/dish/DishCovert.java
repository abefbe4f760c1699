/*
 * Declares how dish data from the goods service becomes the KDS DishDTO, either from a cookbook
 * SKU or from a stock record, and how a KDS SKU query request becomes the goods query request.
 * Fields the annotations don't name are copied by matching property names. The sale total and
 * residual are computed in DishCovertUtils.
 */
package com.ralrolia.saas.kds.covert.dish;

import com.ralrolia.saas.kds.facade.setting.request.DishSkuInfoQueryRequest;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;
import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;
import com.ralrolia.saas.pos.goods.request.DishSkuQueryRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishDTO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * 菜品转换对象
 */
@Mapper(imports = {NumberUtil.class, StringUtil.class, YesOrNoEnum.class})
public interface DishCovert {

    DishCovert INSTANCE = Mappers.getMapper(DishCovert.class);

    /**
     * CookbookDishCompleteSkuDTO转化为 DishDTO
     * @param skuDTO
     * @return
     */
    @Mappings({
            // Unit, type, weigh flag and name come from the nested dish base, which must be
            // non-null or the mapping throws a NullPointerException. Residual is always empty for
            // cookbook SKUs, and saleTotal is set only in cycle stock mode.
            @Mapping(target = "unitName", expression = "java(skuDTO.getDishBaseDTO().getUnitName())"),
            @Mapping(target = "dishType", expression = "java(skuDTO.getDishBaseDTO().getDishType())"),
            @Mapping(target = "weighFlag", expression = "java(skuDTO.getDishBaseDTO().getWeighFlag())"),
            @Mapping(target = "skuName", expression = "java(skuDTO.getDishBaseDTO().getDishName())"),
            @Mapping(target = "price", source = "sellPriceStr"),
            @Mapping(target = "residual", expression = "java(\"\")"),
            @Mapping(target = "saleTotal", expression = "java(DishCovertUtils.convertSaleTotal(skuDTO))"),
    })
    DishDTO transToDishDTO(CookbookDishCompleteSkuDTO skuDTO);


    /**
     * DishStockDTO 转换为 DishDTO
     * @param stockDishDto
     * @return
     */
    @Mappings({
            // Stock records do not supply the sell-out state here, so clearFlag is fixed to "Y".
            // Residual falls back to "0" when the stock record has none.
            @Mapping(target = "skuId", source = "dishSkuId"),
            @Mapping(target = "skuName", source = "dishSkuName"),
            @Mapping(target = "clearFlag", expression = "java(\"Y\")"), // 默认是Y
            @Mapping(target = "price", source = "dishSkuPrice"),
            @Mapping(target = "residual", expression = "java(DishCovertUtils.convertResidualFromDishStockDTO(stockDishDto))"),
    })
    DishDTO transStockDishToDishDTO(DishStockDTO stockDishDto);


    DishSkuQueryRequest transDishSkuInfoQueryRequest(DishSkuInfoQueryRequest request);


}
