/*
 * Static helpers that read cookbook dish DTOs and keep no state of their own. They build display
 * names for a SKU, test a sale-time window, classify buffet meal vouchers and free side dishes,
 * check decimal quantity support and collect cooking-method property ids. The three public name
 * builders null-check the SKU and its base dish. They then pass a dish name (or a caller's custom
 * name) and a spec or SKU name to combineItemName, which adds the bracketed suffix only when
 * isPresentSpec holds. isBuffetMealVoucherOrFreeDish is a short-circuit or of the two buffet
 * checks.
 */
package com.ralrolia.saas.pos.goods.client.util;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.DateUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.goods.common.enums.DishTypeEnum;
import com.ralrolia.saas.pos.goods.common.enums.PriceTypeEnum;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookCookingMethodDetailDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookCookingMethodGroupDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishBaseDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishOrderRuleDTO;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class CookbookDishUtils {

    /**
     * Either flag alone is enough for the spec or SKU name to be shown after the dish name.
     */
    public static boolean isPresentSpec(String multiSpecFlag, String skuSaleDisplayFlag) {
        return YesOrNoEnum.isTrue(multiSpecFlag) || YesOrNoEnum.isTrue(skuSaleDisplayFlag);
    }

    /**
     * A SKU without a spec DTO gives a null spec name, which combineItemName treats as blank, so
     * the result is the plain dish name.
     */
    public static String combineItemNameBySpecName(CookbookDishCompleteSkuDTO sku) {
        if (sku == null || sku.getDishBaseDTO() == null) {
            return "";
        }
        CookbookDishBaseDTO spu = sku.getDishBaseDTO();
        String specName = sku.getSpecDTO() == null ? null : sku.getSpecDTO().getSpecName();
        return combineItemName(spu.getDishName(), specName, spu.getMultiSpecFlag(), sku.getSkuSaleDisplayFlag());
    }

    /**
     * The caller's name replaces the base dish name, but the base dish is still required because
     * its multi-spec flag decides whether the suffix is added.
     */
    public static String combineItemNameBySpecName(String customDishName, CookbookDishCompleteSkuDTO sku) {
        if (sku == null || sku.getDishBaseDTO() == null) {
            return "";
        }
        CookbookDishBaseDTO spu = sku.getDishBaseDTO();
        String specName = sku.getSpecDTO() == null ? null : sku.getSpecDTO().getSpecName();
        return combineItemName(customDishName, specName, spu.getMultiSpecFlag(), sku.getSkuSaleDisplayFlag());
    }

    /**
     * Same as the spec-name variant, except the suffix comes from the SKU's own name rather than
     * its spec DTO.
     */
    public static String combineItemNameBySkuName(CookbookDishCompleteSkuDTO sku) {
        if (sku == null || sku.getDishBaseDTO() == null) {
            return "";
        }
        CookbookDishBaseDTO spu = sku.getDishBaseDTO();
        return combineItemName(spu.getDishName(), sku.getSkuName(), spu.getMultiSpecFlag(), sku.getSkuSaleDisplayFlag());
    }

    /**
     * Neither argument is null-checked, so callers must pass both. A blank start or end leaves
     * that side open. Because before and after are strict, a date exactly equal to either bound
     * still counts as on sale.
     */
    public static boolean isSaleTimeEnable(CookbookDishBaseDTO cookbookDish, Date date) {
        if (!YesOrNoEnum.isTrue(cookbookDish.getSaleTimeEnableFlag())) {
            return true;
        }
        // 开始时间
        if (StringUtil.isNotBlank(cookbookDish.getSaleStartTime())
                && date.before(DateUtil.parseDateNewFormat(cookbookDish.getSaleStartTime()))) {
            return false;
        }
        // 结束时间
        if (StringUtil.isNotBlank(cookbookDish.getSaleEndTime())
                && date.after(DateUtil.parseDateNewFormat(cookbookDish.getSaleEndTime()))) {
            return false;
        }
        return true;
    }

    public static boolean isBuffetMealVoucherOrFreeDish(CookbookDishCompleteSkuDTO sku) {
        return isBuffetMealVoucher(sku) || isFreeDish(sku);
    }

    /**
     * 判断该商品是否为自助餐餐券
     */
    public static boolean isBuffetMealVoucher(CookbookDishCompleteSkuDTO sku) {
        if (sku == null || sku.getDishBaseDTO() == null) {
            return false;
        }
        CookbookDishBaseDTO dishBaseDTO = sku.getDishBaseDTO();
        // Both fields must match: a COMBO dish type alone, or a voucher ext type on any other dish
        // type, returns false.
        return StringUtil.equals(dishBaseDTO.getDishType(), DishTypeEnum.COMBO.getCode()) && StringUtil.equals(dishBaseDTO.getDishExtType(), DishTypeEnum.BUFFET_MEAL_VOUCHER.getCode());
    }

    /**
     * 判断是否是自助餐的免费菜品
     */
    public static boolean isFreeDish(CookbookDishCompleteSkuDTO sku) {
        if (sku == null || sku.getOrderRuleDTO() == null) {
            return false;
        }
        CookbookDishOrderRuleDTO orderRuleDTO = sku.getOrderRuleDTO();
        // The constant is on the left, so a null side price type yields false instead of throwing.
        return PriceTypeEnum.FREE.getCode().equals(orderRuleDTO.getSidePriceType());
    }

    public static boolean isSupportDecimal(CookbookDishCompleteSkuDTO sku){
        if (sku == null || sku.getDishBaseDTO() == null) {
            return false;
        }
        return YesOrNoEnum.isTrue(sku.getDishBaseDTO().getSupportDecimalFlag());

    }

    /**
     * Blank inputs are normalised to "" first, so the result is never null.
     */
    private static String combineItemName(String dishName, String specName, String multiSpecFlag, String skuSaleDisplayFlag) {
        dishName = StringUtil.isBlank(dishName) ? "" : dishName;
        specName = StringUtil.isBlank(specName) ? "" : specName;
        if (StringUtil.isBlank(specName)) {
            return dishName;
        }
        if (StringUtil.isBlank(dishName) && StringUtil.isBlank(specName)) {
            return "";
        }
        // With dish "Latte", spec "Large" and either flag true, the result is "Latte（Large）" with
        // full-width brackets; with both flags false it is just "Latte". A blank dish name with a
        // shown spec gives "（Large）".
        return isPresentSpec(multiSpecFlag, skuSaleDisplayFlag) ? dishName + "（" + specName + "）" : dishName;
    }

    /**
     * 获取做法ID列表
     *
     * @return 做法ID列表
     */
    public static Set<String> extractPracticeIds(CookbookDishDTO dishDTO) {
        // Returns null, not an empty set, when there is no dish or no groups, so callers must
        // check for null. Groups that exist but hold no details give an empty set instead.
        if (dishDTO == null || CollectionUtil.isEmpty(dishDTO.getCookingMethodGroupDTOList())) {
            return null;
        }
        final Set<String> practiceIds = new HashSet<>();
        for (CookbookCookingMethodGroupDTO groupDTO : dishDTO.getCookingMethodGroupDTOList()) {
            if (CollectionUtil.isEmpty(groupDTO.getCookingMethodDetailDTOList())) {
                continue;
            }
            for (CookbookCookingMethodDetailDTO detailDTO : groupDTO.getCookingMethodDetailDTOList()) {
                // Ids repeated across groups collapse into one entry, and a null relationPropId is
                // stored as a null element.
                practiceIds.add(detailDTO.getRelationPropId());
            }
        }
        return practiceIds;
    }

}
