/*
 * Builds KDS dish DTOs from cookbook SKUs and stock records. Each SKU is first mapped by the dish
 * converter, then its spec name, clear flag, residual and stock flag are recomputed from the SKU's
 * flags. The list methods reuse that per-item step. They keep either every result, only those
 * marked cleared, or only stock records whose residual is zero or negative.
 */
package com.ralrolia.saas.kds.transform.dish.impl;

import com.ralrolia.saas.kds.covert.dish.DishCovert;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.dish.DishTransform;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;
import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishDTO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import org.springframework.stereotype.Component;

@Component
public class DishTransformImpl implements DishTransform {
    @Override
    public DishDTO transToDishDTO(CookbookDishCompleteSkuDTO skuDTO) {
        DishDTO dishDTO = DishCovert.INSTANCE.transToDishDTO(skuDTO);
        // The spec name is the SKU name only for multi-spec dishes; skuDTO and its dish base must
        // be non-null here.
        if (StringUtil.equalsIgnoreCase(skuDTO.getDishBaseDTO().getMultiSpecFlag(), YesOrNoEnum.Y.getCode())) {
            dishDTO.setSpecName(skuDTO.getSkuName());
        }
        // Cleared needs both the clear flag and the sell-out flag to be true, and the DTO's flag
        // is written as the Y or N code of that result.
        Boolean isClear = YesOrNoEnum.isTrue(skuDTO.getClearFlag()) && YesOrNoEnum.isTrue(skuDTO.getSellOutFlag());
        dishDTO.setClearFlag(isClear ? YesOrNoEnum.Y.getCode() : YesOrNoEnum.N.getCode());
        // The residual is copied from the SKU only when the clear flag is Y and the sell-out flag
        // is N, i.e. stock is limited but not yet exhausted.
        if (StringUtil.equals(skuDTO.getClearFlag(), YesOrNoEnum.Y.getCode())
                && StringUtil.equals(skuDTO.getSellOutFlag(), YesOrNoEnum.N.getCode())) {
            dishDTO.setResidual(NumberUtil.formatBigDecimal(skuDTO.getResidual()));
        }
        // A dish that is not cleared and whose residual string is exactly "0" shows no residual; a
        // cleared dish keeps it.
        if (!isClear && Objects.equals(dishDTO.getResidual(), "0")) {
            dishDTO.setResidual(null);
        }
        // The stock flag follows the clear flag alone, so clear Y with sell-out N gives clearFlag
        // N but stockFlag Y.
        dishDTO.setStockFlag(YesOrNoEnum.isTrue(skuDTO.getClearFlag()) ? YesOrNoEnum.Y.getCode() : YesOrNoEnum.N.getCode());
        return dishDTO;
    }

    @Override
    public DishDTO transStockDishToDishDTO(DishStockDTO stockDishDto) {
        DishDTO dishDTO = DishCovert.INSTANCE.transStockDishToDishDTO(stockDishDto);
        return dishDTO;
    }

    @Override
    public List<DishDTO> transToDishDTOs(List<CookbookDishCompleteSkuDTO> skuDTOs) {
        if (CollectionUtil.isEmpty(skuDTOs)) {
            return ListUtil.empty();
        }
        List<DishDTO> dishDTOS = ListUtil.list(false);
        for (CookbookDishCompleteSkuDTO skuDTO : skuDTOs) {
            dishDTOS.add(transToDishDTO(skuDTO));
        }
        return dishDTOS;
    }

    @Override
    public List<DishDTO> transToStockDishDTOs(List<CookbookDishCompleteSkuDTO> skuDTOs) {
        if (CollectionUtil.isEmpty(skuDTOs)) {
            return ListUtil.empty();
        }
        List<DishDTO> dishDTOS = ListUtil.list(false);
        for (CookbookDishCompleteSkuDTO skuDTO : skuDTOs) {
            DishDTO dishDto = transToDishDTO(skuDTO);
            // 只添加沽清的
            if (!YesOrNoEnum.isTrue(dishDto.getClearFlag())) {
                continue;
            }
            dishDTOS.add(dishDto);
        }
        return dishDTOS;
    }

    @Override
    public List<DishDTO> transStockListRespToDishDTOs(List<DishStockDTO> dishStockDTOs) {
        if (CollectionUtil.isEmpty(dishStockDTOs)) {
            return ListUtil.empty();
        }
        List<DishDTO> dishDTOS = ListUtil.list(false);
        for (DishStockDTO dishStockDTO : dishStockDTOs) {
            // A blank residual counts as zero; a non-numeric value makes the BigDecimal
            // constructor throw.
            String todayResidualDecimal = StringUtil.isBlank(dishStockDTO.getTodayResidualDecimal()) ? "0"
                    : dishStockDTO.getTodayResidualDecimal();
            // Records with a positive residual are skipped, so "3.5" is dropped while "0", blank
            // and "-1" are kept.
            if (BigDecimal.ZERO.compareTo(new BigDecimal(todayResidualDecimal)) < 0) {
                continue;
            }
            dishDTOS.add(transStockDishToDishDTO(dishStockDTO));
        }
        return dishDTOS;
    }
}
