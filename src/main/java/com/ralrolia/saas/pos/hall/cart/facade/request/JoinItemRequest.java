/*
 * Carries one request that attaches side dishes to a main cart item, bundling new side dishes to
 * add, existing ones to modify and ones to reprice into a single payload.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.AddItemRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.ModifyItemRequest;
import lombok.Data;

import java.util.List;

@Data
public class JoinItemRequest extends CartBaseRequest {
    /**
     * 主商品id
     */
    private String mainCartItemId;
    /**
     * 主商品加入方式
     */
    private String mainJoinItemType;
    /**
     * 新加配菜
     */
    private List<AddItemRequest> addItemRequests;
    /**
     * 已有配菜
     */
    private List<ModifyItemRequest> modifyItemRequests;
    /**
     * 改价配菜
     */
    private List<ChangePriceRequest> changePriceRequests;
}
