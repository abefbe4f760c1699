/*
 * Singleton that copies device activation data and static configuration into a context once at
 * startup. init is synchronized and guarded by a flag, so only the first call does any work. Later
 * calls return immediately, even when they pass a different context or configure.
 */
package com.ralrolia.saas.kds.context;

import com.ralrolia.saas.kds.context.config.LocalServerConfigure;
import com.ralrolia.saas.kds.context.device.ActivationInfo;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import zbrd.env.EnvEnum;

public class LocalServerEnvironment {

	private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");
	private static final LocalServerEnvironment instance = new LocalServerEnvironment();
	private volatile boolean initialize;

	public static LocalServerEnvironment getInstance() {
		return instance;
	}

	public synchronized void init(AbstractLocalServerSpringContext ctx, LocalServerConfigure configure) {
		if (initialize) {
			return;
		}
		// The flag is set before any work, so if a later step throws, another init call still
		// returns without retrying.
		this.initialize = true;

		ActivationInfo activationInfo = DeviceManager.getInstance().getActivationInfo();

		if (ctx.isMock()) {
			LoggerUtil.info(LOGGER, "当前开启mock...");
			// Mock mode is refused when the activation env code equals PROD's code, and the
			// process ends with a nonzero exit status.
			if (ctx.isMock() && StringUtil.equals(EnvEnum.PROD.getCode(), activationInfo.getEnv())) {
				LoggerUtil.info(LOGGER, "PROD环境不允许mock");
				System.exit(-1);
			}
		}

		setContext(ctx, activationInfo, configure);
	}

	private void setContext(AbstractLocalServerSpringContext ctx, ActivationInfo activationInfo, LocalServerConfigure configure) {
		ctx.setAppId(configure.getAppId());
		ctx.setAppName(configure.getAppName());
		ctx.setDevicePort(configure.getDevicePort());
		ctx.setGroupId(activationInfo.getGroupId());
		ctx.setUttid(activationInfo.getUttid());
		ctx.setShopId(activationInfo.getShopId());
		ctx.setBrandId(activationInfo.getBrandId());
		ctx.setDeviceId(activationInfo.getDeviceId());
		ctx.setEnterpriseId(activationInfo.getEnterpriseId());
		ctx.setEnv(EnvEnum.getEnumByCode(activationInfo.getEnv()));
		// The path lookups receive ctx after its ids and env are set above, so configure can read
		// those values from it.
		ctx.setDbPath(configure.getDbPath(ctx));
		ctx.setFilePath(configure.getFilePath(ctx));
		ctx.setOutShopId(activationInfo.getOutShopId());
		ctx.setOutBrandId(activationInfo.getOutBrandId());
		ctx.setCloudMode(configure.isCloudMode());
		ctx.setOsType(configure.getOsType());

	}
}
