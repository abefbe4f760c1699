/*
 * Stores the current run's version info as JSON in a file kept per environment and per shop. It
 * reads that file back to tell whether a stable build is starting again with the same version
 * code. Reads go through a static field: readVersionDTO fills it, and readVersionDTOFromCache goes
 * to disk only while it is null. writeVersionDTO and deleteVersionFile work on the same file but
 * leave the field unchanged.
 */
package com.ralrolia.saas.pos.common.boot.version;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.context.bootargs.BootArgsHolder;
import com.ralrolia.saas.pos.common.context.bootargs.BuildBindArgs;
import com.ralrolia.saas.pos.common.util.FileUtils;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import zbrd.env.EnvEnum;

/**
 * 描述 :读取，新写本次版本信息, 和匹配历史版本
 */
public class VersionHistory {

    /**
     * log
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * versionDTO
     */
    private static VersionDTO versionDTO;

    /**
     * 方法描述 :是否为稳定版且非首次启动（上次记录的版本与本次相同）
     */
    public static boolean notFirstStartWithStableVersion(){
        BuildBindArgs buildBindArgs = BootArgsHolder.get().getBuildBindArgs();
        // A null ifStable counts as not stable, so the method returns false without reading the
        // file.
        if (buildBindArgs.getIfStable() != null && buildBindArgs.getIfStable() ){
            // 不为空并且是稳定版，去读取上次的配置
            VersionDTO versionDTO = readVersionDTOFromCache();
            if (versionDTO == null){
                return false;
            }
            if (StringUtil.equals(versionDTO.getVersionCode(), buildBindArgs.getVersionCode())){
                return true;
            }
            return false;
        }else{
            return false;
        }
    }

    public static void writeVersionDTO(VersionDTO versionDTO) {
        try {
            String versionFilePath = getVersionFile();
            LoggerAsynUtil.info(LOGGER, "写入版本信息：{0}", versionFilePath);
            // The new content is written only when FileUtils.deleteFile reports true; it is
            // written as pretty-printed JSON in UTF-8. Any failure is logged and not rethrown.
            if (FileUtils.deleteFile(versionFilePath)){
                FileUtils.writeStringToFileBySync(new File(versionFilePath), JSON.toJSONString(versionDTO, true), "UTF-8");
            }
            LoggerAsynUtil.info(LOGGER, "写入版本信息成功", versionFilePath);
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, LOGGER, "写入版本信息失败:{0}", versionDTO);
        }
    }


    public static VersionDTO readVersionDTOFromCache() {
        if (versionDTO != null) {
            return versionDTO;
        } else {
            return readVersionDTO();
        }
    }

    public static VersionDTO readVersionDTO() {
        try {
            // The field holds an empty VersionDTO before the file is checked. After a missing file
            // or a failed parse, the method returns null while the field keeps that empty object,
            // so later cached reads return the empty object, not null.
            versionDTO = new VersionDTO(null);

            String versionFilePath = getVersionFile();
            LoggerAsynUtil.info(LOGGER, "读取上次版本的相关信息：{0}", versionFilePath);
            if (!FileUtils.checkFileExists(versionFilePath)) {
                LoggerAsynUtil.info(LOGGER, "读取上次版本的相关信息，没有找到这个文件：{0}", versionFilePath);
                return null;
            }
            String readFileToString = FileUtils.readFileToString(new File(versionFilePath));
            versionDTO = JSON.parseObject(readFileToString, VersionDTO.class);
            LoggerAsynUtil.info(LOGGER, "读取上次文件版本的版本信息成功", versionDTO);
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, LOGGER, "读取上次版本的相关信息失败");
            return null;
        }
        return versionDTO;
    }

    /**
     * 清除version记录文件
     */
    public static void deleteVersionFile(){
        FileUtils.deleteFile(getVersionFile());
    }

    /**
     * 获取version文件的路径，目录结构是工作目录/version_env(env + shopId)/version.json
     */
    private static String getVersionFile() {
        // The environment defaults to PROD when the holder or its env is null.
        EnvEnum envEnum = EnvEnum.PROD;
        if (LocalServerSpringHolder.get() != null && LocalServerSpringHolder.get().getEnv() != null) {
            envEnum = LocalServerSpringHolder.get().getEnv();
        }
        String shopId = LocalServerSpringHolder.get().getShopId();
        // The file path is joined without a separator. For example, a file path of /data/, env
        // code p and shop id 42 give /data/version_p42/version.json.
        String versionFilePath = LocalServerSpringHolder.get().getFilePath() + "version_" + envEnum.getCode() + shopId + File.separator + "version.json";
        return versionFilePath;
    }

    public static VersionDTO getVersionDTO() {
        return versionDTO;
    }

    public static void setVersionDTO(VersionDTO versionDTO) {
        VersionHistory.versionDTO = versionDTO;
    }

}
