/*
 * Result of one call request.
 */
package com.ralrolia.saas.fulfill.client.response.call;

import lombok.Data;

@Data
public class CallResult {

    private String callId;

    /**
     * A primitive, so it defaults to false and Lombok names its getter isCallFlag.
     */
    private boolean callFlag;

    private String content;

    private Integer playCount;
    
}
