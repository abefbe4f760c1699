/*
 * Carries a list of abnormal-record query entries on top of the common BaseRequest fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.client.dto.AbnormalRecordQueryDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class AbnormalRecordQueryRequest extends BaseRequest {
	/**
	 * Null until set; the setter keeps the caller's list reference as given.
	 */
	private List<AbnormalRecordQueryDTO> abnormalRecordQueryList;

	public List<AbnormalRecordQueryDTO> getAbnormalRecordQueryList() {
		return abnormalRecordQueryList;
	}

	public void setAbnormalRecordQueryList(
			List<AbnormalRecordQueryDTO> abnormalRecordQueryList) {
		this.abnormalRecordQueryList = abnormalRecordQueryList;
	}

}
