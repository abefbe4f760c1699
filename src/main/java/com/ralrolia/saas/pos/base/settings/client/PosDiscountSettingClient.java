/*
 * Declares one write operation for the common manual discount setting; it answers only with a
 * Boolean inside CommonBizResult and has no matching read here.
 */
package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.client.request.discount.SetCommonManualDiscountRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * PosDiscountSettingClient
 *
 */
public interface PosDiscountSettingClient {
    CommonBizResult<Boolean> saveCommonManualDiscount(SetCommonManualDiscountRequest request);
}
