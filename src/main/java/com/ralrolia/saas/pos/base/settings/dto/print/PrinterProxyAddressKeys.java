/*
 * Holds three constant key strings, deviceId, outDeviceId and mac, shared by reference instead of
 * repeated literals.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

public class PrinterProxyAddressKeys {
    public static final String DEVICE_ID = "deviceId";
    public static final String RELATED_DEVICE_OUT_DEVICE_ID = "outDeviceId";
    public static final String RELATED_DEVICE_MAC = "mac";
}
