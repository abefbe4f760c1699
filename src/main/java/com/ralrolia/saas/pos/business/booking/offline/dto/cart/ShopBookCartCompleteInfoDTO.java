/*
 * Bundles one cart header with its list of line items, so both travel together as one object with
 * Lombok-generated accessors.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.cart;

import com.ralrolia.saas.pos.business.booking.offline.dto.cart.common.ShopBookCartDTO;
import com.ralrolia.saas.pos.business.booking.offline.dto.cart.common.ShopBookCartItemDTO;

import java.util.List;

@lombok.Data
public class ShopBookCartCompleteInfoDTO {

    private ShopBookCartDTO cartDTO;

    private List<ShopBookCartItemDTO> cartItemDTOList;

}
