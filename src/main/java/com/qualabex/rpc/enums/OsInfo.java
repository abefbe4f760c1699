/*
 * Classifies the running platform into an OsType from JVM system properties and reports whether it
 * is a macOS release older than 12.3. getOSType tests os.name in a fixed order and refines the
 * result by architecture or data model. isMacAndVersionBelow12_3 reuses getOSType before parsing
 * os.version.
 */
package com.qualabex.rpc.enums;

public class OsInfo {

    public static final String ANDROID_VENDOR = "http://www.android.com/";

    public static OsType getOSType() throws SecurityException {
        String osName = System.getProperty("os.name").toLowerCase();
        String osArch = System.getProperty("os.arch").toLowerCase();
        String vendorUrl = System.getProperty("java.vendor.url");

        // Order matters: os.name is tested for Windows first, then macOS, then Unix-like names,
        // then Solaris, and finally a plain android name.
        if (osName.contains("win")) {
            String dataModel = System.getProperty("sun.arch.data.model");
            // Any data model other than exactly 64, including a missing property, yields
            // WINDOWS_X86.
            if ("64".equals(dataModel)) {
                return OsType.WINDOWS_X64;
            } else {
                return OsType.WINDOWS_X86;
            }
        } else if (osName.contains("mac") || osName.contains("os x")) {
            // Only an aarch64 arch gives MACOS_ARCH_64; every other Mac arch is treated as x86_64.
            if (osArch.contains("aarch64")) {
                return OsType.MACOS_ARCH_64;
            } else {
                return OsType.MACOS_X86_64;
            }

        } else if (osName.contains("unix") || osName.contains("linux") || osName.contains("nux")) {
            // Android reports a Linux-style os.name, so the Java vendor URL is what separates it
            // from desktop Linux.
            if (ANDROID_VENDOR.equals(vendorUrl)) {
                return OsType.ANDROID;
            }
            return OsType.LINUX;

        } else if (osName.contains("solaris") || osName.contains("sunos")) {
            return OsType.SOLARIS;

        } else if (osName.contains("android")) {
            return OsType.ANDROID;
        }

        return OsType.UNKNOWN;
    }

    public static boolean isMacAndVersionBelow12_3() {
        return isMacOs() && isVersionBelow12_3();
    }

    private static boolean isMacOs() {
        return getOSType() == OsType.MACOS_X86_64 || getOSType() == OsType.MACOS_ARCH_64;
    }

    private static boolean isVersionBelow12_3() {
        boolean result = false;
        String osVersion = System.getProperty("os.version");
        // Only the first two dot-separated parts are read. For example, 12.2.1 gives major 12 and
        // minor 2, so the result is true, while 12.3 or 13.0 gives false.
        String[] versionNumbers = osVersion.split("\\.");
        try {
            int major = Integer.parseInt(versionNumbers[0]);
            int minor = versionNumbers.length > 1 ? Integer.parseInt(versionNumbers[1]) : 0;
            if (major < 12 || (major == 12 && minor < 3)) {
                result = true;
            }
        } catch (NumberFormatException e) {
            // A non-numeric part prints the stack trace and leaves the result false, so the caller
            // goes on to load the library.
            e.printStackTrace();
        }
        return result;
    }

    public enum OsType {
        /**
         * Windows x64
         */
        WINDOWS_X64,

        /**
         * Windows x86
         */
        WINDOWS_X86,

        /**
         * Mac OS X x86_64
         */
        MACOS_X86_64,

        /**
         * Mac OS X aarch64
         */
        MACOS_ARCH_64,

        /**
         * Linux
         */
        LINUX,

        /**
         * SunOS (Solaris)
         */
        SOLARIS,

        /**
         * Android
         */
        ANDROID,

        /**
         * 其他未知操作系统
         */
        UNKNOWN
    }
}
