/*
 * Carries the data for announcing overdue work: the overdue task flow ids, standard device ids and
 * order ids, plus shop notifications and store barrage messages, which start as lists built by
 * ListUtil.list(false).
 */
package com.ralrolia.saas.kds.model.speech;

import com.ralrolia.saas.kds.model.fulfill.notify.KdsBarrageModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Data;

import java.util.List;

/**
 * 播报超时通知+店家通知
 *
 */
@Data
public class OutTimeSpeechModel extends BaseSpeechModel {
    /**
     * 超时的任务工单id
     */
    private List<String> taskFlowIds;

    /**
     * 超时的标准设备id
     */
    private List<String> monitorDeviceIds;

    /**
     * 店家通知
     */
    private List<KdsNotifyRecordModel> notifyRecordModels = ListUtil.list(false);

    /**
     * 门店弹幕
     */
    private List<KdsBarrageModel> barrageModels = ListUtil.list(false);

    List<String> orderIds;
}
