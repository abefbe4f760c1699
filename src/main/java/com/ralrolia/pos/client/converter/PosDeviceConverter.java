/*
 * Converts device records between three shapes: the service-side DeviceDTO, the cached
 * DeviceCacheDTO with its nested DeviceExtraDTO, and the PosDeviceResponse returned to callers. It
 * also provides small filters that drop unusable cache entries. convertHsf2Cache flattens the
 * DeviceDTO's nested model into plain cache fields through the private getters, and
 * convertCache2Dto rebuilds that nesting from the cache fields, so a model code, OS type code and
 * type number survive a cache round trip. Shop ids are text in the cache and a Long in DeviceDTO,
 * with the text "null" standing for a missing id. All methods are static and no state is kept
 * between calls.
 */
package com.ralrolia.pos.client.converter;

import com.ralrolia.pos.client.device.response.GenDeviceDTO;
import com.ralrolia.pos.client.domain.DeviceBindInfoCacheDTO;
import com.ralrolia.pos.client.domain.DeviceCacheDTO;
import com.ralrolia.pos.client.domain.DeviceDTO;
import com.ralrolia.pos.client.domain.DeviceModelDetailDTO;
import com.ralrolia.pos.client.domain.DeviceOsTypeDTO;
import com.ralrolia.pos.client.domain.DeviceTypeDTO;
import com.ralrolia.pos.client.domain.KmDeviceCacheDTO;
import com.ralrolia.pos.client.domain.MobileDeviceCacheDTO;
import com.ralrolia.pos.client.domain.nearcache.PosDeviceDTO;
import com.ralrolia.pos.client.enums.DeviceCategoryEnum;
import com.ralrolia.pos.client.response.nearcache.PosDeviceResponse;
import com.taobao.eagleeye.EagleEye;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.util.CollectionUtils;

public class PosDeviceConverter {

    /**
     * Builds one response per cache entry by copying the shared fields. Mode, utdid, model, type
     * number and online status are copied only when the entry carries extra data. A null or empty
     * input gives null rather than an empty list.
     */
    public static List<PosDeviceResponse> convert(List<DeviceCacheDTO> deviceCacheDTOList) {
        if (CollectionUtils.isEmpty(deviceCacheDTOList)) {
            return null;
        }
        List<PosDeviceResponse> response = new ArrayList<>();
        for (DeviceCacheDTO dto : deviceCacheDTOList) {
            PosDeviceResponse deviceResponse = new PosDeviceResponse();
            deviceResponse.setShopId(dto.getShopId());
            deviceResponse.setOutShopId(dto.getOutShopId());
            deviceResponse.setDeviceId(dto.getDeviceId());
            deviceResponse.setAppKey(dto.getAppKey());
            deviceResponse.setOsType(dto.getOsType());
            deviceResponse.setAliasName(dto.getAliasName());
            deviceResponse.setGmtCreate(dto.getGmtCreate());
            deviceResponse.setGmtModified(dto.getGmtModified());
            if (Objects.nonNull(dto.getDeviceExtraDTO())) {
                deviceResponse.setMode(dto.getDeviceExtraDTO().getMode());
                deviceResponse.setUtdid(dto.getDeviceExtraDTO().getUtdid());
                deviceResponse.setDeviceModel(dto.getDeviceExtraDTO().getDeviceModel());
                deviceResponse.setDeviceTypeNumber(dto.getDeviceExtraDTO().getDeviceTypeNumber());
                // The cached online status is text, and NumberUtils.toInt falls back to 1 when it
                // is null or not a number. For example, "0" gives 0, while the "null" text that
                // convertHsf2Cache writes for a missing status gives 1.
                deviceResponse.setOnlineStatus(NumberUtils.toInt(dto.getDeviceExtraDTO().getOnlineStatus(), 1));

            }
            response.add(deviceResponse);
        }
        return response;
    }


    /**
     * 获取设备机器码
     *
     * @param dto 设备
     * @return 设备机器码
     */
    private static Integer getDeviceTypeNumber(final DeviceDTO dto) {
        // Walks from deviceModel to its device type and then to the number; a null at any step
        // yields null instead of throwing.
        return Optional.ofNullable(dto.getDeviceModel()).map(DeviceModelDetailDTO::getDeviceType).map(DeviceTypeDTO::getNumber).orElse(null);
    }

