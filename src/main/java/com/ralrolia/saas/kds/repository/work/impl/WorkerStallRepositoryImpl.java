/*
 * Implements the worker-stall repository: it stores which stalls each worker covers per station
 * and reads joined worker, device and stall data. The WorkerStallDAO is created by BasicDaoFactory
 * in init, with a log line before and after, and every method uses it. Invalidation is a soft
 * delete that sets status_flag to 'N' and stamps gmt_modified with the current time. Reads either
 * call DAO queries directly or build join SQL limited to WORKING workers whose rows carry 'Y'
 * flags in all three tables. Results are mapped back to models through WorkerStallTransform.
 */
package com.ralrolia.saas.kds.repository.work.impl;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dao.work.WorkerStallDAO;
import com.ralrolia.saas.kds.entity.work.SmartWorkerDO;
import com.ralrolia.saas.kds.entity.work.WorkerStallDO;
import com.ralrolia.saas.kds.model.work.SmartWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.work.WorkerStallRepository;
import com.ralrolia.saas.kds.transform.work.WorkerStallTransform;

import java.util.Date;
import java.util.List;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 网点员工品类配置领域实现
 *
 */
@Component
public class WorkerStallRepositoryImpl implements WorkerStallRepository {

    protected static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);


    private WorkerStallDAO workerStallDAO;

    @Autowired
    private BasicDaoFactory daoFactory;
    
    @Autowired
    private WorkerStallTransform workerStallTransform;
    
    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        LoggerUtil.info(LOGGER, "WorkerStallRepository 初始化");
        // Until this assignment runs, any repository method would hit a null DAO.
        workerStallDAO = daoFactory.createDao(WorkerStallDAO.class);
        LoggerUtil.info(LOGGER, "WorkerStallRepository 初始化完成");
    }

    public WorkerStallRepositoryImpl() {
        LoggerUtil.info(LOGGER, "WorkerStallRepository class 构造方法");
    }

    @Override
    public List<WorkerStallModel> queryWorkerStallsByStationId(Long stationId) {
        List<WorkerStallDO> workerStallDOS = workerStallDAO.queryByStationId(stationId);
        return workerStallTransform.toWorkerStallModelList(workerStallDOS);
    }

    @Override
    public int updateStatusFlagByStationIds(List<Long> stationIds) {
        // An empty list has nothing to invalidate, so 0 is returned and no statement is built.
        if (CollectionUtil.isEmpty(stationIds)){
            return 0 ;
        }
        StringBuffer sql = new StringBuffer("update kds_worker_stall ");
        sql.append("set status_flag = '").append(YesOrNoEnum.N.getCode()).append("',");
        sql.append("gmt_modified = '").append(DateUtil.format(new Date())).append("' ");
        // The Long ids are quoted as text, so [3, 7] gives station_id in ('3','7'). The returned
        // value is whatever executeBySql reports.
        sql.append("where station_id in ('").append(StringUtil.join(stationIds, "','"))
                .append("')");

        return workerStallDAO.executeBySql(sql.toString());
    }

    @Override
    public List<Long> updateStatusFlagByStallIds(List<Long> stallIds) {
        if (CollectionUtil.isEmpty(stallIds)){
            return ListUtil.empty() ;
        }
        //1. 先查出STATION_IDS
        StringBuffer queryStationIds = new StringBuffer("select DISTINCT(station_id) from kds_worker_stall ");
        queryStationIds.append("where stall_id in ('").append(StringUtil.join(stallIds, "','"))
                .append("') ");
        queryStationIds.append("and status_flag = 'Y'");
        // This query must run before the update, because the update flips status_flag to 'N' and
        // this 'Y' filter would then match nothing. With DISTINCT, stall ids [5, 9] that both
        // belong to station 2 yield [2] only once.
        List<Long> stationIds = workerStallDAO.queryStationIds(queryStationIds.toString());
        //2. 更新失效
        StringBuffer sql = new StringBuffer("update kds_worker_stall ");
        sql.append("set status_flag = '").append(YesOrNoEnum.N.getCode()).append("',");
        sql.append("gmt_modified = '").append(DateUtil.format(new Date())).append("' ");
        sql.append("where stall_id in ('").append(StringUtil.join(stallIds, "','"))
                .append("') ");
        sql.append("and status_flag = 'Y'");

        // The update count is discarded. Callers instead receive the stations that still had
        // active rows for these stalls.
        workerStallDAO.executeBySql(sql.toString());
        return stationIds;
    }

    @Override
    public int batchInsert(List<WorkerStallModel> workerStallModels) {
        // The empty check is applied to the converted list, so the result is 0 whenever the
        // transform yields no rows.
        List<WorkerStallDO> workerStallDOS = workerStallTransform.toWorkerStallDOList(workerStallModels);

        if (CollectionUtil.isEmpty(workerStallDOS)){
            return 0 ;
        }
        return workerStallDAO.batchInsert(workerStallDOS);
    }

    @Override
    public List<SmartWorkerModel> queryAllSmartWorkerModels() {
        StringBuffer sql = new StringBuffer("select kw.id,kw.user_id,kw.user_name,kw.sort,kw.work_status,kws.station_id,kws.stall_id from kds_worker kw ");
        sql.append("left join kds_station_device as ksd on ksd.device_id = kw.device_id ");
        // A worker linked to two stalls at its device's station yields two rows, one per stall_id.
        sql.append("left join kds_worker_stall as kws on ksd.station_id = kws.station_id and kw.user_id = kws.user_id ");
        sql.append("where kw.work_status = '").append(WorkStatusEnum.WORKING.getCode()).append("' ");
        // These flag tests sit in WHERE, so rows where a left join found no device or stall have
        // NULL flags and are dropped. Only workers matched in all three tables come back.
        sql.append("and kw.status_flag = 'Y' and ksd.status_flag = 'Y' and kws.status_flag = 'Y' ");

        List<SmartWorkerDO> smartWorkerDOS = workerStallDAO.queryBySql(sql.toString());
        return workerStallTransform.toSmartWorkerModelList(smartWorkerDOS);
    }

    @Override
    public List<WorkerStallModel> queryAll() {
        List<WorkerStallDO> smartWorkerDOS = workerStallDAO.queryAll();
        return workerStallTransform.toWorkerStallModelList(smartWorkerDOS);
    }

    @Override
    public List<SmartWorkerModel> querySmartWorkerModelByStationIds(List<Long> stationIds) {
        if (CollectionUtil.isEmpty(stationIds)){
            return ListUtil.empty();
        }
        // This uses the same join and filters as queryAllSmartWorkerModels, narrowed to the given
        // stations.
        StringBuffer sql = new StringBuffer("select kw.id,kw.user_id,kw.user_name,kw.work_status,kw.sort,kws.station_id,kws.stall_id from kds_worker kw ");
        sql.append("left join kds_station_device as ksd on ksd.device_id = kw.device_id ");
        sql.append("left join kds_worker_stall as kws on ksd.station_id = kws.station_id and kw.user_id = kws.user_id ");
        sql.append("where kw.work_status = '").append(WorkStatusEnum.WORKING.getCode()).append("' ");
        sql.append("and kw.status_flag = 'Y' and ksd.status_flag = 'Y' and kws.status_flag = 'Y' ");
        // Station ids are quoted the same way as in updateStatusFlagByStationIds, so [4] gives
        // kws.station_id in ('4').
        sql.append("and kws.station_id in ('").append(StringUtil.join(stationIds, "','"))
                .append("')");


        List<SmartWorkerDO> smartWorkerDOS = workerStallDAO.queryBySql(sql.toString());
        return workerStallTransform.toSmartWorkerModelList(smartWorkerDOS);
    }

    @Override
    public int cleanByTime(String cleanTime) {
        // Delegates straight to the DAO and returns its int result.
        return workerStallDAO.cleanByTime(cleanTime);
    }


}
