/*
 * Contract for operation records per station: create and update, fetch the latest record of an
 * operation type or one record by id, and count, list or page stroke operations. Records can also
 * be selected by time range or by station, link key and duration.
 */
package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;

import java.util.List;

public interface OperateRecordRepository {

    int insert(OperateRecordModel createModel);

    int update(OperateRecordModel updateModel);

    OperateRecordModel queryLastOpRecordByType(Long stationId, String opType);

    OperateRecordModel queryOperateRecordById(String opId);

    int queryStrokeOpsSize(Long id);

    /**
     * The two queryStrokeOpsByStation overloads differ only in their trailing arguments: a boolean
     * picks this one, and two ints (page number, page size) pick the next.
     */
    List<OperateRecordModel> queryStrokeOpsByStation(Long id, boolean queryAll);

    List<OperateRecordModel> queryStrokeOpsByStation(Long id, int pageNo, int pageSize);

    /**
     * Both time keys and the day are passed as strings, not date types.
     */
    List<OperateRecordModel> queryStrokeRecordByTime(String startTimeKey, String endTimeKey, String day);

    int cleanByTime(String startTime);

    List<OperateRecordModel> queryRecordByParam(Long stationId, String linkKey, String opDuration);
}
