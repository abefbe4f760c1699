/*
 * Reports whether a fulfillment status push finished.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Data;

@Data
public class PushFulfillStatusDTO {

    /**
     * Defaults to true; Boolean.TRUE unboxes to the primitive.
     */
    private boolean pushFinish = Boolean.TRUE;

}
