/*
 * Declares nothing of its own; callSuper hands equals, hashCode and toString to BaseDTO's
 * implementations.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OrderUserDTO extends BaseDTO {
}
