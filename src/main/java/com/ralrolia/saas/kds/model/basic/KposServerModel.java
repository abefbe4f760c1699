/*
 * Holds a device id, a local setting flag and an array of server IPs.
 */
package com.ralrolia.saas.kds.model.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class KposServerModel {

    private boolean localSettingFlag;

    private String[] serverIps;

    private String deviceId;

}
