/*
 * Holds one hasUncompletedTask flag as a String, so callers compare its text. It extends the order
 * SDK's ToString base.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.order;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.ToString;

public class PosOrderTaskInfo extends ToString {

	private String hasUncompletedTask;

	public String getHasUncompletedTask() {
		return hasUncompletedTask;
	}

	public void setHasUncompletedTask(String hasUncompletedTask) {
		this.hasUncompletedTask = hasUncompletedTask;
	}
}
