/*
 * Query request holding only a business date kept as a plain string. Lombok generates the getter
 * and setter, and nothing checks the date's format.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.check;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderCheckQueryRequest extends BaseRequest {

    private String businessDate;

}
