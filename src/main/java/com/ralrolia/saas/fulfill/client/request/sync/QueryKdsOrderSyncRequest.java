/*
 * Carries the filters and paging of a kept-order query; every field is a reference type, so any of
 * them may arrive null.
 */
package com.ralrolia.saas.fulfill.client.request.sync;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import java.util.List;
import lombok.Data;

/**
 * Page query of kept KDS orders created since gmtCreate, by fulfil status.
 */
@Data
public class QueryKdsOrderSyncRequest extends BaseRequest {

    /**
     * Sent as text, not as a date type.
     */
    private String gmtCreate;

    private List<String> fulfillStatus;

    private Integer pageNo;

    private Integer pageSize;
}
