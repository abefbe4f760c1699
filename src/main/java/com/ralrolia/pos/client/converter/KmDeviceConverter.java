/*
 * Maps device records between KmDeviceDTO, the cached KmDeviceCacheDTO and KmDeviceResponse. It
 * also turns the employee, brand, shop and device requests into one KMobileDeviceDTO query, filled
 * only with the keys that request carries. toCache moves lists into cache entries, toDto moves
 * them back, and convert builds responses from cache entries. Every method is static and keeps no
 * state, and every single-object method returns null for a null input instead of throwing.
 */
package com.ralrolia.pos.client.converter;

import com.ralrolia.pos.client.domain.KmDeviceCacheDTO;
import com.ralrolia.pos.client.domain.KmDeviceDTO;
import com.ralrolia.pos.client.domain.nearcache.KMobileDeviceDTO;
import com.ralrolia.pos.client.request.nearcache.KmBrandRequest;
import com.ralrolia.pos.client.request.nearcache.KmDeviceRequest;
import com.ralrolia.pos.client.request.nearcache.KmEmployeeRequest;
import com.ralrolia.pos.client.request.nearcache.KmShopRequest;
import com.ralrolia.pos.client.response.nearcache.KmDeviceResponse;
import com.taobao.eagleeye.EagleEye;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

public class KmDeviceConverter {

