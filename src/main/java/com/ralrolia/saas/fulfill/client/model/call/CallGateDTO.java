/*
 * Carries a gate's id and name as a Lombok @Data object.
 */
package com.ralrolia.saas.fulfill.client.model.call;

import lombok.Data;

@Data
public class CallGateDTO {

    /**
     * 闸机id
     */
    private String gateId;

    /**
     * 闸机名称
     */
    private String gateName;

}
