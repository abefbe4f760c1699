/*
 * Wraps stall-dish links; Lombok @Data also adds equals, hashCode and toString over the list.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Data;

import java.util.List;

@Data
public class StallDishListDTO {

    private List<StallDishDTO> stallDishList;

}
