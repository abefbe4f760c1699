/*
 * Groups add-on entries under one add-on group's id and name; the list stays null until a setter
 * assigns it.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.preorderdish;

import java.util.List;

import lombok.Data;

/**
 * 预点菜菜品-加料加辅料组
 */
@Data
public class BookingOrderDishItemAddSpiceAttachGroupDTO {
    private String addSpiceGroupId;
    private String addSpiceGroupName;
    private List<BookingOrderDishItemAddSpiceAttachDTO> addSpiceAttachList;
}