    /**
     * A null or empty list yields an empty ArrayList, never null. Otherwise there is one response
     * per entry in input order, and entries must be non-null because their getters are called
     * directly.
     */
    public static List<KmDeviceResponse> convert(List<KmDeviceCacheDTO> list) {
        List<KmDeviceResponse> response = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            for (KmDeviceCacheDTO dto : list) {
                KmDeviceResponse deviceResponse = new KmDeviceResponse();
                deviceResponse.setOutBrandId(dto.getOutBrandId());
                deviceResponse.setBrandId(dto.getBrandId());
                deviceResponse.setShopId(dto.getShopId());
                deviceResponse.setOutShopId(dto.getOutShopId());
                deviceResponse.setDeviceKey(dto.getDeviceKey());
                deviceResponse.setAppKey(dto.getAppKey());
                deviceResponse.setOsType(dto.getOsType());
                deviceResponse.setEmployeeId(dto.getEmployeeId());
                deviceResponse.setOutEmployeeId(dto.getOutEmployeeId());
                deviceResponse.setClientVersion(dto.getClientVersion());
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
    public static List<KmDeviceCacheDTO> toCache(List<KmDeviceDTO> list) {
        // A null list is treated as empty, so the result is never null. A null entry becomes a
        // null element, because convertHsf2Cache returns null for it and Collectors.toList keeps
        // nulls.
        return Optional.ofNullable(list)
            .orElseGet(ArrayList::new)
            .stream()
            .map(KmDeviceConverter::convertHsf2Cache)
            .collect(Collectors.toList());
    }

    /**
     * model 转换为 domain
     *
     * @param deviceDTO model
     * @return domain
     */
    public static KmDeviceCacheDTO convertHsf2Cache(KmDeviceDTO deviceDTO) {
        // Brand and shop ids are not copied here. Cache entries built this way hold the external
        // ids, keys, employee ids, client version, modified time and trace id.
        return Optional.ofNullable(deviceDTO)
            .map(dto -> {
                KmDeviceCacheDTO deviceCacheDTO = new KmDeviceCacheDTO();
                deviceCacheDTO.setOutShopId(dto.getOutShopId());
                deviceCacheDTO.setDeviceKey(dto.getDeviceKey());
                deviceCacheDTO.setAppKey(dto.getAppKey());
                deviceCacheDTO.setOsType(dto.getOsType());
                deviceCacheDTO.setOutEmployeeId(dto.getOutEmployeeId());
                deviceCacheDTO.setEmployeeId(dto.getEmployeeId());
                deviceCacheDTO.setClientVersion(dto.getClientVersion());
                deviceCacheDTO.setOutBrandId(dto.getOutBrandId());
                deviceCacheDTO.setGmtModified(dto.getGmtModified());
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
     * request 转换为 model
     *
     * @param request request
     * @return model
     */
    public static KMobileDeviceDTO convertEmployeeRequest2Dto(KmEmployeeRequest request) {
        // Only the shop, app, OS, employee and brand keys are set; every other field of the query
        // stays unset.
        return Optional.ofNullable(request)
            .map(dto -> {
                KMobileDeviceDTO deviceDTO = new KMobileDeviceDTO();
                deviceDTO.setOutShopId(dto.getOutShopId());
                deviceDTO.setAppKey(dto.getAppKey());
                deviceDTO.setOsType(dto.getOsType());
                deviceDTO.setOutEmployeeId(dto.getOutEmployeeId());
                deviceDTO.setEmployeeId(dto.getEmployeeId());
                deviceDTO.setOutBrandId(dto.getOutBrandId());
                return deviceDTO;
            }).orElse(null);
    }

    /**
     * request 转换为 model
     *
     * @param request request
     * @return model
     */
    public static KMobileDeviceDTO convertBrandRequest2Dto(KmBrandRequest request) {
        // This is the narrowest request mapping: app key, OS type and external brand id. The shop
        // request adds the external shop id, and the device request adds the device key on top of
        // that.
        return Optional.ofNullable(request).map(dto -> {
            KMobileDeviceDTO deviceDTO = new KMobileDeviceDTO();
            deviceDTO.setAppKey(dto.getAppKey());
            deviceDTO.setOsType(dto.getOsType());
            deviceDTO.setOutBrandId(dto.getOutBrandId());
            return deviceDTO;
        }).orElse(null);
    }

    /**
     * request 转换为 model
     *
     * @param request request
     * @return model
     */
    public static KMobileDeviceDTO convertShopRequest2Dto(KmShopRequest request) {
        return Optional.ofNullable(request).map(dto -> {
            KMobileDeviceDTO deviceDTO = new KMobileDeviceDTO();
            deviceDTO.setAppKey(dto.getAppKey());
            deviceDTO.setOsType(dto.getOsType());
            deviceDTO.setOutBrandId(dto.getOutBrandId());
            deviceDTO.setOutShopId(dto.getOutShopId());
            return deviceDTO;
        }).orElse(null);
    }

    /**
     * request 转换为 model
     *
     * @param request request
     * @return model
     */
    public static KMobileDeviceDTO convertDeviceRequest2Dto(KmDeviceRequest request) {
        return Optional.ofNullable(request).map(dto -> {
            KMobileDeviceDTO deviceDTO = new KMobileDeviceDTO();
            deviceDTO.setAppKey(dto.getAppKey());
            deviceDTO.setOsType(dto.getOsType());
            deviceDTO.setOutBrandId(dto.getOutBrandId());
            deviceDTO.setOutShopId(dto.getOutShopId());
            deviceDTO.setDeviceKey(dto.getDeviceKey());
            return deviceDTO;
        }).orElse(null);
    }

    /**
     * domain 转换为 dto
     *
     * @param list domain
     * @return dto
     */
    public static List<KmDeviceDTO> toDto(List<KmDeviceCacheDTO> list) {
        // Mirrors toCache: a null list becomes an empty result, and null entries stay null
        // elements.
        return Optional.ofNullable(list)
            .orElseGet(ArrayList::new)
            .stream()
            .map(KmDeviceConverter::convertCache2Dto)
            .collect(Collectors.toList());
    }

    /**
     * domain 转换为 dto
     *
     * @param deviceCacheDTO domain
     * @return dto
     */
    public static KmDeviceDTO convertCache2Dto(KmDeviceCacheDTO deviceCacheDTO) {
        // Modified time and trace id are not carried back, so a toCache followed by toDto drops
        // them.
        return Optional.ofNullable(deviceCacheDTO)
            .map(dto -> {
                KmDeviceDTO deviceDTO = new KmDeviceDTO();
                deviceDTO.setOutBrandId(dto.getOutBrandId());
                deviceDTO.setOutShopId(dto.getOutShopId());
                deviceDTO.setDeviceKey(dto.getDeviceKey());
                deviceDTO.setClientVersion(dto.getClientVersion());
                deviceDTO.setOsType(dto.getOsType());
                deviceDTO.setAppKey(dto.getAppKey());
                deviceDTO.setEmployeeId(dto.getEmployeeId());
                deviceDTO.setOutEmployeeId(dto.getOutEmployeeId());
                return deviceDTO;
            }).orElse(null);
    }

}
