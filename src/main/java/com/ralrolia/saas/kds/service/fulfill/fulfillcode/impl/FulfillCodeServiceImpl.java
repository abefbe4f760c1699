/*
 * Spring service that maps fulfil-code inserts, id lookups, time-based clean-up and code-to-item
 * lookups onto FulfillCodeRepository, one repository call per method. It keeps no state and adds
 * no checks, so empty lists, null arguments and row counts are handled and reported by the
 * repository.
 */
package com.ralrolia.saas.kds.service.fulfill.fulfillcode.impl;

import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeModel;
import com.ralrolia.saas.kds.repository.fulfill.FulfillCodeRelRepository;
import com.ralrolia.saas.kds.repository.fulfill.FulfillCodeRepository;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FulfillCodeServiceImpl implements FulfillCodeService {

    @Autowired
    private FulfillCodeRepository fulfillCodeRepository;

    @Autowired
    private FulfillCodeRelRepository fulfillCodeRelRepository;

    @Override
    public int batchInsert(List<FulfillCodeModel> fulfillCodeModelList) {
        return fulfillCodeRepository.batchInsert(fulfillCodeModelList);
    }

    @Override
    public List<FulfillCodeModel> getByIds(List<String> ids) {
        return fulfillCodeRepository.queryByIds(ids);
    }

    @Override
    public int clearByTime(String gmtModified) {
        return fulfillCodeRepository.deleteByTime(gmtModified);
    }

    @Override
    public List<String> getKitchenOrderItemIdsByCode(String code) {
        // Items sharing a code are resolved by FulfillCodeRepository itself, not through the
        // relation repository.
        return fulfillCodeRepository.getKitchenOrderItemIdsByCode(code);
    }
}
