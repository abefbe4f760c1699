/*
 * Rewrites stall-dish mapping rows in the repository. A non-empty batch is first deleted, then
 * saved, and then a cleanup of invalid rows runs. deleteAll clears the store and passes on the
 * repository's boolean result.
 */
package com.ralrolia.saas.kds.service.setting.impl;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStallDishRepository;
import com.ralrolia.saas.kds.service.setting.KdsStallDishService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsStallDishServiceImpl implements KdsStallDishService {

    @Autowired
    private KdsStallDishRepository kdsStallDishRepository;

    @Override
    public boolean deleteAll() {
        return kdsStallDishRepository.deleteAll();
    }

    @Override
    public void batchSyncStallDishData(List<KdsStallDishModel> stallDishList) {
        if (CollectionUtil.isEmpty(stallDishList)) {
            return;
        }
        kdsStallDishRepository.deleteStallDish(stallDishList);

        kdsStallDishRepository.batchSaveStallDish(stallDishList);

        kdsStallDishRepository.deleteInvalidStallDish();
    }
}
