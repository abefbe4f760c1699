/*
 * Reads a fixed set of string values from HKEY_LOCAL_MACHINE through JNA's Advapi32Util and packs
 * them into a RegistryDeviceInfo. queryLocalSeverBootArgs is the only public entry point. It first
 * runs isWindowsPlatform and is64bitSystem, then reads each registry value, then passes them all
 * to RegistryDeviceInfo.build, which both stores and checks them. A failure at any stage returns
 * false, appends a reason to the caller's StringBuilder and is logged under TAG.
 */
package com.ralrolia.device.devicemng.utils;

import com.sun.jna.platform.win32.Advapi32Util;
import com.sun.jna.platform.win32.Win32Exception;
import com.sun.jna.platform.win32.WinReg;

public class WinRegistryUtil {

    /**
     * is64bitSystem reads PROCESSOR_ARCHITECTURE from this machine-wide key, so the result
     * reflects the operating system rather than the bitness of the running JVM.
     */
    public static final String PROCESSOR_ARCHITECTURE_PATH = "SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment";
    public static final String PROCESSOR_ARCHITECTURE = "PROCESSOR_ARCHITECTURE";

    /**
     * The WOW6432Node segment names the 32-bit registry view found on 64-bit Windows, which
     * matches the 64-bit precondition in queryLocalSeverBootArgs.
     */
    public static final String REGISTRY_PATH = "SOFTWARE\\WOW6432Node\\alsc\\kpos";
    /**
     * Value names under REGISTRY_PATH. The first seven are required reads, while env and isMaster
     * are read only if they exist.
     */
    public static final String REGISTRY_KEY_BRANDID = "brandId";
    public static final String REGISTRY_KEY_DEVICEID = "deviceId";
    public static final String REGISTRY_KEY_ENTERPRISEID = "enterpriseId";
    public static final String REGISTRY_KEY_ISVSHOPID = "isvShopId";
    public static final String REGISTRY_KEY_SHOPID = "shopId";
    public static final String REGISTRY_KEY_SN = "sn";
    public static final String REGISTRY_KEY_UTTID = "uttid";
    public static final String REGISTRY_KEY_ENV = "env";
    public static final String REGISTRY_KEY_ISMASTER = "isMaster";

    private static final String TAG = WinRegistryUtil.class.getSimpleName();

    /**
     * Mutable holder for the registry values. queryLocalSeverBootArgs fills it through build, and
     * the setters allow single fields to be changed afterwards.
     */
    public static class RegistryDeviceInfo {
        private String brandId;
        private String deviceId;
        private String enterpriseId;
        private String env;
        private String isvShopId;
        private String shopId;
        private String sn;
        private String uttid;
        private String deviceModel;
        /**
         * Boxed so that null can mean the isMaster value was absent, which build rejects.
         */
        private Boolean isMaster;

