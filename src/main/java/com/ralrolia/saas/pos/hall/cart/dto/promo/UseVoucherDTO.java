/*
 * Names a voucher to apply; Lombok @Data gives accessors and equality.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import lombok.Data;

@Data
public class UseVoucherDTO {
    private String voucherId;

    /**
     * 子营销类型
     */
    private String subPromoType;
}
