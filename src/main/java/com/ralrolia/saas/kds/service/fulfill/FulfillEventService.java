/*
 * Declares storage of fulfil events: batch insert, reading every event, update, delete by the
 * event model itself, and clearing by a time suffix string.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;

import java.util.List;

public interface FulfillEventService {
    boolean batchInsert(List<FulfillEventModel> fulfillEvents);

    List<FulfillEventModel> queryAllEvents();

    boolean update(FulfillEventModel fulfillEvent);

    boolean deleteById(FulfillEventModel fulfillEvent);

    void clearByTime(String suffix);
}
