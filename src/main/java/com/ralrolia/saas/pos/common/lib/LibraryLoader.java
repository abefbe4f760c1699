/*
 * Loads a native library that ships as a classpath resource by copying it into the system temp
 * directory and handing that copy to System.load. The public load method builds a NativeLibrary
 * and calls its load, which runs validate, cleanUp and extract in that order. validate fills every
 * path field that the other two steps read, so it must run first. Each call writes a new file name
 * under a per-library temp directory, and it first deletes whatever earlier runs left in that
 * directory. Start, success and elapsed time are logged, and any failure propagates to the caller.
 */
package com.ralrolia.saas.pos.common.lib;

import com.ralrolia.saas.pos.common.OsInfo;
import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.ArrayUtil;
import com.ralrolia.saas.pos.common.util.FileUtils;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;
import org.slf4j.Logger;

public final class LibraryLoader {

    @SneakyThrows
    public static void load(Logger logger, String libName) {
        long start = System.nanoTime();
        LoggerAsynUtil.info(logger, "LibraryLoader.load start, libName:{0}", libName);

        try {
            NativeLibrary nativeLibrary = new NativeLibrary(libName);

            nativeLibrary.load();

            LoggerAsynUtil.info(logger, "LibraryLoader.load success library:{0}", nativeLibrary);
        } finally {
            long rt = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            LoggerAsynUtil.info(logger, "LibraryLoader.load end, rt: {0}", rt);
        }

    }

    /**
     * Holds one library's resolved resource path and temp-file paths. The fields other than name
     * stay null until validate runs.
     */
    private static final class NativeLibrary {
        private static final String JVM_FILE_SEPARATOR = "/";
        private static final String NATIVE_PATH = "alsc_saas_pos_native";


        /** 原始名称 */
        private final String name;
        /** 当前 OS */
        private OsInfo.OsType                    osType;
        /** 虚拟机路径 所对应的 Native 库名称 */
        private String                           nativeLibrary;
        /** 虚拟机 路径 */
        private String                           jvmLocation;
        /** 拷贝到当前操作系统底下的文件路径 */
        private String                           currentOsLocation;
        /** 拷贝到当前操作系统底下的目录 */
        private String                           currentOsDirectory;

        public NativeLibrary(String name) {
            this.name = name;
        }

        /**
         * Resolves the resource and temp paths. For libName "foo" on Linux, the resource is
         * /alsc_saas_pos_native/<os folder>/libfoo.so, and the copy goes to
         * <tmpdir>/alsc_saas_pos_native/<os folder>/libfoo.so/<uuid>_libfoo.so, so the temp
         * directory is named after the library file. It throws SYSTEM_NOT_SUPPORTED when the
         * resource for the current OS is absent.
         */
        private void validate() {
            osType = OsInfo.getOSType();
            nativeLibrary = mapLibraryName(this.name);
            jvmLocation = StringUtil.builder().append(JVM_FILE_SEPARATOR).append(NATIVE_PATH).
                    append(JVM_FILE_SEPARATOR).append(osType.getNativeLibFolderPathForCurrentOS()).
                    append(JVM_FILE_SEPARATOR).append(nativeLibrary).toString();

            // The leading "/" makes Class.getResource resolve from the classpath root instead of
            // from this class's package.
            boolean hasResource = LibraryLoader.class.getResource(jvmLocation) != null;

            if (!hasResource) {
                throw new CommonBizException(ErrCodes.SYSTEM_NOT_SUPPORTED,
                    LoggerUtil.getMessage("LibraryLoader.load not supported, OS:{0}}", osType));
            }

            String tempDir = System.getProperty("java.io.tmpdir");

            currentOsDirectory = StringUtil.builder(tempDir).append(File.separator).
                    append(NATIVE_PATH).
                    append(File.separator).append(osType.getNativeLibFolderPathForCurrentOS()).
                    append(File.separator).append(nativeLibrary).toString();

            // A fresh UUID prefix gives each load its own file name, so the new copy never reuses
            // a path from an earlier run.
            String random = UUID.randomUUID().toString();

            currentOsLocation = StringUtil.builder(currentOsDirectory).append(File.separator).
                    append(random).append("_").append(nativeLibrary).toString();
        }

        /**
         * The order matters: validate sets the paths, cleanUp empties the library's temp
         * directory, and extract writes the new copy there before System.load maps it.
         */
        public void load() throws IOException {
            validate();
            cleanUp();
            extract();

            System.load(this.currentOsLocation);
        }

        /**
         * Creates the per-library directory when it is missing and throws IOException if mkdirs
         * fails. It then tries to delete every entry already in the directory. Any deletion that
         * throws is swallowed, so an older copy that cannot be removed stays behind and loading
         * continues.
         */
        private void cleanUp() throws IOException {
            File directory = new File(currentOsDirectory);

            if (!directory.exists()) {
                boolean success = directory.mkdirs();

                if (!success) {
                    throw new IOException("LibraryLoader.getTempDir create dir failed:" + directory.getAbsolutePath());
                }
            }

            File[] files = directory.listFiles();

            // A missing or empty listing means there is nothing to delete.
            if (ArrayUtil.isEmpty(files)) {
                return;
            }

            for (File file : files) {
                try {
                    FileUtils.forceDelete(file);
                } catch (Throwable ignore) { }
            }

        }

        /**
         * Creates the target file when it is absent and throws IOException if creation fails. It
         * then copies the classpath resource stream into that file. Try-with-resources closes the
         * stream even when the copy throws.
         */
        private void extract() throws IOException {
            File target = new File(this.currentOsLocation);

            if (!target.exists()) {
                boolean success = target.createNewFile();

                if (!success) {
                    throw new IOException("LibraryLoader.extract create file failed:" + target.getAbsolutePath());
                }
            }

            try (InputStream inputStream = LibraryLoader.class.getResourceAsStream(this.jvmLocation)) {
                FileUtils.copyFileCover(inputStream, target, true);
            }
        }

        public String toString() {
            return JsonUtil.toJSONString(this);
        }

        /** 映射为平台库文件名, .dylib 改为 .jnilib */
        private static String mapLibraryName(String name) {
            if (StringUtil.isBlank(name)) {
                return null;
            }

            String libName = System.mapLibraryName(name);

            if (StringUtil.endWith(libName, ".dylib")) {
                libName = libName.replace(".dylib", ".jnilib");
            }

            return libName;
        }

        public String getName() {
            return name;
        }

        public OsInfo.OsType getOsType() {
            return osType;
        }

        public String getNativeLibrary() {
            return nativeLibrary;
        }

        public String getJvmLocation() {
            return jvmLocation;
        }

        public String getCurrentOsLocation() {
            return currentOsLocation;
        }

        public String getCurrentOsDirectory() {
            return currentOsDirectory;
        }
    }
}