    /**
     * 获取设备型号
     *
     * @param dto 设备
     * @return 设备型号
     */
    private static String getDeviceModel(final DeviceDTO dto) {
        return Optional.ofNullable(dto.getDeviceModel()).map(DeviceModelDetailDTO::getDeviceModelCode).orElse(null);
    }

    /**
     * 获取设备os type
     *
     * @param dto 设备
     * @return os type
     */
    private static String getDeviceOsType(final DeviceDTO dto) {
        // Uses the same null-tolerant walk, down to the OS type code; convertCache2Dto rebuilds
        // exactly this path from the cached osType.
        return Optional.ofNullable(dto.getDeviceModel()).map(DeviceModelDetailDTO::getDeviceOsType).map(DeviceOsTypeDTO::getDeviceOsTypeCode).orElse(null);
    }

    /**
     * A null list is treated as empty and gives an empty result; null elements become null entries
     * because convertHsf2Cache maps null to null.
     */
    public static List<DeviceCacheDTO> toCache(List<DeviceDTO> deviceDTOList) {
        return Optional.ofNullable(deviceDTOList).orElseGet(ArrayList::new)
                .stream().map(PosDeviceConverter::convertHsf2Cache).collect(Collectors.toList());
    }

    /**
     * Returns null for a null device. Scalar fields are copied straight across, OS type, model
     * code and type number are pulled out of the nested model through the private getters, and app
     * lists are converted by DeviceAppVersionConverter.
     */
    public static DeviceCacheDTO convertHsf2Cache(DeviceDTO deviceDTO) {
        return Optional.ofNullable(deviceDTO).map(dto -> {
            DeviceCacheDTO deviceCacheDTO = new DeviceCacheDTO();
            // String.valueOf turns a null shop id into the text "null". convertCache2Dto reads
            // that text back as a null shop id.
            deviceCacheDTO.setShopId(String.valueOf(dto.getShopId()));
            deviceCacheDTO.setOutShopId(dto.getOutShopId());
            deviceCacheDTO.setBrandId(deviceDTO.getBrandId());
            deviceCacheDTO.setDeviceId(dto.getDeviceId());
            deviceCacheDTO.setAppKey(dto.getAppKey());
            deviceCacheDTO.setOsType(getDeviceOsType(dto));
            deviceCacheDTO.setGmtCreate(dto.getGmtCreate());
            deviceCacheDTO.setGmtModified(dto.getGmtModified());
            deviceCacheDTO.setIsvId(dto.getIsvId());
            deviceCacheDTO.setSn(dto.getSn());
            deviceCacheDTO.setOutDeviceId(dto.getOutDeviceId());
            deviceCacheDTO.setMac(dto.getMac());
            deviceCacheDTO.setAliasName(dto.getAliasName());
            deviceCacheDTO.setGateway(dto.getGateway());
            deviceCacheDTO.setIpv4(dto.getIpv4());

            // The extra object is always created and attached, so every cache entry built here has
            // non-null extra data, which convert and convertCache2Dto check for.
            DeviceCacheDTO.DeviceExtraDTO deviceExtraDTO = new DeviceCacheDTO.DeviceExtraDTO();
            deviceExtraDTO.setUtdid(dto.getUtdid());
            deviceExtraDTO.setMode(dto.getMode());
            deviceExtraDTO.setBecomeMasterTime(dto.getBecomeMasterTime());
            deviceExtraDTO.setActivateTime(dto.getActivateTime());
            deviceExtraDTO.setDeviceModel(getDeviceModel(dto));
            deviceExtraDTO.setUtdid(dto.getUtdid());
            deviceExtraDTO.setAppVersionList(DeviceAppVersionConverter.toAppVersionCacheDTO(deviceDTO.getAppList()));
            deviceExtraDTO.setDeviceTypeNumber(getDeviceTypeNumber(dto));
            // Objects.toString stores a null online status as the text "null", which convert later
            // reads back as 1.
            deviceExtraDTO.setOnlineStatus(Objects.toString(deviceDTO.getOnlineStatus()));
            deviceExtraDTO.setIsContractPos(dto.getIsContractPos());
            deviceExtraDTO.setBizMac(dto.getBizMac());
            deviceExtraDTO.setDeviceTypeId(dto.getDeviceTypeId());
            // The trace id comes from EagleEye for the current call and is set on the outer cache
            // object, not on the extra object.
            deviceCacheDTO.setTraceId(EagleEye.getTraceId());
            deviceExtraDTO.setMainAppInfo(DeviceAppVersionConverter.toAppVersionCacheDTO(deviceDTO.getMainAppInfo()));
            deviceExtraDTO.setAlipayDeviceId(dto.getAlipayDeviceId());
            // The screen type code is set only when a screen type object is present; otherwise it
            // stays unset.
            if(deviceDTO.getDeviceScreenTypeDTO() != null){
                deviceExtraDTO.setScreenTypeCode(deviceDTO.getDeviceScreenTypeDTO().getScreenTypeCode());
            }
            deviceCacheDTO.setDeviceExtraDTO(deviceExtraDTO);
            return deviceCacheDTO;
        }).orElse(null);
    }

