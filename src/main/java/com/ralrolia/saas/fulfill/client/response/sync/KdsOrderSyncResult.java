/*
 * Response carrying a list of KDS order sync entries, with accessors generated by Lombok @Data.
 */
package com.ralrolia.saas.fulfill.client.response.sync;

import com.ralrolia.saas.fulfill.client.model.sync.KdsOrderSyncDTO;
import lombok.Data;

import java.util.List;

@Data
public class KdsOrderSyncResult {

    List<KdsOrderSyncDTO> kdsOrderSyncDTOS;
}
