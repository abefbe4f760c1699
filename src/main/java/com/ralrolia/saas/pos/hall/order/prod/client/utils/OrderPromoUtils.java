/*
 * Tells whether a manual promotion subtype code is single-goods-one-price or item self gift; any
 * other code gives false.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.utils;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.ManualPromoType;
import com.ralrolia.saas.pos.common.util.StringUtil;

public class OrderPromoUtils {

    public static boolean ifSingleManualGiveGood(String subPromoType) {
        return StringUtil.equals(ManualPromoType.SINGLE_GOODS_ONE_PRICE.getCode(),subPromoType)
                || StringUtil.equals(ManualPromoType.ITEM_SELF_GIFT.getCode(), subPromoType);
    }
}