    /**
     * 注册查询转换为内部对象
     *
     * @param shopId 门店id
     * @param deviceId 设备id
     * @return PosDeviceDTO
     */
    public static PosDeviceDTO convertRequest2Dto(String shopId, String deviceId, DeviceCategoryEnum deviceCategoryEnum){
        PosDeviceDTO posDeviceDTO = new PosDeviceDTO();
        posDeviceDTO.setShopId(shopId);
        posDeviceDTO.setDeviceId(deviceId);
        posDeviceDTO.setDeviceCategoryEnum(deviceCategoryEnum);
        return posDeviceDTO;
    }

    /**
     * 转换为查询对象
     *
     * @param deviceCacheDTOList 设备信息缓存对象
     * @return 设备对象
     */
    public static List<DeviceDTO> toDto(List<DeviceCacheDTO> deviceCacheDTOList) {
         return Optional.ofNullable(deviceCacheDTOList).orElseGet(ArrayList::new)
                .stream().map(PosDeviceConverter::convertCache2Dto).collect(Collectors.toList());
    }

    /**
     * 转换为查询对象
     *
     * @param deviceCacheDTO 设备信息缓存对象
     * @return 设备对象
     */
    public static DeviceDTO convertCache2Dto(DeviceCacheDTO deviceCacheDTO) {
        return Optional.ofNullable(deviceCacheDTO).map(dto -> {
            DeviceDTO deviceDTO = new DeviceDTO();
            // A null or "null" cached shop id maps to null; other text that is not a long throws
            // NumberFormatException.
            deviceDTO.setShopId(dto.getShopId() == null || "null".equals(dto.getShopId()) ? null : Long.valueOf(dto.getShopId()));
            deviceDTO.setOutShopId(dto.getOutShopId());
            deviceDTO.setDeviceId(dto.getDeviceId());
            deviceDTO.setAppKey(dto.getAppKey());
            // The cached osType is written to osVersion here, and again below as the OS type code
            // inside the rebuilt model.
            deviceDTO.setOsVersion(dto.getOsType());
            deviceDTO.setAliasName(dto.getAliasName());
            deviceDTO.setSn(dto.getSn());
            deviceDTO.setMac(dto.getMac());
            deviceDTO.setOutDeviceId(dto.getOutDeviceId());

            // Without extra data the result has no mode, utdid or device model. With extra data, a
            // model is always built, even if its cached fields are null.
            if (Objects.nonNull(dto.getDeviceExtraDTO())) {
                DeviceCacheDTO.DeviceExtraDTO extraDTO = dto.getDeviceExtraDTO();
                deviceDTO.setMode(extraDTO.getMode());
                deviceDTO.setUtdid(extraDTO.getUtdid());
                // These are anonymous subclasses whose instance initializers call the setters, so
                // their runtime classes differ from DeviceModelDetailDTO, DeviceOsTypeDTO and
                // DeviceTypeDTO themselves. Feeding the result back into convertHsf2Cache recovers
                // the same model code, OS type code and type number.
                deviceDTO.setDeviceModel(new DeviceModelDetailDTO() {
                    {
                        this.setDeviceModelCode(extraDTO.getDeviceModel());
                        this.setDeviceOsType(new DeviceOsTypeDTO() {
                            {
                                this.setDeviceOsTypeCode(dto.getOsType());
                            }
                        });
                        this.setDeviceType(new DeviceTypeDTO() {
                            {
                                this.setNumber(extraDTO.getDeviceTypeNumber());
                            }
                        });
                    }
                });
            }
            return deviceDTO;
        }).orElse(null);
    }

