/*
 * No state; toString yields only the class name and parentheses.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.order;

import lombok.Data;

@Data
public class OrderItemPreCheckInfo {
}
