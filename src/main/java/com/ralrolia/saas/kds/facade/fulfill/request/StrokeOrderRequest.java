/*
 * Identifies a station, a kitchen order and the batches to act on, given either as one batch
 * number or as a set.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Getter;
import lombok.Setter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@Getter
@Setter
public class StrokeOrderRequest extends OprOrderRequest {
    private Long stationId;
    private String kitchenOrderId;
    private String batchNo;
    private Set<String> batchNoList;

    /**
     * A non-blank single batch number takes precedence over the batch number list.
     */
    public Set<String> getBatchNoList() {
        // For example, batchNo "B1" yields a fresh set {B1} even when batchNoList is filled; a
        // blank batchNo returns the stored set as is, which may be null.
        if (StringUtil.isNotBlank(this.batchNo)) {
            return new HashSet<>(Arrays.asList(new String[]{this.batchNo}));
        }
        return this.batchNoList;
    }
}
