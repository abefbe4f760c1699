/*
 * Translates a KDS-side fulfill status code string into the fulfill module's FulfillStatusEnum
 * through a static lookup table filled once when the class loads; when the table has no entry for
 * a code, the lookup falls back to FULFILLING.
 */
package com.ralrolia.saas.kds.transform.helper;

import com.ralrolia.saas.fulfill.common.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.HashMap;
import java.util.Map;

public class FulfillStatusHelper {

	/**
	 * Keys are the code strings of the KDS base status enum, and six codes collapse onto three
	 * target states.
	 */
	private static Map<String, FulfillStatusEnum> fulfillStatusMap = new HashMap<>();

	static {
		// NOT_STARTED and AHEAD_NOT_PRODUCE both count as not yet begun.
		fulfillStatusMap.put(com.ralrolia.saas.kds.base.enums.FulfillStatusEnum.NOT_STARTED.getCode(),
							 FulfillStatusEnum.FULFILL_PREPARE);

		fulfillStatusMap.put(com.ralrolia.saas.kds.base.enums.FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(),
							 FulfillStatusEnum.FULFILL_PREPARE);

		fulfillStatusMap.put(com.ralrolia.saas.kds.base.enums.FulfillStatusEnum.FULFILLING.getCode(),
							 FulfillStatusEnum.FULFILLING);

		// REFUND, FINISH and BROKEN all count as finished.
		fulfillStatusMap.put(com.ralrolia.saas.kds.base.enums.FulfillStatusEnum.REFUND.getCode(),
							 FulfillStatusEnum.FULFILL_FINISH);

		fulfillStatusMap.put(com.ralrolia.saas.kds.base.enums.FulfillStatusEnum.FINISH.getCode(),
							 FulfillStatusEnum.FULFILL_FINISH);

		fulfillStatusMap.put(com.ralrolia.saas.kds.base.enums.FulfillStatusEnum.BROKEN.getCode(),
							 FulfillStatusEnum.FULFILL_FINISH);
	}

	/**
	 * Example: the FINISH code returns FULFILL_FINISH, while an unmapped string returns FULFILLING
	 * rather than null.
	 */
	public static FulfillStatusEnum getFulfillStatusEnum(String kdsFulfillStatus) {
		FulfillStatusEnum fulfillStatus = fulfillStatusMap.get(kdsFulfillStatus);
		if (ObjectUtil.isNull(fulfillStatus)) {
			return FulfillStatusEnum.FULFILLING;
		}
		return fulfillStatus;
	}
}
