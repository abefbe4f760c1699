/*
 * Lombok generates getters, setters and a toString for the print types and the lobby-filter flag.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.msg;

import com.ralrolia.saas.pos.hall.order.prod.client.dto.print.PrintTypesDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class OrderCheckout2KitchenMsg  {
    /**
     * The lobby-filter flag below starts false, so filtering stays off unless a sender sets it.
     */
    private PrintTypesDTO printTypes;
    /**
     * 完结打印商品是否需要过滤大堂区域
     */
    private boolean needFilterLobby = false;
}
