/*
 * Wraps a list of order batches; Lombok @Data generates its accessors.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Data;

import java.util.List;

@Data
public class CallOrderDTO {

    private List<FulfillOrderBatchDTO> callOrders;
}
