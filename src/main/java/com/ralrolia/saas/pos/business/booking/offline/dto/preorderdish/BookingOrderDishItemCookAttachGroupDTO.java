/*
 * Groups several cooking-method or topping attachments under one group ID and name for a
 * pre-ordered dish.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.preorderdish;

import java.util.List;

import lombok.Data;

/**
 * Lombok's equals and hashCode include the whole attachment list, compared element by element.
 */
@Data
public class BookingOrderDishItemCookAttachGroupDTO {

    /**
     * 做法配料分组ID
     */
    private String cookAttachGroupId;


    /**
     * 做法配料分组名称
     */
    private String cookAttachGroupName;


    /**
     * 口味列表
     */
    private List<BookingOrderDishItemCookAttachDTO> cookAttachList;

}
