/*
 * Maps each supported OsType to the native library bundled for it. The resource path and file name
 * are built from a shared base, prefix and name plus a per-platform folder and suffix. Linux,
 * Solaris and unknown systems have no entry, so getByOSType returns null for them.
 */
package com.qualabex.rpc.enums;

/**
 * platform_device lib name and code
 */
public enum PlatformDeviceLibEnum {

    WINDOWS_X86("WINDOWS_X86", "windows-x86", ".dll",
        OsInfo.OsType.WINDOWS_X86, "windows86设备动态库"),

    WINDOWS_X64("WINDOWS_X64", "windows-x64", ".dll",
        OsInfo.OsType.WINDOWS_X64, "windows64设备动态库"),

    /**
     * Both Mac entries share the code MAC; they differ only in folder and in the OsType they
     * match.
     */
    MAC_X86_64("MAC", "macosx-x86_64", ".dylib",
        OsInfo.OsType.MACOS_X86_64, "macX86_64设备动态库"),

    MAC_ARCH_64("MAC", "macosx-arch_64", ".dylib",
        OsInfo.OsType.MACOS_ARCH_64, "macX86_64设备动态库"),

    ANDROID("ANDROID", "android", ".so",
        OsInfo.OsType.ANDROID, "android设备动态库");


    /**
     * BASE_PATH, LIB_PRE and LIB_NAME are shared by every entry; only libDir and suffix vary
     * between entries.
     */
    private final static String BASE_PATH = "/jni";

    private final static String LIB_PRE = "lib";

    /**
     * Public because the Android path passes it straight to System.loadLibrary.
     */
    public final static String LIB_NAME = "net_guard_dns";

    private final String code;

    private final OsInfo.OsType osType;

    private final String libDir;

    private final String desc;

    private final String suffix;


    PlatformDeviceLibEnum(String code, String libDir, String suffix, OsInfo.OsType osType, String desc) {
        this.code = code;
        this.libDir = libDir;
        this.suffix = suffix;
        this.osType = osType;
        this.desc = desc;
    }

    public String getLibPath() {
        // For WINDOWS_X86 this gives /jni/windows-x86/libnet_guard_dns.dll.
        return BASE_PATH + "/" + this.libDir + "/" + LIB_PRE + LIB_NAME + suffix;
    }

    @Override
    public String toString() {
        return "PlatformDeviceLibEnum{" +
            "code='" + code + '\'' +
            ", osType=" + osType +
            ", libDir='" + libDir + '\'' +
            ", desc='" + desc + '\'' +
            ", suffix='" + suffix + '\'' +
            '}';
    }

    /**
     * Linear search over values() that returns the first entry whose osType matches; a null input
     * or an unmapped type returns null rather than throwing.
     */
    public static PlatformDeviceLibEnum getByOSType(OsInfo.OsType osType) {
        if (null != osType) {
            for (PlatformDeviceLibEnum value : values()) {
                if (value.osType.equals(osType)) {
                    return value;
                }
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public OsInfo.OsType getOsType() {
        return osType;
    }

    /**
     * The file name without its folder, used as the tail of the temp copy's name.
     */
    public String getLibName() {
        return LIB_PRE + LIB_NAME + suffix;
    }

    public String getLibDir() {
        return libDir;
    }

    public String getDesc() {
        return desc;
    }
}
