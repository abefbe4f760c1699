/*
 * A serializable holder of a SaaS shop id and a device type string, with Lombok accessors and no
 * validation.
 */
package com.ralrolia.pos.client.request;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeviceUpgradeRequest implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Long saasShopId;
	
	private String deviceType;
	

}
