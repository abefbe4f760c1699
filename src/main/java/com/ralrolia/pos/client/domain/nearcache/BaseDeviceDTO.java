/*
 * Base holder for a device category enum, read and written through a plain getter and setter;
 * KMobileDeviceDTO extends it.
 */
package com.ralrolia.pos.client.domain.nearcache;

import com.ralrolia.pos.client.enums.DeviceCategoryEnum;

public class BaseDeviceDTO {
    private DeviceCategoryEnum deviceCategoryEnum;

	public DeviceCategoryEnum getDeviceCategoryEnum() {
		return deviceCategoryEnum;
	}

	public void setDeviceCategoryEnum(DeviceCategoryEnum deviceCategoryEnum) {
		this.deviceCategoryEnum = deviceCategoryEnum;
	}
}
