/*
 * Plain public-field holder linking a shop id and a device id to a POS type.
 */
package com.ralrolia.device.devicemng.data;

public class PosTypeEntity {
    public String shopId;
    public String deviceId;
    public String posType;
}
