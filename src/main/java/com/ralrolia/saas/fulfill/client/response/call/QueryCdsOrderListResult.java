/*
 * Response that splits CDS orders into a making list and a picking list.
 */
package com.ralrolia.saas.fulfill.client.response.call;

import com.ralrolia.saas.fulfill.client.model.call.CdsOrderDTO;
import lombok.Data;

import java.util.List;

@Data
public class QueryCdsOrderListResult {

    private String buryingPointId;

    /**
     * The counts are separate fields, so they need not equal the list sizes.
     */
    private Integer makeOrderCount;

    private Integer pickingOrderCount;

    private List<CdsOrderDTO> makeOrderList;

    private List<CdsOrderDTO> pickingOrderList;
}
