/*
 * Holds the activation record and device list for the process in one eagerly created shared
 * instance. init must run first: it finds the device whose ID matches the activation's device ID,
 * records whether that device is the master and which environment applies, and stores the list.
 * refreshDeviceList later swaps in a new list using the stored activation. Other callers read the
 * stored state, and getKposMasterIp scans the list for a master POS address.
 */
package com.ralrolia.saas.kds.context.device;

import com.ralrolia.saas.kds.base.enums.DeviceTypeEnum;
import com.ralrolia.saas.kds.base.enums.EnvEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备管理服务
 */
public class DeviceManager {
    // 激活环境
    private EnvEnum envEnum;
    // 激活信息
    private ActivationInfo activationInfo;
    // 设备信息列表
    private List<DeviceInfo> deviceInfoList = new ArrayList<>();
    // 当前设备
    private DeviceInfo currentDevice;
    // 是否主设备
    private boolean isMaster = false;

    private final static DeviceManager instance = new DeviceManager();

    public static DeviceManager getInstance() {
        return instance;
    }

    public ActivationInfo getActivationInfo() {
        return activationInfo;
    }

    public List<DeviceInfo> getDeviceInfoList() {
        return deviceInfoList;
    }

    public boolean isMaster() {
        return Boolean.TRUE;
    }

    /**
     * Returns the IPv4 of the first device whose type number equals the POS code and whose mode is
     * 1, or null when the list is null, empty or has no such device.
     */
    public String getKposMasterIp() {
        if(CollectionUtil.isEmpty(deviceInfoList)){
            return null;
        }
        for(DeviceInfo deviceInfo : deviceInfoList){
            if(ObjectUtil.equal(DeviceTypeEnum.POS.getCode(), deviceInfo.getDeviceTypeNumber()) && ObjectUtil.equal(1, deviceInfo.getMode())){
                return deviceInfo.getIpv4();
            }
        }
        return null;
    }

    /**
     * 初始化激活信息和设备信息
     * 
     * @param activationInfo 激活信息
     * @param deviceInfoList 设备列表信息
     */
    public void init(ActivationInfo activationInfo, List<DeviceInfo> deviceInfoList) {
        // The lookup runs before any field is assigned, so if the assertion stops the call the
        // earlier state is kept; a null list fails in the loop.
        DeviceInfo currentDevice = null;
        // 找到当前的设备
        for (DeviceInfo deviceInfo : deviceInfoList) {
            if (StringUtil.equals(activationInfo.getDeviceId(), deviceInfo.getDeviceId())) {
                currentDevice = deviceInfo;
                break;
            }
        }
        AssertUtil.isNotNull(currentDevice, "设备列表不存在当前激活设备");
        // Mode 1 marks the master, so a null or any other mode gives false.
        this.isMaster = ObjectUtil.equal(1, currentDevice.getMode());
        this.envEnum = EnvEnum.getEnumByCode(activationInfo.getEnv());
        this.deviceInfoList = deviceInfoList;
        this.currentDevice = currentDevice;
        this.activationInfo = activationInfo;
    }

    /**
     *  刷新设备列表信息
     *
     * @param deviceInfoList 设备列表信息
     */
    public void refreshDeviceList(List<DeviceInfo> deviceInfoList) {
        // A null or empty list is ignored and the previous list is kept.
        if(CollectionUtil.isEmpty(deviceInfoList)) {
            return;
        }
        DeviceInfo currentDevice = null;
        // 找到当前的设备
        for (DeviceInfo deviceInfo : deviceInfoList) {
            // Needs init to have run, since it reads the stored activation's device ID; the mode
            // and environment are not recomputed here.
            if (StringUtil.equals(this.activationInfo.getDeviceId(), deviceInfo.getDeviceId())) {
                currentDevice = deviceInfo;
                break;
            }
        }
        AssertUtil.isNotNull(currentDevice, "设备列表不存在当前激活设备");
        this.deviceInfoList = deviceInfoList;
        this.currentDevice = currentDevice;
    }

    public EnvEnum getEnvEnum() {
        return envEnum;
    }
}
