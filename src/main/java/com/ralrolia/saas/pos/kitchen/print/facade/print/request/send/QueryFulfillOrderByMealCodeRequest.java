/*
 * Query request that carries a meal pickup code, marked with OpenField, used to look up
 * fulfillment orders.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request.send;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryFulfillOrderByMealCodeRequest extends BaseRequest {
    
    /**
     * 取餐码
     */
    @OpenField
    private String mealCode;
}
