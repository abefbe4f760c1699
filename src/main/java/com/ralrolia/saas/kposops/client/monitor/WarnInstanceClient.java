/*
 * Manages alarm instances through IotBizResult-wrapped calls. add and update each return a
 * WarnInstanceDTO, delete returns only a Boolean, and search returns an InstanceRespond.
 */
package com.ralrolia.saas.kposops.client.monitor;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.monitor.dto.WarnInstExtraDTO;
import com.ralrolia.saas.kposops.client.monitor.dto.WarnInstanceDTO;
import com.ralrolia.saas.kposops.client.monitor.request.WarnInstAddRequest;
import com.ralrolia.saas.kposops.client.monitor.request.WarnInstDeleteRequest;
import com.ralrolia.saas.kposops.client.monitor.request.WarnInstSearchRequest;
import com.ralrolia.saas.kposops.client.monitor.request.WarnInstUpdateRequest;
import com.ralrolia.saas.kposops.client.monitor.respond.InstanceRespond;

/**
 * 告警实例Client
 */
public interface WarnInstanceClient {

    /**
     * Takes only the common IotBaseRequest, with no instance-specific request type, and returns a
     * WarnInstExtraDTO.
     */
    IotBizResult<WarnInstExtraDTO> queryWarnExtraConfig(IotBaseRequest base);

    IotBizResult<Boolean> deleteInstance(WarnInstDeleteRequest deleteRequest);

    IotBizResult<WarnInstanceDTO> updateInstance(WarnInstUpdateRequest updateRequest);

    IotBizResult<WarnInstanceDTO> addInstance(WarnInstAddRequest addRequest);

    IotBizResult<InstanceRespond> search(WarnInstSearchRequest searchRequest);
}
