/*
 * Declares one call that takes an AddDeviceInventoryInventoryRequest and reports the outcome as a
 * wrapped Boolean.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.AddDeviceInventoryInventoryRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

public interface InventoryService {

    CommonBizResult<Boolean> addDeviceInventory(AddDeviceInventoryInventoryRequest request);

}
