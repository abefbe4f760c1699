/*
 * Carries the raw message string that the transfer endpoint hands unchanged to the message
 * consumer.
 */
package com.ralrolia.saas.kds.facade.message.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class AccsTransferRequest extends BaseRequest {
    private String kMessage;
}
