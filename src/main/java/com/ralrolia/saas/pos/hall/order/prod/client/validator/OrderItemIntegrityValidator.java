/*
 * Recursively checks order item lines for completeness: fees, quantities, identifiers, units and
 * attached surcharges, and that unit price times quantity equals the total fee. The public entry
 * starts at the top level with no item type and no parent. For each line, its combo children, side
 * additions and packing boxes are validated first, depth-first, with the child type and the parent
 * line passed down; then the line itself is checked. The parent's quantity, weigh flag, side
 * pricing mode and decimal flag decide whether a child's quantity must equal its per-unit quantity
 * times the parent's. The config can switch off the SKU and category checks, and a null config
 * switches them off too.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.validator;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item.ItemTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemAttachDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.MoneyUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import com.ralrolia.saas.pos.goods.common.enums.PriceModeEnum;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品信息校验
 *
 */
public class OrderItemIntegrityValidator {

    /**
     * 商品信息完整性校验
     *
     * @param orderItemDTOS
     * @param businessFormat
     */
    public static void validateOrderItems(List<PosOrderItemDTO> orderItemDTOS,
                                          String businessFormat,
                                          OrderIntegrityValidateConfig validatorConfig) {
        // Top-level lines get a null item type and a null parent, so the child-only quantity
        // checks in validateOrderItem never run for them.
        validateOrderItems(orderItemDTOS, null, null, businessFormat, validatorConfig);

    }

    /**
     * 商品信息完整性校验
     *
     * @param orderItemDTOS
     * @param itemTypeEnum
     * @param parentItem
     * @param businessFormat
     */
    private static void validateOrderItems(List<PosOrderItemDTO> orderItemDTOS,
                                           ItemTypeEnum itemTypeEnum,
                                           PosOrderItemDTO parentItem,
                                           String businessFormat,
                                           OrderIntegrityValidateConfig validatorConfig) {
        // A null or empty list returns at once, which ends the recursion at lines that have no
        // children.
        if (CollectionUtil.isEmpty(orderItemDTOS)) {
            return;
        }

        // Each line's nested lists are validated before its own fields, so a failing child aborts
        // the check before the parent's own rules run.
        for (PosOrderItemDTO orderItemDTO : orderItemDTOS) {
            AssertUtils.notNull(orderItemDTO, CommonErrorCode.ILLEGAL_PARAMETERS, "下单商品行不能为空");

            // 套餐商品校验
            validateOrderItems(orderItemDTO.getOrderItemPackageList(), ItemTypeEnum.COMBO_DISH, orderItemDTO,
                businessFormat, validatorConfig);

            // 加料校验
            validateOrderItems(orderItemDTO.getOrderAddSpiceList(), ItemTypeEnum.SIDE, orderItemDTO,
                businessFormat, validatorConfig);

            // 打包盒校验
            validateOrderItems(orderItemDTO.getOrderPackingBoxList(), ItemTypeEnum.PACKING_BOX, orderItemDTO,
                businessFormat, validatorConfig);

            // 商品信息校验
            validateOrderItem(orderItemDTO, itemTypeEnum, parentItem, businessFormat, validatorConfig);
        }
    }