        public String getBrandId() {
            return brandId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public String getEnv() {
            return env;
        }

        public String getIsvShopId() {
            return isvShopId;
        }

        public String getShopId() {
            return shopId;
        }

        public String getSn() {
            return sn;
        }

        public String getUttid() {
            return uttid;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public Boolean getIsMaster() {
            return isMaster;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setEnv(String env) {
            this.env = env;
        }

        public void setIsvShopId(String isvShopId) {
            this.isvShopId = isvShopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setUttid(String uttid) {
            this.uttid = uttid;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setIsMaster(Boolean isMaster) {
            this.isMaster = isMaster;
        }

        /**
         * Stores every argument before validating, so the object holds whatever was read even when
         * the method returns false, and the caller's failure log can print it. Returns false if
         * any string is empty or isMaster is null. deviceModel is always set to winpos and is
         * never checked.
         */
        public boolean build(String brandId,
                String deviceId,
                String enterpriseId,
                String env,
                String isvShopId,
                String shopId,
                String sn,
                String uttid,
                Boolean isMaster) {
            this.brandId = brandId;
            this.deviceId = deviceId;
            this.enterpriseId = enterpriseId;
            this.env = env;
            this.isvShopId = isvShopId;
            this.shopId = shopId;
            this.sn = sn;
            this.uttid = uttid;
            this.isMaster = isMaster;
            this.deviceModel = "winpos";
            if (brandId.isEmpty() || deviceId.isEmpty() || enterpriseId.isEmpty() || env.isEmpty() ||
                    isvShopId.isEmpty() ||  shopId.isEmpty() || sn.isEmpty() || uttid.isEmpty() || isMaster == null) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            // The label reads DeviceInfo, and this text appears in both the success log and the
            // failure log.
            return "DeviceInfo [brandId=" + brandId + ", deviceId=" + deviceId + ", enterpriseId=" + enterpriseId
                    + ", isvShopId=" + isvShopId + ", shopId=" + shopId + ", sn=" + sn + ", uttid=" + uttid
                    + ", deviceModel=" + deviceModel + ", isMaster=" + isMaster
                    + ", env=" + env + "]";
        }
    }

    /**
     * Returns true only when both platform checks pass, all seven required values can be read, and
     * build accepts them. errorMsg is only appended to and never cleared, so a reused builder
     * keeps earlier messages.
     */
    public static boolean queryLocalSeverBootArgs(RegistryDeviceInfo registryDeviceInfo, StringBuilder errorMsg) {
        // The order matters because of short-circuiting. On non-Windows hosts isWindowsPlatform
        // fails first, so is64bitSystem and its native registry call are never reached.
        if (!isWindowsPlatform() || !is64bitSystem()) {
            errorMsg.append("非win64位系统，不支持该接口");
            return false;
        }

        try {
            // Each required read throws Win32Exception if the key or the value is missing, which
            // jumps straight to the catch. In that case build is never called and
            // registryDeviceInfo is left untouched.
            String brandId = Advapi32Util.registryGetStringValue(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_BRANDID);
            String deviceId = Advapi32Util.registryGetStringValue(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_DEVICEID);
            String enterpriseId = Advapi32Util.registryGetStringValue(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_ENTERPRISEID);
            String isvShopId = Advapi32Util.registryGetStringValue(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_ISVSHOPID);
            String shopId = Advapi32Util.registryGetStringValue(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_SHOPID);
            String sn = Advapi32Util.registryGetStringValue(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_SN);
            String uttid = Advapi32Util.registryGetStringValue(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_UTTID);
            // env is optional and defaults to prod when the value is absent.
            String env = "prod";
            if (Advapi32Util.registryValueExists(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_ENV)) {
                env = Advapi32Util.registryGetStringValue(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_ENV);
            }

            // isMaster stays null when the value is absent, which makes build fail. When it is
            // present, only a case-insensitive match of true counts, so TRUE gives true while 1 or
            // yes gives false.
            Boolean isMaster = null;
            if (Advapi32Util.registryValueExists(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_ISMASTER)) {
                String strIsMaster = Advapi32Util.registryGetStringValue(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_ISMASTER);
                isMaster = strIsMaster.equalsIgnoreCase("true");
            }
            if (registryDeviceInfo.build(brandId, deviceId, enterpriseId, env, isvShopId, shopId, sn, uttid, isMaster)) {
                LogUtil.i(TAG, "queryLocalSeverBootArgs success, data=" + registryDeviceInfo.toString());
                return true;
            } else {
                errorMsg.append("部分参数内容为空");
                LogUtil.e(TAG, "queryLocalSeverBootArgs failed, some data invalid, data=" + registryDeviceInfo.toString());
                return false;
            }
        } catch (Win32Exception e) {
            errorMsg.append(e.getMessage());
            LogUtil.e(TAG, "queryLocalSeverBootArgs failed, registry exception, msg="+e.getMessage());
            return false;
        }
    }

    /**
     * Matches os.name case-insensitively, so any name containing windows passes. A null property
     * counts as non-Windows.
     */
    private static boolean isWindowsPlatform() {
        String osName = System.getProperty("os.name");
        if (osName != null && osName.toLowerCase().contains("windows")) {
            return true;
        }
        // 立即返回错误不再查询
        LogUtil.e(TAG, "queryLocalSeverBootArgs failed, not windowsPlatform, osName="+osName);
        return false;
    }

    /**
     * Returns true when PROCESSOR_ARCHITECTURE contains 64, so AMD64 and ARM64 pass and x86 fails.
     * A registry read error is logged and also gives false.
     */
    private static boolean is64bitSystem() {
        try {
            String osArch = Advapi32Util.registryGetStringValue(WinReg.HKEY_LOCAL_MACHINE,
                    PROCESSOR_ARCHITECTURE_PATH,
                    PROCESSOR_ARCHITECTURE);
            if (osArch != null && osArch.toLowerCase().contains("64")) {
                return true;
            }
            LogUtil.e(TAG, "queryLocalSeverBootArgs failed, not 64bitSystem, osArch=" + osArch);
        } catch (Win32Exception e) {
            LogUtil.e(TAG, "queryLocalSeverBootArgs failed, get system info from registry exception, msg="+e.getMessage());
        }
        return false;
    }
}
