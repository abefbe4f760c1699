/*
 * Request command names that DeviceManager passes to Messenger.sendRequest; its other requests use
 * inline strings.
 */
package com.ralrolia.device.devicemng;

public interface DeviceConstants {
    String CMD_DEVICE_EVN = "device.env";
    String CMD_SLS_INFO = "device.slsinfo";
    String CMD_DEVICE_UTDID = "device.uttid";
    String CMD_LAN_STATE_MAP = "device.lanStateMap";
}
