/*
 * Carries the print serial number that identifies which expiry label print to cancel.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request.expiry;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class CancelExpiryStickRequest extends BaseRequest {
    /**
     * 打印流水号
     */
    private String printId;
}
