/*
 * Carries one dish for menu printing: its id, code, full and short names, help code, the outlets
 * and kitchen printers it prints to, and the ids of its related practices, with Lombok generating
 * the accessors.
 */
package com.ralrolia.saas.pos.base.settings.dto.print.dish;

import com.ralrolia.saas.pos.base.settings.dto.print.RelatedPrinterDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.TicketOutletBaseInfoDTO;
import lombok.Data;

import java.util.List;
import java.util.Set;

/**
 * @description: 打印菜单菜品DTO
 */
@Data
public class PrintCookbookDishDTO {

    /**
     * 菜品id
     */
    private String dishId;

    /**
     * 菜品名称
     */
    private String dishName;

    /**
     * 菜品简称
     */
    private String dishNameIndex;

    /**
     * 助记码
     */
    private String helpCode;

    /**
     * code
     */
    private String dishCode;

    /**
     * 菜品打印出品部门
     */
    private List<TicketOutletBaseInfoDTO> ticketOutletList;

    /**
     * 菜品打印厨打机
     */
    private List<RelatedPrinterDTO> relatedPrinterList;

    /**
     * 菜品关联的做法ids
     */
    private Set<String> relatedPracticeIds;

    /**
     * As a primitive boolean this defaults to false, and Lombok names its getter isIgnore().
     */
    private boolean ignore;
}
