/*
 * Request that carries a batch of KDS order sync records to insert, with Lombok-generated
 * accessors.
 */
package com.ralrolia.saas.fulfill.client.request.sync;

import com.ralrolia.saas.fulfill.client.model.sync.KdsOrderSyncDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class InsertKdsOrderSyncRequest extends BaseRequest {

    List<KdsOrderSyncDTO> kdsOrders;
}
