/*
 * Request adding several cart items in one call, reusing the single add-item request for each
 * entry; the inner flag is a primitive boolean and defaults to false.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.AddItemRequest;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class BatchAddItemRequest extends CartBaseRequest {

    /**
     * Each element is a complete add-item request, and the list is null when unset.
     */
    @OpenField
    private List<AddItemRequest> addItemRequests;

    // 是否是内部执行添加必点

    private boolean fromInnerAddFixMustDish;
}
