/*
 * Holds three separate lists of cart item DTOs, each grouping items under its own category.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.cart.common;

import lombok.Data;

import java.util.List;

@Data
public class ShopBookFailModifyInfoDTO {

    private List<ShopBookCartItemDTO> weighDishList;

    private List<ShopBookCartItemDTO> notMinSaleDishList;

    private List<ShopBookCartItemDTO> notIncreSaleDishList;

}
