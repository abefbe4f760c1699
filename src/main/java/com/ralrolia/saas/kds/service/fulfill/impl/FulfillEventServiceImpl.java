/*
 * A thin service over FulfillEventRepository: each method forwards to one repository call and,
 * where it returns a result, turns the row count into a boolean.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;
import com.ralrolia.saas.kds.repository.fulfill.FulfillEventRepository;
import com.ralrolia.saas.kds.service.fulfill.FulfillEventService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FulfillEventServiceImpl implements FulfillEventService {
    @Autowired
    private FulfillEventRepository fulfillEventRepository;

    @Override
    public boolean batchInsert(List<FulfillEventModel> fulfillEventModels) {
        // Returns true only when the count equals the list size, so a partial insert reports
        // false.
        int count = fulfillEventRepository.batchInsert(fulfillEventModels);
        return count == fulfillEventModels.size();
    }

    @Override
    public List<FulfillEventModel> queryAllEvents() {
        return fulfillEventRepository.queryAll();
    }

    @Override
    public boolean update(FulfillEventModel fulfillEventModel) {
        // Any positive row count counts as success; a zero count returns false.
        return fulfillEventRepository.update(fulfillEventModel) > 0;
    }

    @Override
    public boolean deleteById(FulfillEventModel fulfillEventModel) {
        return fulfillEventRepository.deleteById(fulfillEventModel) > 0;
    }

    @Override
    public void clearByTime(String time) {
        // The time string goes to the repository unchanged, and its result is discarded.
        fulfillEventRepository.deleteByTime(time);
    }

}
