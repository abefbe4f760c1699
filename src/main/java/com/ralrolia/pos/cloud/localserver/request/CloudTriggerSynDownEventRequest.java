/*
 * Adds nothing to CloudLocalServerBaseRequest; Lombok's equals and toString defer to the parent's
 * versions as well.
 */
package com.ralrolia.pos.cloud.localserver.request;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CloudTriggerSynDownEventRequest extends CloudLocalServerBaseRequest {
}
