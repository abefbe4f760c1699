/*
 * Pairs a complete cart with a record of failed item modifications, so both return as one object.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.cart;

import com.ralrolia.saas.pos.business.booking.offline.dto.cart.common.ShopBookFailModifyInfoDTO;

@lombok.Data
public class ShopBookCartCompleteInfoWithModifyFailInfoDTO {

    private ShopBookCartCompleteInfoDTO cartCompleteInfo;

    private ShopBookFailModifyInfoDTO failModifyInfo;

}
