package com.ralrolia.saas.pos.goods.dto.promotion;

import lombok.Data;

/**
 * A promotion activity shown on the menu.
 */
@Data
public class DishPromotionDTO {
}
