/*
 * Converts mobile device records between MobileDeviceDTO, the cached MobileDeviceCacheDTO and
 * MobileDeviceResponse, and builds MbDeviceDTO queries from shop and device requests. toCache and
 * toDto run their single-object converters over a list, and convert builds responses from cache
 * entries. Nested app versions are handed to DeviceAppVersionConverter. All methods are static
 * with no shared state, and the single-object ones return null for a null argument.
 */
package com.ralrolia.pos.client.converter;

import com.ralrolia.pos.client.domain.MobileDeviceCacheDTO;
import com.ralrolia.pos.client.domain.MobileDeviceDTO;
import com.ralrolia.pos.client.domain.nearcache.MbDeviceDTO;
import com.ralrolia.pos.client.request.nearcache.MobileDeviceRequest;
import com.ralrolia.pos.client.request.nearcache.MobileShopRequest;
import com.ralrolia.pos.client.response.nearcache.MobileDeviceResponse;
import com.taobao.eagleeye.EagleEye;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

public class MobileDeviceConverter {

    /**
     * Null or empty input gives an empty list, never null. Otherwise there is one response per
     * entry in input order, and entries must be non-null because their getters are called
     * directly.
     */
    public static List<MobileDeviceResponse> convert(List<MobileDeviceCacheDTO> list) {
        List<MobileDeviceResponse> response = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            for (MobileDeviceCacheDTO dto : list) {
                MobileDeviceResponse deviceResponse = new MobileDeviceResponse();
                deviceResponse.setOutBrandId(dto.getOutBrandId());
                deviceResponse.setBrandId(dto.getBrandId());
                deviceResponse.setShopId(dto.getShopId());
                deviceResponse.setOutShopId(dto.getOutShopId());
                deviceResponse.setSaasAccountId(dto.getSaasAccountId());
                deviceResponse.setDeviceKey(dto.getDeviceKey());
                deviceResponse.setAppKey(dto.getAppKey());
                deviceResponse.setOsType(dto.getOsType());
                deviceResponse.setDeviceType(dto.getDeviceType());
                deviceResponse.setOsType(dto.getOsType());
                deviceResponse.setAppVersion(dto.getAppVersion());
                deviceResponse.setGmtCreate(dto.getGmtCreate());
                deviceResponse.setGmtModified(dto.getGmtModified());
                response.add(deviceResponse);
            }
        }
        return response;
    }

    /**
     * model 转换为 domain
     *
     * @param list model
     * @return domain
     */
    public static List<MobileDeviceCacheDTO> toCache(List<MobileDeviceDTO> list) {
        // A null list counts as empty, so the result is never null. A null entry comes out as a
        // null element, because convertHsf2Cache returns null for it.
        return Optional.ofNullable(list)
            .orElseGet(ArrayList::new)
            .stream()
            .map(MobileDeviceConverter::convertHsf2Cache)
            .collect(Collectors.toList());
    }

    /**
     * model 转换为 domain
     *
     * @param deviceDTO model
     * @return domain
     */
    public static MobileDeviceCacheDTO convertHsf2Cache(MobileDeviceDTO deviceDTO) {
        // Only the shop id, device key, app key, device type and converted app list are copied;
        // brand id, OS type and the timestamps stay unset on entries built here.
        return Optional.ofNullable(deviceDTO)
            .map(dto -> {
                MobileDeviceCacheDTO deviceCacheDTO = new MobileDeviceCacheDTO();
                deviceCacheDTO.setShopId(dto.getShopId());
                deviceCacheDTO.setDeviceKey(dto.getDeviceKey());
                deviceCacheDTO.setAppKey(dto.getAppKey());
                deviceCacheDTO.setDeviceType(dto.getDeviceType());
                deviceCacheDTO.setApps(DeviceAppVersionConverter.toAppVersionCacheDTO(dto.getApps()));
                // Reading the trace id is best effort: any exception is swallowed and the field
                // stays unset, so a tracing failure never stops the conversion.
                try {
                    deviceCacheDTO.setTraceId(EagleEye.getTraceId());
                } catch (Exception e) {
                    // do nothing
                }
                return deviceCacheDTO;
            }).orElse(null);
    }

    /**
     * This builds a shop-level query, so the device key stays unset. convertDeviceRequest2Dto
     * below sets the same fields plus the device key.
     */
    public static MbDeviceDTO convertShopRequest2Dto(MobileShopRequest request) {
        return Optional.ofNullable(request).map(r -> {
            MbDeviceDTO dto = new MbDeviceDTO();
            dto.setShopId(r.getShopId());
            dto.setAppKey(r.getAppKey());
            dto.setDeviceType(r.getDeviceType());
            return dto;
        }).orElse(null);
    }

    public static MbDeviceDTO convertDeviceRequest2Dto(MobileDeviceRequest request) {
        return Optional.ofNullable(request).map(r -> {
            MbDeviceDTO dto = new MbDeviceDTO();
            dto.setShopId(r.getShopId());
            dto.setDeviceKey(r.getDeviceKey());
            dto.setAppKey(r.getAppKey());
            dto.setDeviceType(r.getDeviceType());
            return dto;
        }).orElse(null);
    }

    /**
     * domain 转换为 dto
     *
     * @param list domain
     * @return dto
     */
    public static List<MobileDeviceDTO> toDto(List<MobileDeviceCacheDTO> list) {
        // Mirrors toCache: a null list gives an empty result, and null entries map to null
        // elements.
        return Optional.ofNullable(list)
            .orElseGet(ArrayList::new)
            .stream()
            .map(MobileDeviceConverter::convertCache2Dto)
            .collect(Collectors.toList());
    }

    /**
     * domain 转换为 dto
     *
     * @param deviceCacheDTO domain
     * @return dto
     */
    public static MobileDeviceDTO convertCache2Dto(MobileDeviceCacheDTO deviceCacheDTO) {
        // Brand id and OS type are read from the cache entry, but convertHsf2Cache never sets
        // them, so for entries it built they come back unset.
        return Optional.ofNullable(deviceCacheDTO)
            .map(dto -> {
                MobileDeviceDTO deviceDTO = new MobileDeviceDTO();
                deviceDTO.setShopId(dto.getShopId());
                deviceDTO.setBrandId(dto.getBrandId());
                deviceDTO.setDeviceKey(dto.getDeviceKey());
                deviceDTO.setDeviceType(dto.getDeviceType());
                deviceDTO.setOsType(dto.getOsType());
                deviceDTO.setAppKey(dto.getAppKey());
                return deviceDTO;
            }).orElse(null);
    }

}
