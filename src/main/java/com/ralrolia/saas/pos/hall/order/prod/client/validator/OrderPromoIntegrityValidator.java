/*
 * Checks promotion detail entries for completeness. Each one needs a name, dimension, type and
 * fee. Only single-item promotions get binding checks: merged shared promotions must list
 * associated items, and each of those, along with its child bindings, is validated. Other
 * single-item promotions need a cartItemId, plus a skuId and valid child bindings when they bind
 * goods and have children. A null entry is reported as ILLEGAL_PARAMETERS; every field failure
 * uses ILLEGAL_PARAMETERS_IGNORE.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.validator;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.PromoBindTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.PromoDimensionEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PromoBindDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PromoChildBindDTO;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import com.ralrolia.saas.pos.hall.order.prod.client.utils.OrderInfoUtils;

import java.util.List;

/**
 * 优惠信息校验
 *
 */
public class OrderPromoIntegrityValidator {

    /**
     * 优惠相关校验
     *
     * @param orderPromoDetailList
     */
    public static void validateOrderPromos(List<PosOrderPromoDetailDTO> orderPromoDetailList) {
        // No promotions is valid.
        if (CollectionUtil.isEmpty(orderPromoDetailList)) return;

        for (PosOrderPromoDetailDTO promo : orderPromoDetailList) {
            // Only a null entry uses ILLEGAL_PARAMETERS; every later check in this class uses the
            // _IGNORE code.
            AssertUtils.notNull(promo, CommonErrorCode.ILLEGAL_PARAMETERS, "优惠信息不能为空");
            AssertUtils.notBlank(promo.getPromoName(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠名称不能为空");
            AssertUtils.notBlank(promo.getPromoDimension(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠作用域不能为空");
            AssertUtils.notBlank(promo.getPromoType(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠类型不能为空");
            AssertUtils.notNull(promo.getPromoFee(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠金额不能为空");

            // Promotions of any other dimension pass once the basic fields above are present.
            if (PromoDimensionEnum.SINGLE_ITEM.getCode().equals(promo.getPromoDimension())) {
                if (OrderInfoUtils.ifMergeItemSharePromo(promo)) {
                    AssertUtils.notEmptyCollection(promo.getSelectPromoAssociateItems(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "圈品优惠的分摊明细不能为空");
                    validatePromoBindDTO(promo.getSelectPromoAssociateItems());
                    // The continue skips the goods-type check below; for merged promotions, child
                    // bindings are instead checked per associated item inside
                    // validatePromoBindDTO.
                    continue;
                } else {
                    AssertUtils.notNull(promo.getCartItemId(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "圈品优惠的cartItemId不能为空");
                }

                // A goods-type binding with no child items needs no skuId here, and a non-goods
                // binding is never checked for children.
                if (PromoBindTypeEnum.isGoodsType(promo.getBindItemType()) && CollectionUtil.isNotEmpty(promo.getChildBindItems())) {
                    AssertUtils.notNull(promo.getSkuId(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠绑定项的skuId不能为空");
                    validatePromoChildBindDTO(promo.getChildBindItems());
                }
            }
        }
    }

    /**
     * 优惠相关校验
     *
     * @param selectPromoAssociateItems
     */
    private static void validatePromoBindDTO(List<PromoBindDTO> selectPromoAssociateItems) {
        // Returns on a null or empty list; the merged-promotion caller has already asserted that
        // the list is not empty.
        if (CollectionUtil.isEmpty(selectPromoAssociateItems)) return;

        for (PromoBindDTO promoBindDTO : selectPromoAssociateItems) {
            AssertUtils.notNull(promoBindDTO.getBindItemType(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠绑定项的bindType不能为空");
            AssertUtils.notNull(promoBindDTO.getCartItemId(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠绑定项的购物车行id不能为空");
            AssertUtils.notNull(promoBindDTO.getPromoFee(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠绑定项的优惠金额不能为空");
            // The skuId is required only when the bind type is a goods type.
            if (PromoBindTypeEnum.isGoodsType(promoBindDTO.getBindItemType())) {
                AssertUtils.notNull(promoBindDTO.getSkuId(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠绑定项的skuId不能为空");
            }

            // Child bindings are validated for every associated item, whatever its bind type.
            validatePromoChildBindDTO(promoBindDTO.getChildBindItems());
        }
    }

    /**
     * 优惠相关子项校验
     *
     * @param childBindDTOList
     */
    private static void validatePromoChildBindDTO(List<PromoChildBindDTO> childBindDTOList) {
        // An empty child list is valid.
        if (CollectionUtil.isEmpty(childBindDTOList)) return;

        for (PromoChildBindDTO childBindItem : childBindDTOList) {
            AssertUtils.notNull(childBindItem.getChildBindType(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠绑定子项的bindType不能为空");
            AssertUtils.notNull(childBindItem.getChildCartId(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠绑定子项的购物车行id不能为空");
            AssertUtils.notNull(childBindItem.getPromoFee(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠绑定子项的优惠金额不能为空");
            // All four fields are only null-checked; a zero promoNum or promoFee passes.
            AssertUtils.notNull(childBindItem.getPromoNum(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠绑定子项的优惠参与数量不能为空");
        }
    }
}
