/*
 * Keeps printer settings in step between the repository and a printer cache, and looks printers up
 * by id. A sync writes to the repository first and only then refreshes the cache with the same
 * list. Reads try the cache first and fall back to the repository on a miss. The batch lookup
 * reuses the single lookup for each id, so each id takes that cache-then-repository path on its
 * own.
 */
package com.ralrolia.saas.kds.service.setting.impl;

import com.ralrolia.saas.kds.cache.settings.KdsPrinterCacheService;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsPrinterRepository;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @desc KDS打印机
 */
@Service
public class KdsPrinterServiceImpl implements KdsPrinterService {

    @Autowired
    private KdsPrinterRepository kdsPrinterRepository;

    @Autowired
    private KdsPrinterCacheService printerCacheService;

    @Override
    public void deleteAll() {
        kdsPrinterRepository.deleteAll();
    }

    @Override
    public void batchSyncData(List<KdsPrinterModel> kdsPrinterModelList) {
        kdsPrinterRepository.delete(kdsPrinterModelList);

        kdsPrinterRepository.batchSyncData(kdsPrinterModelList);

        kdsPrinterRepository.deleteInvalid();

        printerCacheService.put(kdsPrinterModelList);
    }

    @Override
    public KdsPrinterModel getPrinterById(String printerId) {
        if (StringUtil.isBlank(printerId)) {
            return null;
        }
        // 优先从cache中获取
        KdsPrinterModel printerModel = printerCacheService.get(printerId);
        if (ObjectUtil.isNull(printerModel)) {
            // 补偿
            printerModel = kdsPrinterRepository.getPrinterById(printerId);
        }
        return printerModel;
    }

    @Override
    public List<KdsPrinterModel> getPrinterByIds(List<String> printerIds) {
        if (CollectionUtil.isEmpty(printerIds)) {
            return ListUtil.empty();
        }
        List<KdsPrinterModel> printerModels = ListUtil.list(false);
        for (String printerId : printerIds) {
            KdsPrinterModel kdsPrinterModel = getPrinterById(printerId);
            if (ObjectUtil.isNotNull(kdsPrinterModel)) {
                printerModels.add(kdsPrinterModel);
            }
        }
        return printerModels;
    }

    @Override
    public List<String> queryPrinterIdList() {
        return kdsPrinterRepository.queryPrinterIdList();
    }

    @Override
    public boolean checkPrinterData() {
        return CollectionUtil.isNotEmpty(kdsPrinterRepository.queryPrinterIdList());
    }
}
