/*
 * Query holding an error code, a printer id and a POS platform; Lombok builds the accessors, and
 * its equals and hashCode also compare BaseRequest state.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PrintErrorSopQueryRequest extends BaseRequest {
    private String errorCode;
    private String printerId;
    private String posPlatform;
}
