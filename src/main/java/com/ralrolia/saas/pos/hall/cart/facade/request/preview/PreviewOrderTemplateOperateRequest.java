/*
 * Adds nothing to CartBaseRequest, so Lombok's generated equals, hashCode and toString are built
 * solely from the parent's values.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.preview;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class PreviewOrderTemplateOperateRequest extends CartBaseRequest {
}
