/*
 * Pairs the number of tables ordered for with a list of must-order rule items.
 */
package com.ralrolia.saas.pos.hall.cart.dto.error;

import java.util.List;

import lombok.Data;

@Data
public class MustOrderErrorData {

    /**
     * 点餐桌位数
     */
    private Integer orderTableNum;

    /**
     * 规则点单菜品列表
     */
    private List<MustOrderItemDTO> mustItemList;

}
