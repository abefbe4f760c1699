/*
 * Persists the container health snapshot as pretty-printed UTF-8 JSON under a health subfolder of
 * a given base path, and reads it back. Both methods are static synchronized, so within one JVM a
 * read never overlaps a write. Failures are logged and swallowed. A failed write leaves the file
 * as it was or deleted, and a failed read returns null.
 */
package com.ralrolia.saas.pos.common.boot.health;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.common.boot.BootMetrics;
import com.ralrolia.saas.pos.common.util.FileUtils;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 本地存储
 */
public class LocalHealth {

    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * 同步写入
     */
    public static synchronized  void writeHealthInfo(String path){
        try {
            String health = getHealthFile(path);
            LoggerAsynUtil.info(LOGGER,"写入健康信息：{0}",health);
            // The snapshot is written only when deleteFile reports true. Otherwise nothing is
            // written, but the success line below is still logged.
            if(FileUtils.deleteFile(health)) {
                FileUtils.writeStringToFile(new File(health), JSON.toJSONString(BootMetrics.bootMetrics().getHealthInfo(), true), "UTF-8");
            }
            LoggerAsynUtil.info(LOGGER,"写入健康信息成功",health);
        }catch (Throwable e){
            LoggerAsynUtil.error(e,LOGGER,"写入健康信息失败:{0}",BootMetrics.bootMetrics().getHealthInfo());
        }
    }

    public static synchronized  ContainerHealthInfo readHealthInfo(String path){
        try {
            String healthPath = getHealthFile(path);
            LoggerAsynUtil.info(LOGGER,"读取健康信息：{0}",healthPath);
            String readFileToString = FileUtils.readFileToString(new File(healthPath));
            ContainerHealthInfo containerHealthInfo = JSON.parseObject(readFileToString,ContainerHealthInfo.class);
            LoggerAsynUtil.info(LOGGER,"读取健康信息成功",containerHealthInfo);
            return containerHealthInfo;
        }catch (Throwable e){
            LoggerAsynUtil.error(e,LOGGER,"读取健康信息失败");
        }
        return null;
    }

    private static String getHealthFile(String path){
        // The path is concatenated as given, so it must already end with a separator; for example,
        // /data/pos/ gives /data/pos/health/health.json.
        String healthPath = path + "health" + File.separator + "health.json";
        return healthPath;
    }
}
