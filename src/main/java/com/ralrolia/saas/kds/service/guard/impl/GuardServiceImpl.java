/*
 * Implements GuardService with both methods returning null; neither method reads its arguments or
 * does any work.
 */
package com.ralrolia.saas.kds.service.guard.impl;

import com.ralrolia.saas.kds.model.guard.OrderGuardModel;
import com.ralrolia.saas.kds.service.guard.GuardService;

public class GuardServiceImpl implements GuardService {

    @Override
    public Boolean uploadFulfillData() {
        return null;
    }

    @Override
    public OrderGuardModel downloadFulFillData(String brandId, String shopId, Long version) {
        return null;
    }
}
