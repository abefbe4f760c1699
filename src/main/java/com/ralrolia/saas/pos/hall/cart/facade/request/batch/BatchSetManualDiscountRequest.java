/*
 * Request applying one manual discount or price change to several cart items, with its type, value
 * and reason.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * benefitValue is carried as a String, not as a number.
 */
@Getter
@Setter
public class BatchSetManualDiscountRequest extends CartBaseRequest {

    /**
     * 优惠类型
     */
    private String manualPromoType;

    /**
     * 商品id列表
     */
    private List<String> cartItemIdList;
    /**
     * 优惠值
     */
    private String benefitValue;

    /**
     * 改价/减价理由
     */
    private String manualDiscountReason;

    /**
     * A single scene code applies to every listed item.
     */
    private String sceneCode;
}
