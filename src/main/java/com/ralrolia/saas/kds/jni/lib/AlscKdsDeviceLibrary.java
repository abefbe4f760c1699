/*
 * Loads the Windows x86 device library when constructed and exposes its one native call. The
 * constructor resolves the platform library. If one exists, it copies the bundled DLL from the
 * classpath into a fixed temp directory under a fresh name and loads it with System.load;
 * otherwise it only logs that the OS is unsupported. Callers check support() before calling the
 * native method.
 */
package com.ralrolia.saas.kds.jni.lib;

import com.ralrolia.saas.kds.jni.enums.PlatformDeviceLibEnum;
import com.ralrolia.saas.pos.common.OsInfo;
import com.ralrolia.saas.pos.common.util.FileUtils;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import java.io.File;
import java.io.InputStream;
import java.util.UUID;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * windows jni设备管理Lib
 * 仅支持windows x86
 *
 */
final class AlscKdsDeviceLibrary {

    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * 设备库是否支持，运行环境是否windows x86
     */
    private final boolean support;


    public AlscKdsDeviceLibrary() {
        // windows x86
        OsInfo.OsType osType = OsInfo.getOSType();
        PlatformDeviceLibEnum platformLib = PlatformDeviceLibEnum.getByOSType(osType);
        LoggerAsynUtil.info(LOGGER, "osType:{0}, 设备管理Lib:{1}", osType, platformLib);
        this.support = ObjectUtil.isNotNull(platformLib);
        if (this.support) {
            long start = System.currentTimeMillis();
            File targetLibFile = cleanupAndCreate(platformLib);
            LoggerAsynUtil.info(LOGGER, "device libPath:{0}", targetLibFile.getAbsolutePath());
            // System.load needs an absolute path to a real file, which is why the DLL is copied
            // out first; a load failure propagates out of the constructor.
            System.load(targetLibFile.getAbsolutePath());
            LoggerAsynUtil.info(LOGGER, "加载设备管理Lib完成，rt:{0}", System.currentTimeMillis() - start);
        } else {
            LoggerAsynUtil.info(LOGGER, "当前os:{0}, 不支持加载jni", osType);
        }
    }

    /**
     * 将待加载lib拷贝至jvm固定temp路径下
     */
    @SneakyThrows
    private static File cleanupAndCreate(PlatformDeviceLibEnum platformLib) {
        File tempDir = getTempDir();
        // The random prefix gives each start its own file name, for example
        // <uuid>_AlscKdsDeviceLibrary.dll, so a leftover copy that could not be deleted never
        // collides with the new one.
        String random = UUID.randomUUID().toString();
        String targetFilePath = tempDir.getAbsolutePath() + File.separator + random + "_" + platformLib.getLibName();
        // 清空temp下其他文件
        File[] files = tempDir.listFiles();
        // Every earlier file in the directory is deleted first; failures are swallowed so that one
        // undeletable file does not stop the start.
        if (ObjectUtil.isNotNull(files) && files.length > 0) {
            for (File file : files) {
                try {
                    FileUtils.forceDelete(file);
                } catch (Throwable e) {
                    // 删除失败，直接忽略
                }
            }
        }

        File target = new File(targetFilePath);
        if (!target.exists()) {
            // A failed create is only logged; the copy below still runs.
            boolean success = target.createNewFile();
            if (!success) {
                LoggerAsynUtil.error(LOGGER, "create file failed:{0}", targetFilePath);
            }
        }

        // The leading slash makes the resource path absolute, so lookup through the facade class
        // does not depend on its package; checked I/O errors escape via @SneakyThrows.
        try (InputStream inputStream = AlscKdsDeviceLibraryFacade.class.getResourceAsStream(platformLib.getLibPath())) {
            FileUtils.copyFileCover(inputStream, target, true);
        }

        return target;
    }


    private static File getTempDir() {
        String tempDir = System.getProperty("java.io.tmpdir");
        // 固定temp下lib目录
        File file = new File(tempDir + File.separator + "alsc_saas_kds_jni_lib" + File.separator + AlscKdsDeviceLibrary.class.getSimpleName());
        if (!file.exists()) {
            boolean success = file.mkdirs();
            if (!success) {
                LoggerAsynUtil.error(LOGGER, "create dir failed:{0}", file.getAbsolutePath());
            }
        }
        return file;
    }

    public boolean support() {
        return this.support;
    }


    /**
     * Implemented in the loaded DLL and returns the start-up JSON text; calling it without a
     * successful load fails with a link error.
     */
    public native String queryStartParam();


}
