/*
 * Implements the stock conversions by copying fields into new objects. The stock record's
 * meal-period list goes through a per-element copy from the goods MealPeriodStockDTO to the KDS
 * type of the same name. The reverse direction builds MealPeriodStockModel objects and converts
 * the two quantity fields to BigDecimal. Every method returns null for null input, and the list
 * methods keep element order and turn null elements into null entries.
 */
package com.ralrolia.saas.kds.covert.dish;

import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;
import com.ralrolia.saas.pos.goods.model.stock.MealPeriodStockModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.KdsDishStockDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.MealPeriodStockDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class KdsDishStockConvertImpl extends KdsDishStockConvert {
    @Override
    public KdsDishStockDTO convertKdsDishStock(DishStockDTO dishStockDTO) {
        if (dishStockDTO == null) {
            return null;
        }

        KdsDishStockDTO kdsDishStockDTO = new KdsDishStockDTO();

        // Scalar fields are copied one to one with the same values; no parsing or formatting
        // happens on this path.
        kdsDishStockDTO.setDishStockId(dishStockDTO.getDishStockId());
        kdsDishStockDTO.setDishId(dishStockDTO.getDishId());
        kdsDishStockDTO.setDishType(dishStockDTO.getDishType());
        kdsDishStockDTO.setDishSkuId(dishStockDTO.getDishSkuId());
        kdsDishStockDTO.setDishSkuName(dishStockDTO.getDishSkuName());
        kdsDishStockDTO.setDishSkuPrice(dishStockDTO.getDishSkuPrice());
        kdsDishStockDTO.setDishStockModel(dishStockDTO.getDishStockModel());
        kdsDishStockDTO.setDishStockTotalDecimal(dishStockDTO.getDishStockTotalDecimal());
        kdsDishStockDTO.setDishStockDecimal(dishStockDTO.getDishStockDecimal());
        kdsDishStockDTO.setTodayResidualDecimal(dishStockDTO.getTodayResidualDecimal());
        kdsDishStockDTO.setDishStockOversold(dishStockDTO.getDishStockOversold());
        kdsDishStockDTO.setSellOutFlag(dishStockDTO.getSellOutFlag());
        kdsDishStockDTO.setUnitName(dishStockDTO.getUnitName());
        kdsDishStockDTO.setStartNumber(dishStockDTO.getStartNumber());
        kdsDishStockDTO.setWeighFlag(dishStockDTO.getWeighFlag());
        kdsDishStockDTO.setModifyPriceFlag(dishStockDTO.getModifyPriceFlag());
        kdsDishStockDTO.setSaleLimitMode(dishStockDTO.getSaleLimitMode());
        kdsDishStockDTO.setDoubleUnitWeighDishFlag(dishStockDTO.getDoubleUnitWeighDishFlag());
        kdsDishStockDTO.setOrderUnitName(dishStockDTO.getOrderUnitName());
        // The meal-period list is rebuilt element by element into the KDS type rather than shared.
        // A null list stays null, and an empty list gives an empty list.
        kdsDishStockDTO.setMealPeriodStockList(mealPeriodStockDTOListToMealPeriodStockDTOList(dishStockDTO.getMealPeriodStockList()));

        return kdsDishStockDTO;
    }

    @Override
    public MealPeriodStockModel convert2MealPeriodStockModel(MealPeriodStockDTO dto) {
        if (dto == null) {
            return null;
        }

        MealPeriodStockModel mealPeriodStockModel = new MealPeriodStockModel();

        mealPeriodStockModel.setMealPeriodId(dto.getMealPeriodId());
        mealPeriodStockModel.setMealPeriodName(dto.getMealPeriodName());
        mealPeriodStockModel.setMealPeriodStartTime(dto.getMealPeriodStartTime());
        mealPeriodStockModel.setMealPeriodEndTime(dto.getMealPeriodEndTime());
        // Each quantity is passed to the BigDecimal constructor only when present. When it is
        // absent the setter is not called, so the model keeps its own initial value for that
        // field.
        if (dto.getMealPeriodTotalDecimal() != null) {
            mealPeriodStockModel.setMealPeriodTotalDecimal(new BigDecimal(dto.getMealPeriodTotalDecimal()));
        }
        if (dto.getMealPeriodResidualDecimal() != null) {
            mealPeriodStockModel.setMealPeriodResidualDecimal(new BigDecimal(dto.getMealPeriodResidualDecimal()));
        }

        return mealPeriodStockModel;
    }

    @Override
    public List<MealPeriodStockModel> convert2MealPeriodStockModel(List<MealPeriodStockDTO> dtoList) {
        if (dtoList == null) {
            return null;
        }

        // The list is sized to the input. The loop calls the single-element overload, so each
        // element gets the same BigDecimal conversion and leaves sellOutFlag unset.
        List<MealPeriodStockModel> list = new ArrayList<MealPeriodStockModel>(dtoList.size());
        for (MealPeriodStockDTO mealPeriodStockDTO : dtoList) {
            list.add(convert2MealPeriodStockModel(mealPeriodStockDTO));
        }

        return list;
    }

    /**
     * Copies one goods-side meal-period entry into the KDS MealPeriodStockDTO with all six fields
     * unchanged, including the total and residual quantities.
     */
    protected MealPeriodStockDTO mealPeriodStockDTOToMealPeriodStockDTO(com.ralrolia.saas.pos.goods.dto.stock.MealPeriodStockDTO mealPeriodStockDTO) {
        if (mealPeriodStockDTO == null) {
            return null;
        }

        MealPeriodStockDTO mealPeriodStockDTO1 = new MealPeriodStockDTO();

        mealPeriodStockDTO1.setMealPeriodId(mealPeriodStockDTO.getMealPeriodId());
        mealPeriodStockDTO1.setMealPeriodName(mealPeriodStockDTO.getMealPeriodName());
        mealPeriodStockDTO1.setMealPeriodStartTime(mealPeriodStockDTO.getMealPeriodStartTime());
        mealPeriodStockDTO1.setMealPeriodEndTime(mealPeriodStockDTO.getMealPeriodEndTime());
        mealPeriodStockDTO1.setMealPeriodTotalDecimal(mealPeriodStockDTO.getMealPeriodTotalDecimal());
        mealPeriodStockDTO1.setMealPeriodResidualDecimal(mealPeriodStockDTO.getMealPeriodResidualDecimal());

        return mealPeriodStockDTO1;
    }

    /**
     * Maps a goods meal-period list to the KDS type for convertKdsDishStock; the new list has the
     * same size and order.
     */
    protected List<MealPeriodStockDTO> mealPeriodStockDTOListToMealPeriodStockDTOList(List<com.ralrolia.saas.pos.goods.dto.stock.MealPeriodStockDTO> list) {
        if (list == null) {
            return null;
        }

        List<MealPeriodStockDTO> list1 = new ArrayList<MealPeriodStockDTO>(list.size());
        for (com.ralrolia.saas.pos.goods.dto.stock.MealPeriodStockDTO mealPeriodStockDTO : list) {
            list1.add(mealPeriodStockDTOToMealPeriodStockDTO(mealPeriodStockDTO));
        }

        return list1;
    }
}
