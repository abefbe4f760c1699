/*
 * Contract for fulfill events. Events are batch-inserted, read back with no filter through
 * queryAll, and updated or removed one model at a time, with a bulk delete by time.
 */
package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;

import java.util.List;

public interface FulfillEventRepository {

    int batchInsert(List<FulfillEventModel> fulfillingTaskFlow);

    List<FulfillEventModel> queryAll();

    int update(FulfillEventModel currentFulfillEvent);

    /**
     * Takes the whole event model, not a bare id.
     */
    int deleteById(FulfillEventModel removeEvent);

    int deleteByTime(String time);
}
