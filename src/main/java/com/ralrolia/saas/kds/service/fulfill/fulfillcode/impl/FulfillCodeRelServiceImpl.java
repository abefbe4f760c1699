/*
 * Spring service that forwards each fulfil-code relation call straight to
 * FulfillCodeRelRepository, with no checks, caching or conversion of its own. Lists, row counts
 * and the handling of empty or null input all come from the repository unchanged, and the class
 * keeps no state between calls.
 */
package com.ralrolia.saas.kds.service.fulfill.fulfillcode.impl;

import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.repository.fulfill.FulfillCodeRelRepository;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeRelService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FulfillCodeRelServiceImpl implements FulfillCodeRelService {

    @Autowired
    private FulfillCodeRelRepository fulfillCodeRelRepository;

    @Override
    public int batchInsert(List<FulfillCodeRelModel> fulfillCodeRelModelList) {
        return fulfillCodeRelRepository.batchInsert(fulfillCodeRelModelList);
    }

    @Override
    public int batchUpdate(List<FulfillCodeRelModel> fulfillCodeRelModelList) {
        return fulfillCodeRelRepository.batchUpdate(fulfillCodeRelModelList);
    }

    @Override
    public List<FulfillCodeRelModel> getByKitchenOrderItemIds(List<String> kitchenOrderItemIds) {
        // The whole id list goes to the repository's queryByKitchenOrderItemId in a single call.
        return fulfillCodeRelRepository.queryByKitchenOrderItemId(kitchenOrderItemIds);
    }

    @Override
    public int clearByTime(String gmtModified) {
        // Returns the repository's delete count for rows matched by the modified-time argument.
        return fulfillCodeRelRepository.deleteByTime(gmtModified);
    }
}
