/*
 * Extends the preview-order DTO with the cart id and the full cart details. Because of callSuper =
 * true, equals and hashCode also compare the inherited preview-order fields.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response.preview;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class PreviewOrderDetailDTO extends PreviewOrderDTO {

    /**
     * 购物车id
     */
    private String cartId;

    /**
     * 购物车详情信息
     */
    @OpenField
    private CartCompleteInfo cartInfo;

}
