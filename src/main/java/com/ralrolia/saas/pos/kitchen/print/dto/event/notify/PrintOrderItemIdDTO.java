/*
 * Lombok data holder naming a dish by its number.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event.notify;

import lombok.Data;

import java.util.List;

@Data
public class PrintOrderItemIdDTO {
    private String dishNo;
    /**
     * Both lists hold this same type, so dishes can nest to any depth.
     */
    private List<PrintOrderItemIdDTO> subDishList;//子item关联
    private List<PrintOrderItemIdDTO> jointedDishList;//拼 item关联
}
