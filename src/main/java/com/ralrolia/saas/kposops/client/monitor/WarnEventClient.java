/*
 * Alarm-event operations, each wrapped in IotBizResult: update takes an EventUpdateRequest and
 * returns a WarnEventDTO, queryByEventId fetches one WarnEventDTO carrying its eventDetail list
 * and result, and search returns a WarnEventRespond.
 */
package com.ralrolia.saas.kposops.client.monitor;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.monitor.dto.WarnEventDTO;
import com.ralrolia.saas.kposops.client.monitor.request.EventQueryRequest;
import com.ralrolia.saas.kposops.client.monitor.request.EventSearchRequest;
import com.ralrolia.saas.kposops.client.monitor.request.EventUpdateRequest;
import com.ralrolia.saas.kposops.client.monitor.respond.WarnEventRespond;

/**
 * 告警事件Client
 */
public interface WarnEventClient {

    IotBizResult<WarnEventDTO> update(EventUpdateRequest updateRequest);

    IotBizResult<WarnEventDTO> queryByEventId(EventQueryRequest queryRequest);

    IotBizResult<WarnEventRespond> search(EventSearchRequest searchRequest);
}
