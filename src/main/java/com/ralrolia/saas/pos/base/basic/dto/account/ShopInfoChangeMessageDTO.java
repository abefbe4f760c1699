/*
 * Lombok bean signalling a shop-info change with only a send date and a notify type, naming no
 * shop.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString(callSuper = true)
public class ShopInfoChangeMessageDTO {

    private Date sendDate;
    private String notifyType;
}
