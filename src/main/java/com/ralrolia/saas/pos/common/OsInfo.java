/*
 * Detects the host operating system from JVM system properties and maps it to an OsType constant,
 * whose name also serves as a native-library folder name. getOSType tests os.name in a fixed order
 * and returns at the first match. Extra properties are read only inside the Windows, macOS and
 * Linux branches, to pick a variant there.
 */
package com.ralrolia.saas.pos.common;

import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

public class OsInfo {


    public static final String ANDROID_VENDOR   = "http://www.android.com/";

    /**
     * Reads the properties on every call and caches nothing; if a security manager denies a
     * property read, this throws SecurityException.
     */
    public static OsType getOSType() throws SecurityException {
        String osName = System.getProperty("os.name").toLowerCase();
        String osArch = System.getProperty("os.arch").toLowerCase();
        String JAVA_VENDOR_URL = System.getProperty("java.vendor.url");
        if (osName.contains("win")) {
            String dataModel = System.getProperty("sun.arch.data.model");
            // Any value other than the exact string 64, including an absent property, gives
            // WINDOWS_X86.
            return "64".equals(dataModel) ? OsType.WINDOWS_X64 : OsType.WINDOWS_X86;
        } else if (StringUtil.contains(osName, "mac") || StringUtil.contains(osName, "os x")) {
            // An os.arch such as aarch64 gives MACOS_ARCH_64; anything else, e.g. x86_64, falls to
            // MACOS_X86_64.
            return osArch.contains("aarch64") ? OsType.MACOS_ARCH_64 : OsType.MACOS_X86_64;
        } else if (StringUtil.contains(osName, "unix") || StringUtil.contains(osName, "linux") || StringUtil.contains(osName, "nux")) {
            // Android can report a Linux-like os.name, so the JVM vendor URL is compared with
            // ANDROID_VENDOR to tell the two apart.
            return StringUtil.equals(ANDROID_VENDOR, JAVA_VENDOR_URL) ? OsType.ANDROID : OsType.LINUX;
        } else if (StringUtil.contains(osName, "Solaris") || StringUtil.contains(osName, "SunOS")) {
            return OsType.SOLARIS;
        } else if (StringUtil.contains(osName, "android")) {
            return OsType.ANDROID;
        } else {
            return OsType.UNKNOWN;
        }
    }

    public enum OsType {
        WINDOWS_X64,
        WINDOWS_X86,
        MACOS_X86_64,
        MACOS_ARCH_64,
        LINUX,
        SOLARIS,
        ANDROID,
        UNKNOWN;

        /**
         * 当前系统对应的路径名称(即枚举名)
         */
        public String getNativeLibFolderPathForCurrentOS() {
            // Returns the constant's own name, e.g. WINDOWS_X64, so renaming a constant changes
            // the path this returns.
            return this.name();
        }

        public boolean isWindows() {
            return ObjectUtil.equals(this, WINDOWS_X64) || ObjectUtil.equals(this, WINDOWS_X86);
        }

        public boolean isMaxOs() {
            return ObjectUtil.equals(this, MACOS_X86_64) || ObjectUtil.equals(this, MACOS_ARCH_64);
        }
    }
}
