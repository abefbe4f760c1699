/*
 * Changes a combo item in an order: orderItemId names the parent item, addChildItemList holds the
 * children to add, changePrice gives the amount in fen, and a string flag covers dish discount.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.common;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class ModifyOrderComboRequest extends BaseRequest {

    private String orderId;

    private String orderItemId;

    private List<PosOrderItemDTO> addChildItemList;

    /**
     * 变更金额(分)
     */
    private Long changePrice;

    private String dishDiscountFlag;

}
