/*
 * Batch request holding a list of ticket outlet IDs, with Lombok-generated accessors and value
 * methods.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class QueryTicketOutletBatchIdRequest extends BaseRequest {

    private List<String> ticketOutletIdList;

}
