/*
 * Classifies app package names by device family and converts app version data between reported
 * device additions, cached copies and version-model records. Package names are grouped into fixed
 * per-family sets that are merged into ALL_PACKAGES. isMainApp picks the set that matches a device
 * type number, and the converters use these checks to keep only recognised apps. List converters
 * return null, not an empty list, for empty input. Each version-model converter returns the first
 * qualifying app, so the order of the list decides which version is recorded.
 */
package com.ralrolia.pos.client.converter;

import com.alibaba.fastjson.JSON;
import com.ralrolia.pos.client.device.response.GenDeviceDTO;
import com.ralrolia.pos.client.domain.AppInfoDTO;
import com.ralrolia.pos.client.domain.AppVersionCacheDTO;
import com.ralrolia.pos.client.domain.DeviceAddition;
import com.ralrolia.pos.client.domain.DeviceVersionModelDTO;
import com.ralrolia.pos.client.domain.GenDeviceAppVersionDTO;
import com.ralrolia.pos.client.domain.MobileDeviceCacheDTO;
import com.ralrolia.pos.client.enums.DeviceModeEnum;
import com.ralrolia.pos.client.enums.DeviceTypeEnum;
import com.ralrolia.pos.client.util.NumberConvertUtils;
import com.github.pagehelper.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * @description : 设备版本转换类
 */
public class DeviceAppVersionConverter {

    public static final String ON_POS = "com.shishike.calm";
    /**
     * The family sets are built once at class load. They are mutable HashSets but private, and the
     * class only calls contains on them.
     */
    private static final Set<String> ON_POS_PKG = new HashSet<>(Arrays.asList(ON_POS));

    private static final String NEW_RETAIL = "com.shishike.retail";
    private static final Set<String> NEW_RETAIL_PKG = new HashSet<>(Arrays.asList(NEW_RETAIL));

    public static final String ANDRIOD_KPOS = "com.ralrolia.saas.pos.flutter.catering";
    public static final String WIN_POS = "alsc.saas.pos.windows.app.catering";
    /**
     * The K-POS family includes both the Android and Windows packages; isPosApp accepts this set
     * as well as the on-POS and retail sets.
     */
    private static final Set<String> K_POS_PKG = new HashSet<>(Arrays.asList(ANDRIOD_KPOS,WIN_POS));

    public static final String PAD_ANDROID = "com.ralrolia.saas.pos.emenu.basis.app";
    public static final String PAD_IOS = "com.ralrolia.saas.pos.emenu.store.app";
    private static final Set<String> PAD_PKG = new HashSet<>(Arrays.asList(PAD_ANDROID,PAD_IOS));

    public static final String KDS_WINDOWS = "com.ralrolia.saas.pos.kds.windows";
    public static final String KDS_WINDOWS_ERROR = "com.ralrolia.saas.pos.windows.kds";
    public static final String KDS_ANDROID = "com.ralrolia.saas.pos.kds";
    /**
     * Holds both Windows KDS package spellings. toDeviceVersionModelDTO rewrites KDS_WINDOWS_ERROR
     * to KDS_WINDOWS, so stored records use one name.
     */
    private static final Set<String> KDS_PKG = new HashSet<>(Arrays.asList(KDS_WINDOWS_ERROR,KDS_ANDROID,KDS_WINDOWS));

    public static final String CDS = "alsc.saas.app.cds";
    private static final Set<String> CDS_PKG = new HashSet<>(Arrays.asList(CDS));

    public static final String DIAN_CAN_BAO_IOS = "com.shishike.OnMobileLite";
    public static final String DIAN_CAN_BAO_ANDROID = "com.qianbao.guanjia.mobile.lite";
    /**
     * isMobileApp and isPdaApp both test this same set, so they always agree.
     */
    private static final Set<String> PDA_PKG = new HashSet<>(Arrays.asList(DIAN_CAN_BAO_IOS,DIAN_CAN_BAO_ANDROID));


    /**
     * Union of all seven family sets; isMainApp falls back to it when the device type matches none
     * of the four checked types.
     */
    private static final Set<String> ALL_PACKAGES = Stream.of(ON_POS_PKG,K_POS_PKG,NEW_RETAIL_PKG,PAD_PKG,KDS_PKG,CDS_PKG,PDA_PKG)
            .flatMap(Collection::stream)
            .collect(Collectors.toSet());



