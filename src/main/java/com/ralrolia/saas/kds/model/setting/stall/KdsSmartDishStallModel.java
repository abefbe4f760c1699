/*
 * Dish-to-stall holder with only Lombok getters and setters; its stationId field is a List of ids
 * despite the singular name.
 */
package com.ralrolia.saas.kds.model.setting.stall;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class KdsSmartDishStallModel {

    private String spuId;
    private Long stallId;
    private String stallName;
    private List<Long> stationId;
    private Integer sort;
    private Integer makePriority;
    private Integer workPriority;
    private Integer warnLimit;
    private Integer outTimeLimit;
}