    /**
     * 商品信息完整性校验
     *
     * @param posOrderItemDTO
     * @param parentItem
     * @param businessFormat
     */
    private static void validateOrderItem(PosOrderItemDTO posOrderItemDTO,
                                          ItemTypeEnum itemType,
                                          PosOrderItemDTO parentItem,
                                          String businessFormat,
                                          OrderIntegrityValidateConfig validatorConfig) {
        // These null checks come first because the total-fee and quantity arithmetic below
        // dereferences itemNum and totalFee.
        AssertUtils.notNull(posOrderItemDTO.getPromoFee(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品promoFee不能为空");
        AssertUtils.notNull(posOrderItemDTO.getTotalFee(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品totalFee不能为空");
        AssertUtils.notNull(posOrderItemDTO.getActualFee(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品actualFee不能为空");
        AssertUtils.notNull(posOrderItemDTO.getItemNum(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品itemNum不能为空");
        AssertUtils.notBlank(posOrderItemDTO.getCartItemId(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品cartItemId不能为空");

        // 双单位称重菜
        boolean doubleUnitWeighDishFlag = StringUtil.equals(posOrderItemDTO.getDoubleUnitWeighDishFlag(), YesOrNoEnum.Y.getCode());
        // StringUtil.equals against the Y code means a null or any other flag value counts as not
        // double-unit.
        if (doubleUnitWeighDishFlag) {
            // The null check is short-circuited before floatValue, so a missing orderUnitNum fails
            // this assertion rather than dereferencing null.
            AssertUtils.isTrue(posOrderItemDTO.getOrderUnitNum() != null && posOrderItemDTO.getOrderUnitNum().floatValue() > 0.0f,
                    CommonErrorCode.ILLEGAL_PARAMETERS, "双单位称重商品orderUnitNum必须大于0");
            AssertUtils.isNotNull(posOrderItemDTO.getOrderUnitId(), CommonErrorCode.ILLEGAL_PARAMETERS, "双单位称重菜orderUnitId不能为空");
            AssertUtils.isNotNull(posOrderItemDTO.getOrderUnitName(), CommonErrorCode.ILLEGAL_PARAMETERS, "双单位称重菜orderUnitName不能为空");
        }
        //  菜品数量，快餐针对全部
        boolean weighDishFlag = StringUtil.equals(posOrderItemDTO.getWeighDishFlag(), YesOrNoEnum.Y.getCode());
        // Fast food requires a positive itemNum on every non-weighed line at any depth. Dinner
        // requires it only on non-weighed lines whose own itemType is the SINGLE code. Weighed
        // lines are exempt in both formats.
        if (BusinessFormatEnum.isFastFood(businessFormat) && !weighDishFlag) {
            AssertUtils.isTrue(posOrderItemDTO.getItemNum().floatValue() > 0.0f, CommonErrorCode.ILLEGAL_PARAMETERS, "商品ItemNum必须大于0");
        } else if (BusinessFormatEnum.isDinner(businessFormat) && !weighDishFlag
                && ItemTypeEnum.SINGLE.getCode().equals(posOrderItemDTO.getItemType())) {
            // 正餐 针对单品 非称重才校验
            AssertUtils.isTrue(posOrderItemDTO.getItemNum().floatValue() > 0.0f, CommonErrorCode.ILLEGAL_PARAMETERS, "商品ItemNum必须大于0");
        }

        // 商品价格校验
        AssertUtils.notNull(posOrderItemDTO.getItemPrice(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品itemPrice不能为空");
        // itemPrice is needed later as the multiplicand in the total-fee check.
        AssertUtils.notNull(posOrderItemDTO.getItemOriginPrice(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品itemOriginPrice不能为空");

        // 商品标识校验
        if (validatorConfig != null && validatorConfig.notSkip(OrderIntegrityValidateSkipRuleEnum.SKIP_ITEM_BASIC_INFO)) {
            // With a null config this block is skipped, the same as with a config that asks to
            // skip basic info.
            AssertUtils.notBlank(posOrderItemDTO.getSkuId(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品skuId不能为空");
            AssertUtils.notBlank(posOrderItemDTO.getSkuUuid(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品skuUuid不能为空");
        }

        // 附加费属性校验
        validateOrderItemAttachProps(posOrderItemDTO.getOrderItemAttachPropList(), weighDishFlag);

        // 非臨餐菜/打包盒/加料 校验
        if (validatorConfig != null && validatorConfig.notSkip(OrderIntegrityValidateSkipRuleEnum.SKIP_ITEM_BASIC_INFO)
                && !ItemTypeEnum.SIDE.equals(itemType) && !ItemTypeEnum.PACKING_BOX.equals(itemType)
                && !StringUtil.equals(posOrderItemDTO.getTempDishFlag(), YesOrNoEnum.Y.getCode())) {
            // skuCode
            AssertUtils.notBlank(posOrderItemDTO.getSkuCode(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品skuCode不能为空");
            // 商品分类
            AssertUtils.notBlank(posOrderItemDTO.getItemCategoryId(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品itemCategoryId不能为空");
            // This applies to top-level lines and combo children that are not temp dishes; sides
            // and packing boxes are exempt because they are matched on the passed-in itemType.
            AssertUtils.notBlank(posOrderItemDTO.getItemCategoryName(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品itemCategoryName不能为空");
        }

        // 商品单位校验
        validateOrderItemUnit(posOrderItemDTO, itemType);

        // 子项校验
        if (ItemTypeEnum.COMBO_DISH.equals(itemType) || ItemTypeEnum.SIDE.equals(itemType) || ItemTypeEnum.PACKING_BOX.equals(itemType)) {
            // itemType is non-null only for nested lines, so this block runs only for children,
            // and parentItem is non-null here.
            AssertUtils.notNull(posOrderItemDTO.getSingleItemNum(), CommonErrorCode.ILLEGAL_PARAMETERS, "子菜或加料的singleItemNum不能为空");

            // 计价校验 加料规格单价/数量/子菜份数
            boolean fixSideDishFlag = ItemTypeEnum.SIDE.equals(itemType)
                    && StringUtil.equals(parentItem.getWeighDishFlag(), YesOrNoEnum.Y.getCode())
                    && PriceModeEnum.FIXED.getCode().equals(parentItem.getSideDishPricingMode());
            // 打包盒规格单价/数量/子菜份数
            boolean fixPackingBoxDishFlag = ItemTypeEnum.PACKING_BOX.equals(itemType)
                    && StringUtil.equals(parentItem.getWeighDishFlag(), YesOrNoEnum.Y.getCode());

            // 如果是称重支持小数点的 份数不用校验
            boolean supportDecimalFlag = Lists
                    .newArrayList(ItemTypeEnum.SINGLE.getCode(), ItemTypeEnum.COMBO_DISH.getCode())
                    .contains(parentItem.getItemType()) &&
                    StringUtil.equals(parentItem.getSupportDecimalFlag(), YesOrNoEnum.Y.getCode());
            // A decimal-capable SINGLE or COMBO_DISH parent exempts every child type from the
            // multiplication check, including combo children, not only packing boxes.
            fixPackingBoxDishFlag = fixPackingBoxDishFlag || supportDecimalFlag;

            if (!fixSideDishFlag && !fixPackingBoxDishFlag) {
                // For example, singleItemNum 2 under a parent itemNum of 3 gives 6, so the child's
                // itemNum must be 6.
                BigDecimal calculatedItemNum = posOrderItemDTO.getSingleItemNum().multiply(parentItem.getItemNum());

                // Comparing the difference to zero, rather than calling BigDecimal.equals, ignores
                // scale, so 6 and 6.00 count as equal.
                Boolean totalItemNumEqual = calculatedItemNum.subtract(posOrderItemDTO.getItemNum()).floatValue() == 0.f;
                AssertUtils.isTrue(totalItemNumEqual, CommonErrorCode.ILLEGAL_PARAMETERS, "商品：单个菜品的子菜或加料份数乘以Parent份数不等于ItemNum");
            }
        }

        // 总价校验
        long calculatedTotalFee = MoneyUtil.priceMultiply(posOrderItemDTO.getItemPrice(), posOrderItemDTO.getItemNum());
        // The match is exact with no tolerance. Any rounding comes from MoneyUtil.priceMultiply,
        // so a client must compute totalFee the same way.
        boolean totalFeeEqual = posOrderItemDTO.getTotalFee().equals(calculatedTotalFee);
        AssertUtils.isTrue(totalFeeEqual, CommonErrorCode.ILLEGAL_PARAMETERS, "商品：单价乘以数量不等于总价");
    }

    /**
     * 附加费属性校验
     *
     * @param orderItemAttachPropList
     */
    private static void validateOrderItemAttachProps(List<PosOrderItemAttachDTO> orderItemAttachPropList, boolean weighDishFlag) {
        // Having no attached props is valid.
        if (CollectionUtil.isEmpty(orderItemAttachPropList)) return;

        for (PosOrderItemAttachDTO orderItemAttachDTO : orderItemAttachPropList) {
            AssertUtils.notBlank(orderItemAttachDTO.getAttachUuid(), CommonErrorCode.ILLEGAL_PARAMETERS, "附加费attachUuid不能为空");
            AssertUtils.notNull(orderItemAttachDTO.getAttachNum(), CommonErrorCode.ILLEGAL_PARAMETERS, "附加费attachNum不能为空");
            // Weighed lines may carry a zero attachNum. singleItemAttachNum must still be positive
            // for every line.
            if (!weighDishFlag) {
                AssertUtils.isTrue(orderItemAttachDTO.getAttachNum().floatValue() > 0.0f, CommonErrorCode.ILLEGAL_PARAMETERS, "附加费attachNum必须大于0");
            }
            AssertUtils.notNull(orderItemAttachDTO.getSingleItemAttachNum(), CommonErrorCode.ILLEGAL_PARAMETERS, "附加费SingleItemAttachNum不能为空");
            AssertUtils.isTrue(orderItemAttachDTO.getSingleItemAttachNum().floatValue() > 0.0f, CommonErrorCode.ILLEGAL_PARAMETERS, "附加费SingleItemAttachNum必须大于0");
        }
    }

    /**
     * 商品单位校验
     *
     * @param posOrderItemDTO
     */
    private static void validateOrderItemUnit(PosOrderItemDTO posOrderItemDTO, ItemTypeEnum itemType) {
        // 非加料/打包盒/临餐菜 校验
        if (ItemTypeEnum.SIDE.equals(itemType) || ItemTypeEnum.PACKING_BOX.equals(itemType)
                || StringUtil.equals(posOrderItemDTO.getTempDishFlag(), YesOrNoEnum.Y.getCode())
                || ItemTypeEnum.BUFFET_MEAL_VOUCHER.getCode().equals(posOrderItemDTO.getItemType())) {
            // Units are not required for sides, packing boxes, temp dishes or buffet meal
            // vouchers. The first two are matched on the passed type; the voucher is matched on
            // the line's own itemType code.
            return;
        }

        // A blank unitId or unitName fails for every other line, including top-level lines and
        // combo children.
        AssertUtils.notBlank(posOrderItemDTO.getUnitId(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品unitId不能为空");
        AssertUtils.notBlank(posOrderItemDTO.getUnitName(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品itemUnitName不能为空");
    }
}
