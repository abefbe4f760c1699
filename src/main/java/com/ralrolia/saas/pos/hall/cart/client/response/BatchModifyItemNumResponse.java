package com.ralrolia.saas.pos.hall.cart.client.response;

import lombok.Data;

/**
 * Answer of a batch item quantity change.
 */
@Data
public class BatchModifyItemNumResponse {
}
