/*
 * Page of call orders, with the total count and the call id of the last page.
 */
package com.ralrolia.saas.fulfill.client.response.call;

import com.ralrolia.saas.fulfill.client.model.call.OrderCallDTO;
import lombok.Data;

import java.util.List;

@Data
public class QueryCallOrderListResult {

    /**
     * Both int fields default to 0 when never set, never null.
     */
    private int totalCount;

    private List<OrderCallDTO> orderCallList;

    private String lastPageCallId;

    /**
     * 叫号缓存池中剩余订单数量
     */
    private int residueSize;

}
