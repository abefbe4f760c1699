/*
 * Models a dish as a tree: sub-dishes and jointed dishes nest this same type, while out-dish
 * entries use PrintSubOutDishDTO.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.task;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class PrintSubDishDTO {

    private String dishNo;

    /**
     * Because the type is recursive, the class puts no limit on nesting depth.
     */
    private List<PrintSubDishDTO> subDishList;

    private List<PrintSubDishDTO> jointedDishList;

    private List<PrintSubOutDishDTO> outDishList;

    private BigDecimal quantity;

    /**
     * 菜品类型
     */
    private String dishType;
}
