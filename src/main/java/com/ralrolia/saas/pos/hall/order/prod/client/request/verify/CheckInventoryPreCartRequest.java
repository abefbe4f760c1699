/*
 * Request carrying one list of goods pre-consult records, read and written through plain
 * accessors.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.verify;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.GoodsPreConsultDTO;

import java.util.List;

public class CheckInventoryPreCartRequest extends BaseRequest {

    /**
     * Package-private rather than private, so classes in the same package can read it directly
     * beside the accessors.
     */
    List<GoodsPreConsultDTO> dishList;

    public List<GoodsPreConsultDTO> getDishList() {
        return dishList;
    }

    public void setDishList(List<GoodsPreConsultDTO> dishList) {
        this.dishList = dishList;
    }
}
