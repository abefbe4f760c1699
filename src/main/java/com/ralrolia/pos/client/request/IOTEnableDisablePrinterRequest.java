/*
 * Adds no fields to BaseRequest; Lombok equality and toString cover the inherited state.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class IOTEnableDisablePrinterRequest extends BaseRequest {
}
