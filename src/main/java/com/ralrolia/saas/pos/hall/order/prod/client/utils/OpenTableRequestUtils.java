/*
 * Pulls the order cookbook info out of an open-table request. It returns null when the request or
 * its nested cookbook item info is absent.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.utils;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OpenTableCookbookItemInfoDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.OrderCookbookInfoDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.OpenTableRequest;

public class OpenTableRequestUtils {

    public static OrderCookbookInfoDTO getOrderCookbookInfoDTO(OpenTableRequest openTableRequest) {
        if(openTableRequest == null){
            return null;
        }
        // Unwraps two levels, and each null check stops at the first missing level instead of
        // dereferencing it.
        OpenTableCookbookItemInfoDTO openTableCookbookItemInfo = openTableRequest.getOpenTableCookbookItemInfo();
        if(openTableCookbookItemInfo==null){
            return null;
        }
        return openTableCookbookItemInfo.getOrderCookbookInfo();
    }

}
