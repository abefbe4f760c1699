package com.ralrolia.saas.kposops.client.alarm;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.alarm.dto.AlarmAggDTO;
import com.ralrolia.saas.kposops.client.alarm.dto.CityRespond;

/**
 * 告警
 */
public interface KposOdpsAlarmClient {

    /**
     * 获取城市
     * @param request 参数
     * @return 城市列表
     */
    IotBizResult<CityRespond> queryCityList(TimeRequest request);

    /**
     * 告警风险排行
     */
    IotBizResult<AlarmAggDTO> queryRank(AlarmRankQueryRequest request);
}
