/*
 * Request carrying a printer ID and a bill short number; Lombok generates accessors, and its
 * equality also compares the inherited BaseRequest fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class PrintResultQueryRequest extends BaseRequest {
    private String printerId;
    private String billShortNo;
}
