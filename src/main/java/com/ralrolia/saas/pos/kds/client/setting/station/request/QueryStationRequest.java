package com.ralrolia.saas.pos.kds.client.setting.station.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

/**
 * 获取档口list
 */
@ToString(callSuper = true)
public class QueryStationRequest extends BaseRequest {

}
