/*
 * Response for a batch call that wraps its per-item call details in one list.
 */
package com.ralrolia.saas.fulfill.client.response.call;

import com.ralrolia.saas.fulfill.client.model.call.BatchCallItemDTO;
import lombok.Data;

import java.util.List;

@Data
public class BatchCallResult {

    /**
     * 叫号明细列表
     */
    private List<BatchCallItemDTO> callItemList;
}
