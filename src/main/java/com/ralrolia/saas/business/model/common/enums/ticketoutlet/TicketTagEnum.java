/*
 * Lists three ticket tags, each with a code, a description and a sort position; Lombok generates
 * the getters and the all-arguments constructor that the constants use.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum TicketTagEnum {
    KITCHEN_ALL(1, "总单", 1),
    KITCHEN_SPLIT(2, "分单", 2),
    LABEL(3, "标签", 3),
    ;
    private final int code;
    private final String desc;
    /**
     * 顺序
     */
    private final int sort;
}
