/*
 * Stores and removes temporary sync-data records by handing each call unchanged to
 * KdsSyncDataTempRepository, with no caching, validation or transaction in between. Records are
 * selected by domain and busi, and limit is passed through to the query.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.model.basic.KdsSyncDataTempModel;
import com.ralrolia.saas.kds.repository.basic.KdsSyncDataTempRepository;
import com.ralrolia.saas.kds.service.basic.KdsSyncDataTempService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 同步数据暂存记录 接口实现
 *
 */
@Service
public class KdsSyncDataTempServiceImpl implements KdsSyncDataTempService {

    @Autowired
    private KdsSyncDataTempRepository kdsSyncDataTempRepository;

    @Override
    public List<KdsSyncDataTempModel> queryKdsSyncDataTempList(String domain, String busi, Integer limit) {
        return kdsSyncDataTempRepository.queryKdsSyncDataTempList(domain, busi, limit);
    }

    @Override
    public void addKdsSyncDataTemp(KdsSyncDataTempModel kdsSyncDataTempModel) {
        kdsSyncDataTempRepository.insert(kdsSyncDataTempModel);
    }

    /**
     * There are two delete paths: this one by domain and busi, and the overload below by a list of
     * models. Each returns the repository's Integer result unchanged.
     */
    @Override
    public Integer deleteKdsSyncDataTemp(String domain, String busi) {
        return kdsSyncDataTempRepository.deleteKdsSyncDataTemp(domain, busi);
    }

    @Override
    public Integer deleteKdsSyncDataTemp(List<KdsSyncDataTempModel> kdsSyncDataTempModels) {
        return kdsSyncDataTempRepository.deleteKdsSyncDataTemp(kdsSyncDataTempModels);
    }

}
