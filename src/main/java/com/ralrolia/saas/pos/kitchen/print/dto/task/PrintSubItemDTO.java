/*
 * Groups a list of dish trees under one business id.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.task;

import lombok.Data;

import java.util.List;

@Data
public class PrintSubItemDTO {

    private String bizId;

    private List<PrintSubDishDTO> dishList;

}
