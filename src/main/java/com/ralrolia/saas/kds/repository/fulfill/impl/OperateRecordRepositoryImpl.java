/*
 * Records operator actions per station in kds_operate_record and answers queries about stroke-item
 * operations. Inserts, updates and id lookups convert through OperateRecordTransform around a DAO
 * that init builds from KdsDaoFactory. Most reads build SQL text: station ids are appended as
 * numbers, enum codes and ShopConfig dates are quoted, and caller strings pass through
 * escapeLiteral. The stroke queries share a STROKE_ITEM type filter and, except when one overload
 * asks for invalid rows, a WRITE status filter; they differ in the lower date bound, ordering and
 * paging.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.OperateStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.OperateRecordDAO;
import com.ralrolia.saas.kds.entity.fulfill.OperateRecordDO;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.OperateRecordRepository;
import com.ralrolia.saas.kds.transform.fullfill.OperateRecordTransform;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OperateRecordRepositoryImpl implements OperateRecordRepository {

    private OperateRecordDAO operateRecordDAO;

    @Autowired
    private KdsDaoFactory daoFactory;

    @Autowired
    private OperateRecordTransform operateRecordTransform;

    @Autowired
    private ShopConfig shopConfig;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        this.operateRecordDAO = this.daoFactory.createDao(OperateRecordDAO.class);
    }

    @Override
    public int insert(OperateRecordModel operateRecordModel) {
        OperateRecordDO operateRecordDO = operateRecordTransform.transOperateRecordModelToDo(operateRecordModel);
        return operateRecordDAO.insert(operateRecordDO);
    }

    @Override
    public int update(OperateRecordModel operateRecordModel) {
        OperateRecordDO operateRecordDO = operateRecordTransform.transOperateRecordModelToDo(operateRecordModel);
        return operateRecordDAO.update(operateRecordDO);
    }

    @Override
    public OperateRecordModel queryLastOpRecordByType(Long stationId, String type) {
        // Only the first row the DAO returns is used, so the DAO's query decides which record
        // counts as the last one.
        List<OperateRecordDO> operateRecordDOS = operateRecordDAO.selectLastByType(stationId, type);
        if (CollectionUtil.isEmpty(operateRecordDOS)) {
            // A null or empty result gives null instead of a model.
            return null;
        }
        return operateRecordTransform.transOperateRecordDoToModel(operateRecordDOS.get(0));
    }

    @Override
    public OperateRecordModel queryOperateRecordById(String id) {
        OperateRecordDO operateRecordDO = operateRecordDAO.selectById(id);
        // No null check here: the DO from selectById goes straight to the transform.
        return operateRecordTransform.transOperateRecordDoToModel(operateRecordDO);
    }

    @Override
    public int queryStrokeOpsSize(Long stationId) {
        StringBuffer sqlBuf = new StringBuffer("select count(*) from kds_operate_record ");
        // The station id is appended as a number without quotes; a null id yields station_id =
        // null, which matches no row in SQL.
        sqlBuf.append("where station_id = ").append(stationId).append(" ");
        sqlBuf.append("and type = '").append(OperateTypeEnum.STROKE_ITEM.getCode()).append("' ");
        sqlBuf.append("and status = '").append(OperateStatusEnum.WRITE.getCode()).append("' ");
        // The bound is strictly greater-than, so rows created exactly at the fulfill date are not
        // counted.
        sqlBuf.append("and gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");
        return operateRecordDAO.queryCountBySql(sqlBuf.toString());
    }

    @Override
    public List<OperateRecordModel> queryStrokeOpsByStation(Long stationId, boolean includeInvalid) {
        StringBuffer sqlBuf = new StringBuffer("select * from kds_operate_record ");
        sqlBuf.append("where station_id = ").append(stationId).append(" ");
        sqlBuf.append("and type = '").append(OperateTypeEnum.STROKE_ITEM.getCode()).append("' ");
        // With includeInvalid true the status condition is left out, so rows of every status are
        // returned.
        if (!includeInvalid) {
            sqlBuf.append("and status = '").append(OperateStatusEnum.WRITE.getCode()).append("' ");
        }
        // This overload bounds by the stroke record date, not by the fulfill date that the count
        // and the paged query use.
        sqlBuf.append("and gmt_create > '").append(shopConfig.getStrokeRecordDate()).append("' ");
        // Newest first.
        sqlBuf.append("order by gmt_create DESC");
        List<OperateRecordDO> operateRecordDOS = operateRecordDAO.queryBySql(sqlBuf.toString());
        return operateRecordTransform.transOperateRecordDosToModels(operateRecordDOS);
    }

    @Override
    public List<OperateRecordModel> queryStrokeOpsByStation(Long stationId, int offset, int limit) {
        StringBuffer sqlBuf = new StringBuffer("select * from kds_operate_record ");
        sqlBuf.append("where station_id = ").append(stationId).append(" ");
        sqlBuf.append("and type = '").append(OperateTypeEnum.STROKE_ITEM.getCode()).append("' ");
        sqlBuf.append("and status = '").append(OperateStatusEnum.WRITE.getCode()).append("' ");
        sqlBuf.append("and gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");
        sqlBuf.append("order by gmt_create DESC ");
        // Limit and offset come after the ordering, so limit 20 offset 40 returns rows 41 to 60 of
        // the newest-first list.
        sqlBuf.append("limit ").append(limit + " ");
        sqlBuf.append("offset " + offset);
        List<OperateRecordDO> operateRecordDOS = operateRecordDAO.queryBySql(sqlBuf.toString());
        return operateRecordTransform.transOperateRecordDosToModels(operateRecordDOS);
    }

    @Override
    public List<OperateRecordModel> queryStrokeRecordByTime(String startTime, String endTime, String type) {
        StringBuffer sqlBuf = new StringBuffer("select * from kds_operate_record ");
        // Unlike the station queries, this one spans all stations and takes the type as a caller
        // string, so the type is escaped.
        sqlBuf.append("where type = '").append(escapeLiteral(type)).append("' ");
        sqlBuf.append("and status = '").append(OperateStatusEnum.WRITE.getCode()).append("' ");
        // The window is half-open, with startTime excluded and endTime included, so back-to-back
        // windows do not return a row twice.
        sqlBuf.append("and gmt_create > '").append(escapeLiteral(startTime)).append("' ");
        sqlBuf.append("and gmt_create <= '").append(escapeLiteral(endTime)).append("' ");
        List<OperateRecordDO> operateRecordDOS = operateRecordDAO.queryBySql(sqlBuf.toString());
        return operateRecordTransform.transOperateRecordDosToModels(operateRecordDOS);
    }

    @Override
    public int cleanByTime(String time) {
        // The time is passed to the DAO unchanged.
        return operateRecordDAO.deleteByTime(time);
    }

    @Override
    public List<OperateRecordModel> queryRecordByParam(Long stationId, String type, String startTime) {
        // Each appended fragment starts with a space because the base string has no trailing
        // space; without it the clauses would run together.
        StringBuilder sb = new StringBuilder("select * from kds_operate_record");
        sb.append(" where station_id = ").append(stationId);
        sb.append(" and type = '").append(escapeLiteral(type)).append("'");
        // The lower bound here is inclusive (>=), unlike the strict > in the stroke queries, and
        // there is no status filter, so rows of any status match.
        sb.append(" and gmt_create >= '").append(escapeLiteral(startTime)).append("'");
        sb.append(" order by gmt_create DESC");
        List<OperateRecordDO> operateRecords = operateRecordDAO.queryBySql(sb.toString());
        return operateRecordTransform.transOperateRecordDosToModels(operateRecords);
    }

    /**
     * Doubles single quotes, so a type of a'b is written as 'a''b'; null stays null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
