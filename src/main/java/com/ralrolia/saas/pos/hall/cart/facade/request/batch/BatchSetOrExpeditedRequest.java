/*
 * Request body for setting expedited state on cart items in bulk, carrying one state and scene
 * alongside a flat list of cart item IDs and per-item state records.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class BatchSetOrExpeditedRequest extends CartBaseRequest {

    /** 是否加急 */
    private String expeditedState;

    /** 购物车商品ID列表 */
    private List<String> cartItemIdList;

    /** 加急来源 */
    private String expeditedScene;

    /** 需要设置加急状态的商品记录列表 */
    private List<ExpeditedItemRequest> expeditedItems;

}
