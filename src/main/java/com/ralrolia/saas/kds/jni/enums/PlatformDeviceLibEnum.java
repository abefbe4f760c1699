/*
 * Maps an OS type to the native library bundled for it and gives that library's classpath
 * location. The device library looks up the current OS here; getByOSType returns null for a null
 * or unmatched OS, and then nothing is loaded.
 */
package com.ralrolia.saas.kds.jni.enums;

import com.ralrolia.saas.pos.common.OsInfo;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;

import lombok.Getter;

public enum PlatformDeviceLibEnum {

    WINDOWS("WINDOWS", "AlscKdsDeviceLibrary.dll", OsInfo.OsType.WINDOWS_X86, "windows设备动态库"),

    ;

    @Getter
    private final String code;

    @Getter
    private final OsInfo.OsType osType;

    @Getter
    private final String libName;

    @Getter
    private final String desc;

    private static final String BASE_PATH = "/jni/lib/";

    /**
     * Arguments come in the order code, library name, OS type, description, which differs from the
     * field order, so new constants must follow this signature.
     */
    PlatformDeviceLibEnum(String code, String libName, OsInfo.OsType osType, String desc) {
        this.code = code;
        this.desc = desc;
        this.osType = osType;
        this.libName = libName;
    }


    /**
     * For WINDOWS this yields /jni/lib/AlscKdsDeviceLibrary.dll, an absolute classpath resource
     * path.
     */
    public String getLibPath() {
        return BASE_PATH + this.libName;
    }

    @Override
    public String toString() {
        return JsonUtil.toJSONString(this);
    }

    public static PlatformDeviceLibEnum getByOSType(OsInfo.OsType osType) {
        if (ObjectUtil.isNotNull(osType)) {
            for (PlatformDeviceLibEnum value : PlatformDeviceLibEnum.values()) {
                if (value.osType.equals(osType)) {
                    return value;
                }
            }
        }
        return null;
    }

}
