/*
 * Stores, updates and queries station operation records by passing each call to
 * OperateRecordRepository, and builds new records from the current server context. The insert and
 * update calls turn the repository's affected-row count into a boolean. The query methods return
 * the repository's result unchanged, and the typed queries pass the enum's code rather than the
 * enum itself. buildOperateRecordModel only builds a model in memory, so a caller has to hand its
 * result to insert for it to be stored.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.OperateStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.fulfill.OperateRecordRepository;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OperateRecordServiceImpl implements OperateRecordService {

    @Autowired
    private OperateRecordRepository operateRecordRepository;

    /**
     * True only when the repository reports at least one affected row, so zero rows gives false;
     * update below follows the same rule.
     */
    @Override public boolean insert(OperateRecordModel operateRecordModel) {
        return operateRecordRepository.insert(operateRecordModel) > 0;
    }

    @Override public boolean update(OperateRecordModel operateRecordModel) {
        return operateRecordRepository.update(operateRecordModel) > 0;
    }

    /**
     * The repository gets the type's code, so a null type throws NullPointerException before any
     * query runs.
     */
    @Override public OperateRecordModel getLastStationOpByType(Long stationId, OperateTypeEnum type) {
        return operateRecordRepository.queryLastOpRecordByType(stationId, type.getCode());
    }

    @Override public OperateRecordModel getOperateRecordById(String id) {
        return operateRecordRepository.queryOperateRecordById(id);
    }

    /**
     * Gives only the count of stroke operations for the station, to go with the two list overloads
     * below.
     */
    @Override public int queryStrokeOpsSize(Long stationId) {
        return operateRecordRepository.queryStrokeOpsSize(stationId);
    }

    /**
     * This overload filters by the invalid flag, while the next one pages with offset and limit;
     * both leave the rules to the repository.
     */
    @Override public List<OperateRecordModel> queryStrokeOpsByStation(Long stationId, boolean includeInvalid) {
        return operateRecordRepository.queryStrokeOpsByStation(stationId, includeInvalid);
    }

    @Override public List<OperateRecordModel> queryStrokeOpsByStation(Long stationId, int offset, int limit) {
        return operateRecordRepository.queryStrokeOpsByStation(stationId, offset, limit);
    }

    /**
     * The time bounds are passed as strings, unparsed, alongside the code of the operation type.
     */
    @Override public List<OperateRecordModel> queryStrokeRecordByTime(String startTime, String endTime, OperateTypeEnum operateType) {
        return operateRecordRepository.queryStrokeRecordByTime(startTime, endTime, operateType.getCode());
    }

    /**
     * Only builds the model and never saves it. Brand, shop and env are read from
     * LocalServerSpringHolder, so a server context has to be present when this is called. The id
     * comes from IdGenerator with the OPERATE_RECORD type, and content is set to the type's
     * description. Each new record starts with statusFlag Y and status WRITE.
     */
    @Override public OperateRecordModel buildOperateRecordModel(Long stationId, OperateTypeEnum operateType,
            UserInfo userInfo, String data) {

        OperateRecordModel operateRecordModel = new OperateRecordModel();
        operateRecordModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.OPERATE_RECORD, null));
        operateRecordModel.setBrandId(LocalServerSpringHolder.get().getBrandId());
        operateRecordModel.setShopId(LocalServerSpringHolder.get().getShopId());
        operateRecordModel.setEnv(LocalServerSpringHolder.get().getEnv().getCode());
        operateRecordModel.setStatusFlag(YesOrNoEnum.Y.getCode());
        operateRecordModel.setStationId(stationId);
        operateRecordModel.setContent(operateType.getDesc());
        operateRecordModel.setType(operateType);
        operateRecordModel.setData(data);
        operateRecordModel.setStatus(OperateStatusEnum.WRITE);
        // The two timestamps come from separate new Date() calls, so they can differ by a few
        // milliseconds.
        operateRecordModel.setGmtCreate(new Date());
        operateRecordModel.setGmtModified(new Date());

        // When userInfo is null, operator id and name are left unset on the record.
        if (ObjectUtil.isNotNull(userInfo)) {
            operateRecordModel.setOperatorId(userInfo.getUserId());
            operateRecordModel.setOperatorName(userInfo.getUserName());
        }

        return operateRecordModel;
    }

    @Override public void clearByTime(String time) {
        operateRecordRepository.cleanByTime(time);
    }

    /**
     * Unlike the typed queries, the type arrives here as a raw string and is passed on without
     * conversion.
     */
    @Override public List<OperateRecordModel> queryRecordByParam(Long stationId, String type, String startTime) {
        return operateRecordRepository.queryRecordByParam(stationId, type, startTime);
    }

}
