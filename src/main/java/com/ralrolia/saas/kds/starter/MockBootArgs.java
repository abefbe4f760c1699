/*
 * Builds an ApplicationStartInfo from BootArgs for mock startup without a real device.
 * loadMockStartInfo copies the cloud mode, version and version code, and fills the activation,
 * device list, SLS access and log-path parts through private builders.
 */
package com.ralrolia.saas.kds.starter;

import com.ralrolia.saas.kds.base.enums.DeviceTypeEnum;
import com.ralrolia.saas.kds.context.device.ActivationInfo;
import com.ralrolia.saas.kds.context.device.DeviceInfo;
import com.ralrolia.saas.kds.jni.dto.ApplicationStartInfo;
import com.ralrolia.saas.kds.jni.dto.SlsAccessInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MockBootArgs {
	public static ApplicationStartInfo loadMockStartInfo(BootArgs bootArgs) {
		ApplicationStartInfo applicationStartInfo = new ApplicationStartInfo();
		applicationStartInfo.setCloudMode(bootArgs.getIsCloudMode());
		applicationStartInfo.setActivationInfo(buildActivationInfo(bootArgs));
		applicationStartInfo.setDeviceList(buildDeviceList(bootArgs));
		applicationStartInfo.setVersion(bootArgs.getVersion());
		applicationStartInfo.setVersionCode(bootArgs.getVersionCode());
		applicationStartInfo.setSlsAccess(buildSlsAccessInfo(bootArgs));
		// The log path map is always null here.
		applicationStartInfo.setAppLogsPath(buildAppLogsPath());

		return applicationStartInfo;
	}

	private static Map<String, String> buildAppLogsPath() {

		return null;
	}

	private static SlsAccessInfo buildSlsAccessInfo(BootArgs bootArgs) {
		SlsAccessInfo slsAccess = new SlsAccessInfo();
		slsAccess.setAk(bootArgs.getSlsAk());
		slsAccess.setAks(bootArgs.getSlsAks());
		return slsAccess;
	}

	/**
	 * Shop and brand ids from BootArgs go to outShopId and outBrandId, while the SaaS-prefixed ids
	 * fill shopId and brandId. The device is always marked as master.
	 */
	private static ActivationInfo buildActivationInfo(BootArgs bootArgs) {
		ActivationInfo activationInfo = new ActivationInfo();
		activationInfo.setBrandId(bootArgs.getSaasBrandId());
		activationInfo.setShopId(bootArgs.getSaasShopId());
		activationInfo.setOutShopId(bootArgs.getShopId());
		activationInfo.setOutBrandId(bootArgs.getBrandId());
		activationInfo.setDeviceId(bootArgs.getDeviceId());
		activationInfo.setEnv(bootArgs.getEnv());
		activationInfo.setGroupId(bootArgs.getSaasGroupId());
		activationInfo.setEnterpriseId(bootArgs.getSaasEnterpriseId());
		activationInfo.setMaster(Boolean.TRUE);

		return activationInfo;
	}

	/**
	 * Always returns exactly one KDS device: it has the boot device id, the loopback address,
	 * fixed OS and KDS version strings, and mode 1.
	 */
	private static List<DeviceInfo> buildDeviceList(BootArgs bootArgs) {
		List<DeviceInfo> deviceInfoList = new ArrayList<>();
		DeviceInfo deviceInfo = new DeviceInfo();
		deviceInfo.setDeviceId(bootArgs.getDeviceId());
		deviceInfo.setIpv4("127.0.0.1");
		deviceInfo.setOsVersion("1.2.1.20220330");
		deviceInfo.setKdsVersion("1.2.1.20220330");
		deviceInfo.setMode(1);
		deviceInfo.setDeviceTypeNumber(DeviceTypeEnum.KDS.getCode());
		deviceInfoList.add(deviceInfo);

		// Guava copies the single entry into a new ArrayList before returning it.
		return Lists.newArrayList(deviceInfoList);
	}
}
