/*
 * Gathers optional filter criteria for device queries: a single id and an id list, shop, type, ISV
 * and usage, plus boolean switches; no field carries a validation constraint.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.common.base.BaseRequest;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class DeviceQueryRequest extends BaseRequest {
	private String deviceId;
	private List<String> deviceIds;
	private String groupId;
	private Long outShopId;
	private Long shopId;
	private Long deviceTypeId;
	private String outDeviceId;
	private IsvEnum isv;
	private String deviceType;
	private String deviceUsage;
	/**
	 * needCheckOnlineStatus and checkCurrent start as TRUE and sync starts as FALSE; the other
	 * Boolean fields stay null unless set.
	 */
	private Boolean needCheckOnlineStatus = Boolean.TRUE;
	private Boolean allowSelfBindCheck;
	private Boolean displayPrinter;
	private String shopName;
	private Boolean checkCurrent = Boolean.TRUE;
	private Boolean sync = Boolean.FALSE;
	private List<String> deviceScops;

}
