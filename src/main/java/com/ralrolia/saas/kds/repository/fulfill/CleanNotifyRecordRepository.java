/*
 * Contract for clean-notify records: insert, look up by station id and device id, invalidate one,
 * and clear records by an end-time string.
 */
package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.fulfill.notify.KdsCleanNotifyRecordModel;

public interface CleanNotifyRecordRepository {

    int insert(KdsCleanNotifyRecordModel createModel);

    KdsCleanNotifyRecordModel queryByStationAndDeviceId(Long stationId, String deviceId);

    int invalidRecord(KdsCleanNotifyRecordModel createModel);

    int clearByTime(String endTime);

}
