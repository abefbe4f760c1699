/*
 * Holds the top-level list of menu items to print and is built with the Lombok builder.
 */
package com.ralrolia.saas.pos.base.settings.dto.print.dish;

import lombok.Builder;
import lombok.Data;

import java.util.List;

/**
 * @description: 打印菜单DTO
 */
@Data
@Builder
public class PrintCookbookDTO {

    private List<PrintCookbookItemDTO> cookbookItemList;
}