    /**
     * A blank name gives false. Otherwise the type is compared with the POS, KDS, CDS and PDA
     * numbers using the null-safe Objects.equals. Any other or null type accepts every known
     * package. For example, a KDS type with "alsc.saas.app.cds" gives false, while a null type
     * with the same package gives true.
     */
    public static boolean isMainApp(Integer deviceTypeNumber,String packageName){
        if (StringUtils.isBlank(packageName)) {
            return false;
        }
        if (Objects.equals(deviceTypeNumber, DeviceTypeEnum.POS.getNumber())) {
            return isPosApp(packageName);
        }
        if (Objects.equals(deviceTypeNumber, DeviceTypeEnum.KDS.getNumber())) {
            return isKdsApp(packageName);
        }
        if (Objects.equals(deviceTypeNumber, DeviceTypeEnum.CDS.getNumber())) {
            return isCdsApp(packageName);
        }
        if (Objects.equals(deviceTypeNumber, DeviceTypeEnum.PDA.getNumber())) {
            return isPdaApp(packageName);
        }
        return ALL_PACKAGES.contains(packageName);
    }



    /**
     * POS covers three families: on-POS, K-POS and retail.
     */
    public static boolean isPosApp(String packageName){
        return StringUtils.isNotBlank(packageName) &&  (ON_POS_PKG.contains(packageName) || K_POS_PKG.contains(packageName) || NEW_RETAIL_PKG.contains(packageName));
    }

    public static boolean isKPosApp(String packageName){
        return StringUtils.isNotBlank(packageName) &&  K_POS_PKG.contains(packageName);
    }

    public static boolean isMobileApp(String packageName){
        return StringUtils.isNotBlank(packageName) &&  PDA_PKG.contains(packageName);
    }

    public static boolean isKdsApp(String packageName){
        return StringUtils.isNotBlank(packageName) && KDS_PKG.contains(packageName);
    }

    public static boolean isCdsApp(String packageName){
        return StringUtils.isNotBlank(packageName) &&  CDS_PKG.contains(packageName);
    }

    public static boolean isPdaApp(String packageName){
        return StringUtils.isNotBlank(packageName) &&  PDA_PKG.contains(packageName);
    }



    /**
     * Returns a cache entry only for mobile, POS or KDS packages; CDS and unknown packages give
     * null. appVersion maps to versionName, and versionCode is copied unchanged.
     */
    public static AppVersionCacheDTO toAppVersionCacheDTO(AppInfoDTO appInfoDTO) {
        if (Objects.isNull(appInfoDTO)) {
            return null;
        }
        if ((isMobileApp(appInfoDTO.getPackageName())
                || isPosApp(appInfoDTO.getPackageName())
                || isKdsApp(appInfoDTO.getPackageName()))) {
            AppVersionCacheDTO appVersionCacheDTO = new AppVersionCacheDTO();
            appVersionCacheDTO.setVersionCode(appInfoDTO.getVersionCode());
            appVersionCacheDTO.setVersionName(appInfoDTO.getAppVersion());
            appVersionCacheDTO.setPackageName(appInfoDTO.getPackageName());
            return appVersionCacheDTO;
        }
        return null;
    }


    /**
     * Null or empty input gives null. Otherwise the result can still be an empty list when no app
     * qualifies, because entries that the single-item converter rejects are dropped.
     */
    public static List<AppVersionCacheDTO> toAppVersionCacheDTO(List<AppInfoDTO> appList) {
        if (CollectionUtils.isEmpty(appList)) {
            return null;
        }
        List<AppVersionCacheDTO> caches = new ArrayList<>(appList.size());
        for (AppInfoDTO appInfoDTO : appList) {
            AppVersionCacheDTO appVersionCacheDTO = toAppVersionCacheDTO(appInfoDTO);
            if (Objects.nonNull(appVersionCacheDTO)) {
                caches.add(appVersionCacheDTO);
            }
        }
        return caches;
    }

    /**
     * Copies every entry without filtering or any package check. Elements must be non-null,
     * because each one is dereferenced.
     */
    public static List<GenDeviceAppVersionDTO> toAppInfoDTO(List<AppVersionCacheDTO> appList) {
        if (CollectionUtils.isEmpty(appList)) {
            return null;
        }
        List<GenDeviceAppVersionDTO> caches = new ArrayList<>(appList.size());
        for (AppVersionCacheDTO appInfoDTO : appList) {
            GenDeviceAppVersionDTO appVersionCacheDTO = new GenDeviceAppVersionDTO();
            appVersionCacheDTO.setVersionCode(appInfoDTO.getVersionCode());
            appVersionCacheDTO.setVersionName(appInfoDTO.getVersionName());
            appVersionCacheDTO.setPackageName(appInfoDTO.getPackageName());
            caches.add(appVersionCacheDTO);
        }
        return caches;
    }



