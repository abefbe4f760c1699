/*
 * Groups dishes under a titled category; each dish may hold further categories, so the two classes
 * nest into a tree.
 */
package com.ralrolia.saas.kds.model.ticket;

import java.util.List;
import lombok.Data;

@Data
public class CategoryTicketModel {

    /**
     * 大类别标题
     */
    private String title;

    /**
     * 菜品明细
     */
    private List<DishTicketModel> dishList;
}
