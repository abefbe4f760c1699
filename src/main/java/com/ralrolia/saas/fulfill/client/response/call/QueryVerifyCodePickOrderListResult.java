/*
 * Response holding the call orders found for a verify-code pick-up query.
 */
package com.ralrolia.saas.fulfill.client.response.call;

import com.ralrolia.saas.fulfill.client.model.call.OrderCallDTO;
import lombok.Data;

import java.util.List;

@Data
public class QueryVerifyCodePickOrderListResult {

    private List<OrderCallDTO> orderCallList;
}
