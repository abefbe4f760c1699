/*
 * Holds the command-line flags the process starts with and turns them into typed fields. bindArgs
 * strips an optional -m, -b or -i prefix from each argument and splits key from value at the first
 * equals sign. It collects the pairs in a Properties object and converts that through JSON into a
 * BootArgs, leaving the matching of keys to fields to JsonUtil. With no arguments the
 * constructor's defaults are returned as they are.
 */
package com.ralrolia.saas.kds.starter;

import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.Properties;
import java.util.regex.Pattern;

import org.apache.commons.lang3.ArrayUtils;

public class BootArgs {
    /**
     * Used with Pattern.split, which drops trailing empty strings, so an argument that is just "="
     * splits into zero parts.
     */
    private static final Pattern KV_SPLIT = Pattern.compile("=");

    /**
     * Prefixes are checked in this order and each is stripped at most once. So -b-ifoo loses both
     * prefixes and leaves foo, but -i-bfoo keeps -bfoo, because -b was already checked before -i
     * was removed.
     */
    private static final String[] PREFIX = {"-m", "-b", "-i"};

    private Boolean mock;

    private Boolean isCloudMode;

    private String deviceId;

    private String deviceModel;

    private String env;

    private String brandName;

    private String shopName;

    private String shopId;

    private String brandId;

    private String saasShopId;

    private String saasBrandId;

    private String saasGroupId;

    private String saasEnterpriseId;

    private String version;

    private Long versionCode;

    private String appId;

    private String appName;

    private String slsAk;

    private String slsAks;

    private String osType;


    /**
     * mock and isCloudMode start as false rather than null. bindArgs returns exactly this state
     * when no arguments are given.
     */
    public BootArgs() {
        this.mock = Boolean.FALSE;
        this.isCloudMode = Boolean.FALSE;
    }

    public static BootArgs bindArgs(String[] args) {
        // A null or empty array skips parsing completely.
        if (ArrayUtils.isEmpty(args)) {
            return new BootArgs();
        }

        Properties properties = new Properties();
        for (String arg : args) {
            String suffix = arg;
            for (String prefix : PREFIX) {
                if (suffix.startsWith(prefix)) {
                    suffix = suffix.substring(prefix.length());
                }
            }

            // For example, -mmock=true has its prefix stripped to mock=true, which splits into the
            // parts mock and true.
            String[] kv = KV_SPLIT.split(suffix);

            // An empty argument, a bare prefix such as -m, and a lone "=" are all rejected, with
            // the original argument quoted in the exception message.
            if (StringUtil.isBlank(suffix) || kv.length < 1) {
                throw new IllegalArgumentException("Bad boot args : " + arg);
            }

            String key = kv[0];
            // Everything after the first "=" is the value, so "a=b=c" is stored as a with value
            // "b=c". An argument with no "=" is stored with an empty value.
            String value = suffix.length() > key.length() ? suffix.substring(key.length() + 1) : "";
            // If the same key appears again later, that later value replaces the earlier one.
            properties.setProperty(key, value);
        }

        // Every collected value is a string at this point, so turning them into the Boolean and
        // Long fields is left to JsonUtil's JSON conversion.
        return JsonUtil.parseObject(JsonUtil.toJSONString(properties), BootArgs.class);
    }

    /**
     * Application reads this to choose between the mock start info and the native library.
     */
    public Boolean getMock() {
        return this.mock;
    }

    public Boolean getIsCloudMode() {
        return this.isCloudMode;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public String getEnv() {
        return this.env;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public String getSaasShopId() {
        return this.saasShopId;
    }

    public String getSaasBrandId() {
        return this.saasBrandId;
    }

    public String getSaasGroupId() {
        return this.saasGroupId;
    }

    public String getSaasEnterpriseId() {
        return this.saasEnterpriseId;
    }

    public String getVersion() {
        return this.version;
    }

    public Long getVersionCode() {
        return this.versionCode;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getSlsAk() {
        return this.slsAk;
    }

    public String getSlsAks() {
        return this.slsAks;
    }

    public String getOsType() {
        return this.osType;
    }

    public void setMock(Boolean mock) {
        this.mock = mock;
    }

    public void setIsCloudMode(Boolean isCloudMode) {
        this.isCloudMode = isCloudMode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setSaasShopId(String saasShopId) {
        this.saasShopId = saasShopId;
    }

    public void setSaasBrandId(String saasBrandId) {
        this.saasBrandId = saasBrandId;
    }

    public void setSaasGroupId(String saasGroupId) {
        this.saasGroupId = saasGroupId;
    }

    public void setSaasEnterpriseId(String saasEnterpriseId) {
        this.saasEnterpriseId = saasEnterpriseId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(Long versionCode) {
        this.versionCode = versionCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setSlsAk(String slsAk) {
        this.slsAk = slsAk;
    }

    public void setSlsAks(String slsAks) {
        this.slsAks = slsAks;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order after Object's own toString, including the slsAk
        // and slsAks values.
        return "BootArgs(super=" + super.toString() + ", mock=" + this.getMock() + ", isCloudMode=" + this.getIsCloudMode() + ", deviceId=" + this.getDeviceId() + ", deviceModel=" + this.getDeviceModel() + ", env=" + this.getEnv() + ", brandName=" + this.getBrandName() + ", shopName=" + this.getShopName() + ", shopId=" + this.getShopId() + ", brandId=" + this.getBrandId() + ", saasShopId=" + this.getSaasShopId() + ", saasBrandId=" + this.getSaasBrandId() + ", saasGroupId=" + this.getSaasGroupId() + ", saasEnterpriseId=" + this.getSaasEnterpriseId() + ", version=" + this.getVersion() + ", versionCode=" + this.getVersionCode() + ", appId=" + this.getAppId() + ", appName=" + this.getAppName() + ", slsAk=" + this.getSlsAk() + ", slsAks=" + this.getSlsAks() + ", osType=" + this.getOsType() + ")";
    }
}
