/*
 * No own fields; toString prints BaseRequest state, while equals matches any two instances.
 */
package com.ralrolia.saas.pos.kds.client.setting.station.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class QueryStationDetailRequest extends BaseRequest {
}
