/*
 * Holds one combo group, by id and name, with the child items chosen in it.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.preorderdish;

import lombok.Data;

import java.util.List;

/**
 * comboChildList stays null until set.
 */
@Data
public class BookingOrderDishItemComboGroupDTO {
    /**
     * 套餐下某个子项, groupId
     */
    private String comboGroupId;
    /**
     * 套餐下某个子项，groupName
     */
    private String comboGroupName;
    /**
     * 套餐下某个子项，被选中的子项
     */
    private List<BookingOrderDishItemComboChildDTO> comboChildList;
}
