/*
 * Returns the order cookbook info held by an open-table cookbook item info object, or null when
 * that object is null. It is the same unwrap as OpenTableRequestUtils, starting one level lower.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.utils;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OpenTableCookbookItemInfoDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.OrderCookbookInfoDTO;

public class OrderCookbookUtils {

    public static OrderCookbookInfoDTO getOrderCookbookInfoDTO(OpenTableCookbookItemInfoDTO
                                                                       openTableCookbookItemInfoDTO) {
        if (openTableCookbookItemInfoDTO == null) {
            return null;
        }
        return openTableCookbookItemInfoDTO.getOrderCookbookInfo();
    }
}
