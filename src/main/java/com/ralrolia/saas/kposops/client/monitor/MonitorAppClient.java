/*
 * Read-only queries over monitored applications, each result wrapped in IotBizResult. One returns
 * an AppResGroupRespond for a plain AppBaseRequest. One fetches a single MonitorApplicationDTO
 * from a SingleAppQueryRequest. The last returns an AppListRespond for an AppQueryRequest.
 */
package com.ralrolia.saas.kposops.client.monitor;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.monitor.dto.MonitorApplicationDTO;
import com.ralrolia.saas.kposops.client.monitor.request.AppBaseRequest;
import com.ralrolia.saas.kposops.client.monitor.request.AppQueryRequest;
import com.ralrolia.saas.kposops.client.monitor.request.SingleAppQueryRequest;
import com.ralrolia.saas.kposops.client.monitor.respond.AppListRespond;
import com.ralrolia.saas.kposops.client.monitor.respond.AppResGroupRespond;

/**
 * 监控对象Client
 */
public interface MonitorAppClient {

    IotBizResult<AppResGroupRespond> queryAppResGroup(AppBaseRequest appBaseRequest);

    IotBizResult<MonitorApplicationDTO> queryAppById(SingleAppQueryRequest queryRequest);

    IotBizResult<AppListRespond> queryApps(AppQueryRequest queryRequest);
}
