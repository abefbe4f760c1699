/*
 * Contract for rows linking fulfill codes to kitchen order items. Rows are written and updated in
 * batches and read back by a list of kitchen order item ids or by one code id.
 */
package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;

import java.util.List;

public interface FulfillCodeRelRepository {

    int batchInsert(List<FulfillCodeRelModel> insertList);

    int batchUpdate(List<FulfillCodeRelModel> updateList);

    List<FulfillCodeRelModel> queryByKitchenOrderItemId(List<String> kitchenOrderItemId);

    int deleteByTime(String time);

    List<FulfillCodeRelModel> queryByCodeId(String codeId);

}
