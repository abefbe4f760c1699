/*
 * A request for temporary dishes, filtered by one dish-type string, on top of the fields inherited
 * from BaseRequest.
 */
package com.ralrolia.saas.pos.goods.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class TempDishQueryRequest extends BaseRequest {

    private String dishType;

    public String getDishType() {
        return dishType;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }
}
