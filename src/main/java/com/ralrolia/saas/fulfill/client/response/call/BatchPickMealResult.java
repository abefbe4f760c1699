package com.ralrolia.saas.fulfill.client.response.call;

import lombok.Data;

/**
 * Answer of a batch meal pick.
 */
@Data
public class BatchPickMealResult {
}
