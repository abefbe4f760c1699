/*
 * Public-field bundle of a device's activation information, environment, uttid, serial number,
 * model and master flag, with a toString that prints all of them.
 */
package com.ralrolia.device.devicemng.data;

public class PolymerizationEntity {
    public ActivationInfo activation;
    public String env;
    public String uttid;
    /**
     * A primitive boolean, so it reads as false unless explicitly set.
     */
    public boolean isMasterPos;
    public String sn;
    public String deviceModel;

    @Override
    public String toString() {
        return "PolymerizationEntity{" +
                "activation=" + activation +
                ", env='" + env + '\'' +
                ", uttid='" + uttid + '\'' +
                ", isMasterPos=" + isMasterPos +
                ", sn='" + sn + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                '}';
    }
}
