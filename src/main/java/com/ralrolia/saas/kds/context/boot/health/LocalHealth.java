/*
 * Saves the BootMetrics health snapshot as pretty-printed JSON under a health folder and reads it
 * back. Both methods synchronise on the class, so a read and a write never overlap within this
 * JVM. Failures are logged, not thrown; a failed read returns null.
 */
package com.ralrolia.saas.kds.context.boot.health;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.kds.context.boot.BootMetrics;
import com.ralrolia.saas.kds.prod.common.util.FileUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocalHealth{
	private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");
	
	public synchronized static void writeHealthInfo(String path) {
		try {
			String health = getHealthFile(path);
			LoggerUtil.info(LOGGER, "写入健康信息：{0}",health);
			// The new JSON is written only when FileUtil.deleteFile returns true; otherwise the
			// old file is left as it is and the success message is still logged.
			if (FileUtil.deleteFile(health)) {
				FileUtil.writeStringToFile(new File(health), JSON.toJSONString(BootMetrics.bootMetrics().getHealthInfo(), true),
						"UTF-8");
			}
			LoggerUtil.info(LOGGER, "写入健康信息成功",health);
		} catch (Throwable e) {
			LoggerUtil.error(e, LOGGER, "写入健康信息失败:{0}", BootMetrics.bootMetrics().getHealthInfo());
		}

	}

	public synchronized static ContainerHealthInfo readHealthInfo(String path) {
		try {
			String healthPath = getHealthFile(path);
			LoggerUtil.info(LOGGER, "读取健康信息：{0}", healthPath);
			String readFileToString = FileUtil.readFileToString(new File(healthPath));
			ContainerHealthInfo containerHealthInfo = JSON.parseObject(readFileToString, ContainerHealthInfo.class);
			LoggerUtil.info(LOGGER, "读取健康信息成功", containerHealthInfo);
			return containerHealthInfo;
		} catch (Throwable e) {
		    LoggerUtil.error(e, LOGGER, "读取健康信息失败");
			// Any failure, whether a missing file or bad JSON, gives null, so callers must check
			// the result.
			return null;
		}

	}
	
	private static String getHealthFile(String path) {
		// The path is joined with no separator, so it must end with one; for example, "/data/"
		// gives "/data/health/health.json" on Unix.
		String healthPath = path + "health" + File.separator + "health.json";
		return healthPath;
	}
}
