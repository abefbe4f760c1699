/*
 * Request changing the quantities of several cart items, one single-item modify request per entry;
 * needCheckItemFlag defaults to the Y code of YesOrNoEnum unless overridden.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.hall.cart.facade.request.item.ModifyItemNumRequest;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class BatchModifyItemNumRequest extends CartBaseRequest {
    /**
     * This field has no access modifier, so it is package-private, yet Lombok still generates a
     * public getter and setter for it.
     */
    List<ModifyItemNumRequest> modifyItemNumRequestsList;
    /**
     * 是否需要检查 商品独立标识
     */
    private String needCheckItemFlag = YesOrNoEnum.Y.getCode();

}
