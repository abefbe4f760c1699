/*
 * Contract for a temporary store of complete orders. Orders are saved with or without a
 * sync-version flag, read back by order id, listed as not-yet-synced ids, and deleted by version
 * and order id. Finished orders are cleared by a day count, and the cleared ids are returned.
 */
package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;

import java.util.List;

public interface OrderTempRepository {

    void saveToTemp(CompleteOrderModel completeOrder);

    List<String> queryUnSynOrderIds();

    void saveToTempAndSetFlagInVersion(CompleteOrderModel completeOrder, String syncVersion);

    CompleteOrderModel queryFromTemp(String orderId);

    void delFromTemp(String syncVersion, String orderId);

    List<String> clearFulfillFinishOrder(Integer clearDay);
}
