/*
 * Carries a list of DishDTO entries; null when unset.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.dish;

import java.util.List;
import lombok.Data;

@Data
public class StockDishResultDTO {

    private List<DishDTO> dishList;
}
