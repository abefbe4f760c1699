/*
 * Adds nothing to the KDS BaseRequest; toString shows inherited fields, yet equals compares no
 * fields at all.
 */
package com.ralrolia.saas.pos.kds.client.ops.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class QueryOpsOrderInfoRequest extends BaseRequest {
}
