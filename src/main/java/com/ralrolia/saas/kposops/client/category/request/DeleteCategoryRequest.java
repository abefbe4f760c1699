/*
 * Empty request on the logged-in base; all data comes from IotBaseLoginRequest.
 */
package com.ralrolia.saas.kposops.client.category.request;

import com.ralrolia.saas.iot.common.base.IotBaseLoginRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class DeleteCategoryRequest extends IotBaseLoginRequest {
}
