package com.ralrolia.saas.fulfill.client.model.call;

import lombok.Data;

/**
 * One entry of a customer-display order list query.
 */
@Data
public class QueryCdsOrderDTO {
}
