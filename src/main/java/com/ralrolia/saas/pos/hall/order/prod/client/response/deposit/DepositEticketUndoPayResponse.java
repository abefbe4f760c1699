/*
 * Fieldless holder; Lombok's hashCode never differs between instances.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

import lombok.Data;

@Data
public class DepositEticketUndoPayResponse {
}
