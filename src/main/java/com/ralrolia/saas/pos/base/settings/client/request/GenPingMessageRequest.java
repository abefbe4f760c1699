/*
 * Holds the printer id for a ping request; Lombok generates the getter, and the setter is written
 * by hand.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;

@Getter
public class GenPingMessageRequest extends BaseRequest {

    private String printerId;

    public void setPrinterId(String printerId) {this.printerId = printerId;}
}
