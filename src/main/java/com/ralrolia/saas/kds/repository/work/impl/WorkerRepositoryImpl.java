/*
 * Implements the worker repository over a WorkerDAO. Writes turn WorkerModel lists into WorkerDO
 * rows through WorkerTransform, and reads turn rows back into models. The DAO is built by
 * BasicDaoFactory in init after injection, so every query method depends on init having run first.
 * Single lookups go to dedicated DAO methods. The device and user-id list queries assemble SQL
 * text that keeps only active (status_flag 'Y') workers in the WORKING state, escaping each string
 * value before placing it inside quotes.
 */
package com.ralrolia.saas.kds.repository.work.impl;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dao.work.WorkerDAO;
import com.ralrolia.saas.kds.entity.work.WorkerDO;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.util.SpecialCharFilterUtils;
import com.ralrolia.saas.kds.repository.work.WorkerRepository;
import com.ralrolia.saas.kds.transform.work.WorkerTransform;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 员工领域实现
 *
 */
@Component
public class WorkerRepositoryImpl implements WorkerRepository {

    protected static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private WorkerTransform workerTransform;

    private WorkerDAO workerDAO;

    @Autowired
    private BasicDaoFactory daoFactory;




    /**
     * Both PostConstruct annotations mark init, so it runs once the autowired factory and
     * transform are in place.
     */
    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        // The DAO is created here rather than injected, so until this runs workerDAO stays null
        // and every DAO call below would fail.
        workerDAO = daoFactory.createDao(WorkerDAO.class);
    }

    @Override
    public int batchInsert(List<WorkerModel> workerModels) {
        // A null or empty input returns 0 without touching the DAO.
        if (CollectionUtil.isEmpty(workerModels)){
            return 0 ;
        }

        List<WorkerDO> workerDOList = workerTransform.toWorkerDOList(workerModels);
        return workerDAO.batchInsert(workerDOList);
    }

    @Override
    public int batchUpdate(List<WorkerModel> workerModels) {
        if (CollectionUtil.isEmpty(workerModels)){
            return 0 ;
        }

        List<WorkerDO> workerDOList = workerTransform.toWorkerDOList(workerModels);
        // Rows are updated one at a time and the per-row counts are summed, so three workers that
        // each match one row give 3.
        int result = 0 ;
        for (WorkerDO workerDO : workerDOList) {
            result += workerDAO.update(workerDO);
        }
        return result;
    }

    @Override
    public List<WorkerModel> queryByDeviceIds(List<String> deviceIds) {
        // No devices means no query is issued and an empty list comes back.
        if (CollectionUtil.isEmpty(deviceIds)){
            return ListUtil.empty();
        }
        StringBuffer sql = new StringBuffer("select * from kds_worker ");
        sql.append("where status_flag = 'Y' ");
        sql.append("and work_status = 'WORKING' ");
        // Each id is escaped and then joined with ',' inside the outer quotes, so ["d1", "d'2"]
        // becomes device_id in ('d1','d''2').
        sql.append("and device_id in ('").append(StringUtil.join(escapeValues(deviceIds), "','"))
                .append("')");

        List<WorkerDO> workerDOS = workerDAO.queryBySql(sql.toString());

        return workerTransform.toWorkerModelList(workerDOS);
    }

    @Override
    public List<WorkerModel> queryAllWorker() {
        List<WorkerDO> workerDOS = workerDAO.queryAll();
        return workerTransform.toWorkerModelList(workerDOS);
    }

    @Override
    public int queryWorkerLastSortByDeviceId(String deviceId) {
        WorkerDO workerDO = workerDAO.queryWorkerLastSortByDeviceId(deviceId);
        // A device with no workers reports 0 as its last sort value.
        if (ObjectUtil.isNull(workerDO)) {
            return 0;
        }

        return workerDO.getSort();
    }

    @Override
    public WorkerModel queryWorkerByUserId(String deviceId,String userId) {
        WorkerDO workerDO = workerDAO.queryWorkerByUserId(deviceId, userId);
        return workerTransform.toWorkerModel(workerDO);
    }

    @Override
    public List<WorkerModel> queryWorkerByUserIds(String deviceId,List<String> userIds) {
        StringBuffer sql = new StringBuffer("select * from kds_worker ");
        // Status codes come from the enums rather than literals. The device id is escaped for an
        // equality literal, and user ids go through escapeValues like the device list above.
        sql.append("where work_status = '").append(WorkStatusEnum.WORKING.getCode()).append("' ");
        sql.append("and status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and device_id = '").append(SpecialCharFilterUtils.filterForEquals(deviceId)).append("' ");
        sql.append("and user_id in ('").append(StringUtil.join(escapeValues(userIds), "','"))
                .append("')");

        List<WorkerDO> workerDOS = workerDAO.queryBySql(sql.toString());

        return workerTransform.toWorkerModelList(workerDOS);
    }

    @Override
    public int cleanByTime(String cleanTime) {
        return workerDAO.cleanByTime(cleanTime);
    }

    /**
     * escape each value for use inside a quoted sql literal
     */
    private static List<String> escapeValues(List<String> values) {
        // A null list passes through as null. Otherwise the result has the same size and order as
        // the input, with each element run through filterForEquals.
        if (values == null) {
            return null;
        }
        List<String> escaped = new ArrayList<>(values.size());
        for (String value : values) {
            escaped.add(SpecialCharFilterUtils.filterForEquals(value));
        }
        return escaped;
    }


}
