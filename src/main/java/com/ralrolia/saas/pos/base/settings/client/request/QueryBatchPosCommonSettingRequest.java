/*
 * Batch query request; Lombok's toString also prints inherited BaseRequest fields via callSuper.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class QueryBatchPosCommonSettingRequest extends BaseRequest {
}