    /**
     * Returns null for a null addition or an empty app list; deviceDTO is dereferenced without a
     * check, so it must be non-null. The first app that is a main app for the device type, has a
     * non-empty appVersion, and has a versionCode that NumberConvertUtils.toLongExceptionIsNull
     * turns into a non-null value wins. If no app passes, the result is null.
     */
    public static DeviceVersionModelDTO toDeviceVersionModelDTO(DeviceAddition deviceAddition, GenDeviceDTO deviceDTO) {
        if (deviceAddition == null || CollectionUtils.isEmpty(deviceAddition.getAppList())) {
            return null;
        }
        for (AppInfoDTO appInfoDTO : deviceAddition.getAppList()) {
            if (isMainApp(deviceDTO.getDeviceTypeNumber(), appInfoDTO.getPackageName())
                    && !StringUtil.isEmpty(appInfoDTO.getAppVersion())) {
                Long versionCode = NumberConvertUtils.toLongExceptionIsNull(appInfoDTO.getVersionCode());
                if (Objects.isNull(versionCode)) {
                    continue;
                }
                DeviceVersionModelDTO versionModelDTO = new DeviceVersionModelDTO();
                versionModelDTO.setDeviceId(deviceAddition.getDeviceId());
                versionModelDTO.setDeviceModelCode(deviceDTO.getDeviceModel());
                versionModelDTO.setDeviceTypeCode(deviceDTO.getDeviceTypeNumber());
                versionModelDTO.setVersionCode(versionCode);
                versionModelDTO.setVersionName(appInfoDTO.getAppVersion());
                // Matched case-insensitively, so "COM.RALROLIA.SAAS.POS.WINDOWS.KDS" is also
                // stored as KDS_WINDOWS; other names are kept as reported.
                versionModelDTO.setPackageName("com.ralrolia.saas.pos.windows.kds".equalsIgnoreCase(appInfoDTO.getPackageName()) ?
                        DeviceAppVersionConverter.KDS_WINDOWS : appInfoDTO.getPackageName());
                versionModelDTO.setAliasName(deviceDTO.getAliasName());
                // mainPos is set only for a POS-type device in MASTER mode; otherwise it keeps its
                // default.
                if (Objects.equals(deviceDTO.getMode(), DeviceModeEnum.MASTER.getModeValue())
                        && Objects.equals(deviceDTO.getDeviceTypeNumber(), DeviceTypeEnum.POS.getNumber())) {
                    versionModelDTO.setMainPos(true);
                }
                return versionModelDTO;
            }
        }
        return null;
    }


    /**
     * Mobile-cache variant: the first app in the PDA set with a convertible version code wins, and
     * the device id comes from deviceKey. Model, type, alias and mainPos are left unset.
     */
    public static DeviceVersionModelDTO toDeviceVersionModelDTO(MobileDeviceCacheDTO cacheDTO) {
        if (cacheDTO == null || CollectionUtils.isEmpty(cacheDTO.getApps())) {
            return null;
        }
        for (AppVersionCacheDTO mobileDeviceCacheDTO : cacheDTO.getApps()) {
            if (!isMobileApp(mobileDeviceCacheDTO.getPackageName())) {
                continue;
            }
            Long versionCode = NumberConvertUtils.toLongExceptionIsNull(mobileDeviceCacheDTO.getVersionCode());
            if (versionCode == null) {
                continue;
            }
            DeviceVersionModelDTO versionModelDTO = new DeviceVersionModelDTO();
            versionModelDTO.setDeviceId(cacheDTO.getDeviceKey());
            versionModelDTO.setVersionCode(versionCode);
            versionModelDTO.setVersionName(mobileDeviceCacheDTO.getVersionName());
            versionModelDTO.setPackageName(mobileDeviceCacheDTO.getPackageName());
            return versionModelDTO;
        }
        return null;
    }

    /**
     * Parses JSON array text into AppInfoDTO items with fastjson. Null or empty text gives null,
     * and malformed text makes fastjson throw.
     */
    public static List<AppInfoDTO> toDeviceVersionDTOs(String appInfo) {
        if (StringUtil.isEmpty(appInfo)) {
            return null;
        }

        return JSON.parseArray(appInfo,AppInfoDTO.class);
    }
}
