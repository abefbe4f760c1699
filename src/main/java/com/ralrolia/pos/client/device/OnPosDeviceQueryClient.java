/*
 * Declares one query that maps a QueryOnPosDeviceTypeRequest to an OnposChangeKposResponse inside
 * a CommonBizResult.
 */
package com.ralrolia.pos.client.device;

import com.ralrolia.pos.client.device.response.OnposChangeKposResponse;
import com.ralrolia.pos.client.request.QueryOnPosDeviceTypeRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

public interface OnPosDeviceQueryClient {

    //查询Onpos 变更类型
    CommonBizResult<OnposChangeKposResponse> queryOnPosDeviceType(QueryOnPosDeviceTypeRequest typeRequest);

}
