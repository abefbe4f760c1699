package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.PrinterInfoDTO;
import com.taobao.eagleeye.RpcContext_inner;

import java.util.List;

/**
 * syncDeviceAbnormalInfo returns nothing, while syncDeviceNetSnap reports its outcome as a boxed
 * Boolean, which can be null.
 */
public interface SyncDeviceNetSnapService {

    /**
     * 调用rpc接口获取设备快照，并插入数据库
     * @param deviceId quake平台设备id
     * @param mac quake平台设备mac
     * @return
     */
    Boolean syncDeviceNetSnap(Long deviceId,String mac);

    /**
     * 定时同步设备异常信息
     * @param shopId
     * @param printerInfoList
     * @param contextInner
     */
    void syncDeviceAbnormalInfo(Long shopId, List<PrinterInfoDTO>printerInfoList,RpcContext_inner contextInner);
}
