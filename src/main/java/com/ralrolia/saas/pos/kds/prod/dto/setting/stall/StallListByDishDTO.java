/*
 * Wraps stall summaries in a @Data bean, so equality compares the lists.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Data;

import java.util.List;

@Data
public class StallListByDishDTO {

    private List<StallListDTO> stallList;

}
