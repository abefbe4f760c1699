/*
 * Extends BaseMessageDTO with order id, source, a repeat type and a list of RepeatTypeDTO entries.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RepeatOrderDTO  extends BaseMessageDTO{

    private String orderId;

    private String orderSource;

    private String repeatType;

    private List<RepeatTypeDTO> repeatTypeList;

}
