/*
 * Connection settings for the KPOS server: reading, testing and saving them, choosing the master
 * device, reporting data-change events for scheduled tasks, and initialising the local gateway
 * configuration.
 */
package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.basic.KposServerModel;
import com.ralrolia.saas.kds.model.task.ScheduleTaskModel;

import java.util.List;

/**
 * kds服务
 */
public interface KposService {

    KposServerModel getKposServer();

    Boolean connectKposServer(KposServerModel kposServer);

    /**
     * 保存Kds服务器配置信息
     */
    Boolean saveKposServerIp(KposServerModel kposServer);

    /**
     * 设置主设备
     */
    Boolean setMasterDevice(String deviceId);

    List<String> dataChangedEvent(List<ScheduleTaskModel> entities);

    /**
     * 初始化本地网关配置（sn码、ip端口号等）
     */
    void initKposServerIp();
}
