/*
 * Holds the takeout dish-name print choice and the ticket groups to which the dinner-name option
 * applies.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import java.util.List;

import lombok.Data;

@Data
public class TakeoutDishNamePrintConfigDTO {
    /** 打印外卖菜品时菜品名称是否打正餐名称，false：打外卖菜品名称，true：打外卖菜品名称+打正餐名称 */
    private Boolean printUsingDinnerDishName;
    /** 打正餐名称的票据类型列表 */
    private List<String> ticketGroups;
}
