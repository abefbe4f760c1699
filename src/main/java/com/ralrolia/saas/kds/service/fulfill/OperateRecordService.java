/*
 * Declares storage and queries for operate records. It covers insert, update, lookup by id, and
 * the last record of one type at a station. Stroke records can be read per station as a count,
 * with a follow flag, or by page number and size, and by type between two time strings. There is
 * also clearing by time and a builder that assembles a record from station, type, user and
 * content.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;

import java.util.List;

public interface OperateRecordService {

    boolean insert(OperateRecordModel operateRecordModel);

    boolean update(OperateRecordModel operateRecordModel);

    OperateRecordModel getLastStationOpByType(Long stationId, OperateTypeEnum operateType);

    OperateRecordModel getOperateRecordById(String id);

    int queryStrokeOpsSize(Long stationId);

    /**
     * Two overloads by station: this one takes a follow flag, the next takes page number and page
     * size.
     */
    List<OperateRecordModel> queryStrokeOpsByStation(Long stationId, boolean queryFollow);

    List<OperateRecordModel> queryStrokeOpsByStation(Long stationId, int pageNo, int pageSize);

    OperateRecordModel buildOperateRecordModel(Long stationId, OperateTypeEnum operateType, UserInfo userInfo, String content);

    List<OperateRecordModel> queryStrokeRecordByTime(String start, String end, OperateTypeEnum operateType);

    void clearByTime(String time);

    List<OperateRecordModel> queryRecordByParam(Long stationId, String start, String end);
}
