/*
 * Contract for fetching user information from a base request, wrapped in IotBizResult.
 */
package com.ralrolia.saas.kposops.client.user.service;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.user.respond.GetUserRespond;

public interface UserService {
    IotBizResult<GetUserRespond> getUserInfo(IotBaseRequest request);
}
