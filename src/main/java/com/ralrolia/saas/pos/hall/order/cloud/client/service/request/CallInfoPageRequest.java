/*
 * Paging request for call records with page index, size, call source and call number; the paging
 * fields are boxed Integers, so they stay null when unset.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
public class CallInfoPageRequest extends BaseRequest {
    private Integer pageIndex;
    private Integer pageSize;
    private String callSource;
    private String callNo;
}