    /**
     * Maps a generated device record straight to a response and returns null for null input.
     * Unlike convert, it also fills fields such as brand, sn and apps.
     */
    public static PosDeviceResponse convertToGenDeviceDTO(GenDeviceDTO data) {
        if(data == null){
            return null;
        }
        PosDeviceResponse genDeviceDTO = new PosDeviceResponse();
        genDeviceDTO.setBrandId(data.getBrandId());
        genDeviceDTO.setDeviceId(data.getDeviceId());
        genDeviceDTO.setOutBrandId(data.getOutBrandId());
        // Objects.toString turns a null shop id into the text "null" rather than leaving it null.
        genDeviceDTO.setShopId(Objects.toString(data.getShopId()));
        genDeviceDTO.setOutShopId(data.getOutShopId());
        genDeviceDTO.setSn(data.getSn());
        genDeviceDTO.setOsType(data.getOsType());
        genDeviceDTO.setAppKey(data.getAppKey());
        genDeviceDTO.setDeviceTypeNumber(data.getDeviceTypeNumber());
        genDeviceDTO.setModel(data.getModel());
        genDeviceDTO.setUtdid(data.getUtdid());
        genDeviceDTO.setDeviceModel(data.getDeviceModel());
        genDeviceDTO.setOnlineStatus(data.getOnlineStatus());
        genDeviceDTO.setDeviceModel(data.getDeviceModel());
        genDeviceDTO.setApps(data.getApps());
        return genDeviceDTO;
    }

    /**
     * Passes the entry through unchanged when it has a non-blank device id; a null, empty or
     * whitespace-only id gives null.
     */
    public static DeviceCacheDTO toVaidDeviceCacheDTO(DeviceCacheDTO data) {
        if (data == null) {
            return null;
        }

        if (StringUtils.isBlank(data.getDeviceId())) {
            return null;
        }
        return data;
    }

    /**
     * Returns null for a null list. Otherwise it returns a new list that keeps, in original order,
     * only the entries the single-entry check accepts, so null elements are dropped.
     */
    public static List<DeviceCacheDTO> toVaidDeviceCacheDTO(List<DeviceCacheDTO> datas) {
        if (datas == null) {
            return null;
        }
        ArrayList<DeviceCacheDTO> lists = new ArrayList<>(datas.size());
        for (DeviceCacheDTO deviceCacheDTO : datas) {
            deviceCacheDTO = toVaidDeviceCacheDTO(deviceCacheDTO);
            if (deviceCacheDTO != null) {
                lists.add(deviceCacheDTO);
            }
        }
        return lists;
    }

    /**
     * Keeps, in order, each entry whose device key differs from the constant below.
     * StringUtils.equals treats a null key as unequal, so entries with a null key are kept.
     */
    public static List<MobileDeviceCacheDTO> toVaidMobileDeviceCacheDTO(List<MobileDeviceCacheDTO> datas) {
        if (datas == null) {
            return null;
        }
        ArrayList<MobileDeviceCacheDTO> lists = new ArrayList<>(datas.size());
        for (MobileDeviceCacheDTO data : datas) {
            if (!StringUtils.equals(data.getDeviceKey(), "000000000")) {
                lists.add(data);
            }
        }
        return lists;
    }

    /**
     * Applies the same filter as the mobile list, here to Km device entries.
     */
    public static List<KmDeviceCacheDTO> toVaidKmDeviceCacheDTO(List<KmDeviceCacheDTO> datas) {
        if (datas == null) {
            return null;
        }
        ArrayList<KmDeviceCacheDTO> lists = new ArrayList<>(datas.size());
        for (KmDeviceCacheDTO data : datas) {
            if (!StringUtils.equals(data.getDeviceKey(), "000000000")) {
                lists.add(data);
            }
        }
        return lists;
    }

    /**
     * Uses the same check as toVaidDeviceCacheDTO, for bind info: a blank or missing device id
     * yields null.
     */
    public static DeviceBindInfoCacheDTO toVaidDeviceBindInfoCacheDTO(DeviceBindInfoCacheDTO data) {
        if (data == null) {
            return null;
        }
        if (StringUtils.isBlank(data.getDeviceId())) {
            return null;
        }
        return data;
    }
}
