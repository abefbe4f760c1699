/*
 * Bundles dish categories with a single dishDimension string in one Lombok bean.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class QueryStallDishListDTO {

    private List<DishCategoryDTO> dishCategoryList;

    private String dishDimension;

}
