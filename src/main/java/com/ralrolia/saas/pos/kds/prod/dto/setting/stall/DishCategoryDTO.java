/*
 * Groups one category's dishes with a list of stalls as a mutable Lombok bean that has no logic of
 * its own.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class DishCategoryDTO {

    private String categoryId;

    private String categoryName;

    private Integer totalDishSize;

    private String selectFlag;

    /**
     * This count is stored as given, and nothing here computes it from dishList.
     */
    private Integer selectedDishSize;

    private List<DishStallDTO> dishList;

    private List<StallDTO> stallList;

}
