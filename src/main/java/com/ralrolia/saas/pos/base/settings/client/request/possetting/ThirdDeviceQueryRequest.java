/*
 * Query request on BaseRequest whose generated toString prints inherited fields too.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class ThirdDeviceQueryRequest extends BaseRequest {
}
