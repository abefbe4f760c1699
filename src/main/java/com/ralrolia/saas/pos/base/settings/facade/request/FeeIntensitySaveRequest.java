/*
 * BaseRequest subtype without extra fields; Lombok toString includes the superclass output via
 * callSuper, so inherited values appear.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class FeeIntensitySaveRequest extends BaseRequest {
}
