/*
 * Declares conversions from the goods stock record to the KDS stock DTO, and from KDS meal-period
 * stock entries back to the goods meal-period model, either singly or as a list.
 */
package com.ralrolia.saas.kds.covert.dish;

import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;
import com.ralrolia.saas.pos.goods.model.stock.MealPeriodStockModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.KdsDishStockDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.MealPeriodStockDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class KdsDishStockConvert {
    public static final KdsDishStockConvert INSTANCE = Mappers.getMapper(KdsDishStockConvert.class);

    public abstract KdsDishStockDTO convertKdsDishStock(DishStockDTO dishStockDTO);

	/**
	 * sellOutFlag is ignored, so converted meal-period models never take it from the DTO.
	 */
	@Mappings(@Mapping(target = "sellOutFlag", ignore = true))
	public abstract MealPeriodStockModel convert2MealPeriodStockModel(MealPeriodStockDTO dto);

	public abstract List<MealPeriodStockModel> convert2MealPeriodStockModel(List<MealPeriodStockDTO> dtoList);

}
