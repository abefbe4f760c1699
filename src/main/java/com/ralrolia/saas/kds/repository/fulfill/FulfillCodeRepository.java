/*
 * Contract for fulfill codes: batch insert, lookup by ids, deletion by a time string, and mapping
 * a code string back to kitchen order item ids.
 */
package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeModel;

import java.util.List;

public interface FulfillCodeRepository {

    int batchInsert(List<FulfillCodeModel> insertList);

    List<FulfillCodeModel> queryByIds(List<String> ids);

    int deleteByTime(String time);

    List<String> getKitchenOrderItemIdsByCode(String fulfillCode);

}
