/*
 * Filters desks by publish status and an area id on top of the BaseRequest fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class DeskQueryRequest extends BaseRequest {
	//桌台状态PublishStatus
	private String deskPublishStatus;
	//参数含义   -1 表示按收银机门店查询   0 表示按商户查询    非0 表示按区域查询
	private Long areaId;

	public String getDeskPublishStatus() {
		return deskPublishStatus;
	}

	public void setDeskPublishStatus(String deskPublishStatus) {
		this.deskPublishStatus = deskPublishStatus;
	}

	/**
	 * Returns the raw Long, possibly null; the receiver, not this class, gives meaning to -1, 0
	 * and other values.
	 */
	public Long getAreaId() {
		return areaId;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}
}
