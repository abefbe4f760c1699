/*
 * Request fields for a POS type query: outside device id, serial number, MAC, model, device type
 * and a signature.
 */
package com.ralrolia.device.devicemng.data;

public class PosTypeReq {
    /**
     * 外部设备id
     */
    public String outDeviceId;
    /**
     * 设备sn
     */
    public String sn;
    /**
     * 设备mac地址
     */
    public String mac;
    /**
     * 型号
     */
    public String productModel;
    /**
     * 设备类型
     */
    public String deviceType;
    /**
     * 签名
     */
    public String sign;
}
