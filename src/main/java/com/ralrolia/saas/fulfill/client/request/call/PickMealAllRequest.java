/*
 * Request to pick up all meals, adding no fields to BaseRequest.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper false and no fields of its own, any two instances compare equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class PickMealAllRequest extends BaseRequest {

}
