/*
 * Adds no fields of its own and inherits all request data from CartBaseRequest.
 */
package com.ralrolia.saas.pos.hall.cart.client.response.attache;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;

@Data
public class QueryCartTimeStatsRequest extends CartBaseRequest {

}
