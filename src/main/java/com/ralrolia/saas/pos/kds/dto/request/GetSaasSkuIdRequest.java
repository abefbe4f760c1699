/*
 * Request body carrying a list of dish UUID strings alongside the BaseRequest fields.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class GetSaasSkuIdRequest extends BaseRequest {
    /**
     * Null until set; the setter stores the caller's list without copying it.
     */
    private List<String> dishUUIDs;
    public List<String> getDishUUIDs() {
        return dishUUIDs;
    }

    public void setDishUUIDs(List<String> dishUUIDs) {
        this.dishUUIDs = dishUUIDs;
    }
}
