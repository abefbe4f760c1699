/*
 * Loads the native DNS library for the running platform. It detects the OS with OsInfo and maps it
 * to a PlatformDeviceLibEnum entry. On desktop platforms it copies that entry's bundled resource
 * into a temp directory and loads the copy by absolute path. On Android it loads the library by
 * name instead. cleanupAndCreate relies on getTempDir to create the directory, and it clears out
 * earlier copies before writing a fresh one.
 */
package com.qualabex.rpc;

import com.qualabex.rpc.enums.OsInfo;
import com.qualabex.rpc.enums.PlatformDeviceLibEnum;
import com.qualabex.rpc.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * JNI动态库加载类
 */
public class NetGuardDnsLibraryLoader {


    /**
     * 加载动态库
     *
     * @throws IOException JNI加载失败时抛出异常 IOException
     */
    public static void loadLibrary() throws IOException {

        // 获取当前操作系统类型
        OsInfo.OsType osType = OsInfo.getOSType();
        // 通过当前操作系统类型匹配对应平台的动态库
        PlatformDeviceLibEnum platformLib = PlatformDeviceLibEnum.getByOSType(osType);

        // getByOSType returns null for LINUX, SOLARIS and UNKNOWN because no enum entry maps them,
        // so those platforms end in the exception below.
        boolean isSupport = platformLib != null;
        if (isSupport) {

            if (osType != OsInfo.OsType.ANDROID) {
                // On macOS older than 12.3 the method returns without loading anything and without
                // raising an error.
                if (OsInfo.isMacAndVersionBelow12_3()) {
                    return;
                }
                // 将动态库拷贝到临时文件夹后再加载
                File targetLibFile = cleanupAndCreate(platformLib);
                // System.load needs an absolute file path, which is why the resource is first
                // written to disk.
                System.load(targetLibFile.getAbsolutePath());

            } else {
                // Android resolves this bare name to the packaged libnet_guard_dns.so itself, so
                // no copy is made.
                System.loadLibrary(PlatformDeviceLibEnum.LIB_NAME);
            }

        } else {

            throw new RuntimeException("current platform is not support:" + osType.name());
        }

    }

    private static File cleanupAndCreate(PlatformDeviceLibEnum platformLib) throws IOException {
        File tempDir = getTempDir();

        // 将动态库拷贝到临时文件夹后再加载
        String random = UUID.randomUUID().toString();
        // A random UUID prefix gives each load a distinct file name, for example
        // <uuid>_libnet_guard_dns.dylib on macOS.
        String targetFilePath = tempDir.getAbsolutePath() + File.separator + random + "_" + platformLib.getLibName();

        // Every existing entry in the directory is deleted first so earlier copies do not pile up;
        // any deletion failure is ignored and that file is left in place.
        File[] files = tempDir.listFiles();

        if (files != null && files.length > 0) {
            for (File file : files) {
                try {
                    FileUtils.forceDelete(file);
                } catch (Throwable e) {
                    // do nothing
                }
            }
        }

        File target = new File(targetFilePath);
        if (!target.exists()) {
            boolean success = target.createNewFile();
            if (!success) {
                throw new RuntimeException("create dir failed:" + targetFilePath);
            }
        }
        // The resource path comes from getLibPath, for example
        // /jni/windows-x64/libnet_guard_dns.dll, and its stream is written into the target file.
        InputStream inputStream = NetGuardDnsLibraryLoader.class.getResourceAsStream(platformLib.getLibPath());
        FileUtils.copyFileCover(inputStream, target, true);

        return target;
    }

    private static File getTempDir() {
        String tempDir = System.getProperty("java.io.tmpdir");
        // The directory is the JVM temp dir plus a fixed subfolder plus this class's simple name;
        // if mkdirs fails, an exception is thrown rather than a missing directory being returned.
        File file = new File(tempDir + File.separator + "alsc_saas_pos_jni_lib"
            + File.separator + NetGuardDnsLibraryLoader.class.getSimpleName());
        if (!file.exists()) {
            boolean success = file.mkdirs();
            if (!success) {
                throw new RuntimeException("create dir failed:" + file.getAbsolutePath());
            }
        }
        return file;
    }
}
