/*
 * Narrows lists of cached device records in memory by the fields of a request. Every method builds
 * a new ArrayList, walks the input in order and adds each device that passes all checks, so a null
 * or empty input list gives an empty result and the input list is not changed. A blank request
 * field acts as a wildcard and is skipped; a non-blank one must equal the device's field exactly,
 * case included. The request is read only inside the loop, so it is dereferenced only when the
 * list has elements.
 */
package com.ralrolia.pos.client.util;

import com.ralrolia.pos.client.request.nearcache.KmBrandRequest;
import com.ralrolia.pos.client.request.nearcache.KmDeviceRequest;
import com.ralrolia.pos.client.request.nearcache.KmEmployeeRequest;
import com.ralrolia.pos.client.request.nearcache.KmShopRequest;
import com.ralrolia.pos.client.request.nearcache.MobileDeviceRequest;
import com.ralrolia.pos.client.request.nearcache.MobileShopRequest;
import com.ralrolia.pos.client.response.nearcache.KmDeviceResponse;
import com.ralrolia.pos.client.response.nearcache.MobileDeviceResponse;
import com.ralrolia.pos.client.response.nearcache.PosDeviceResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class FilterUtils {

    /**
     * Keeps devices matching the request's appKey and osType, each applied only when non-blank.
     * For example appKey "A" with a blank osType over devices (A, ios), (B, android), (A, android)
     * keeps the first and third; with both fields blank every device is kept.
     */
    public static List<KmDeviceResponse> filterKmDeviceByBrand(KmBrandRequest request,List<KmDeviceResponse> list){
        List<KmDeviceResponse> response = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(list)){
            for(KmDeviceResponse device : list){
                // Each check uses continue to drop the device at its first mismatch, so later
                // checks run only for devices that passed the earlier ones.
                if(StringUtils.isNotBlank(request.getAppKey())){
                    if(!StringUtils.equals(request.getAppKey(),device.getAppKey())){
                        continue;
                    }
                }
                if(StringUtils.isNotBlank(request.getOsType())){
                    if(!StringUtils.equals(request.getOsType(),device.getOsType())){
                        continue;
                    }
                }
                response.add(device);
            }
        }
        return response;
    }

    /**
     * Same as the brand filter, plus a required match on outShopId.
     */
    public static List<KmDeviceResponse> filterKmDeviceByShop(KmShopRequest request,List<KmDeviceResponse> list){
        List<KmDeviceResponse> response = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(list)){
            for(KmDeviceResponse device : list){
                // outShopId is compared even when blank: StringUtils.equals is null-safe, so a
                // null request outShopId keeps only devices whose outShopId is also null, and an
                // empty string keeps only devices with an empty one.
                if(!StringUtils.equals(request.getOutShopId(),device.getOutShopId())){
                    continue;
                }
                if(StringUtils.isNotBlank(request.getAppKey())){
                    if(!StringUtils.equals(request.getAppKey(),device.getAppKey())){
                        continue;
                    }
                }
                if(StringUtils.isNotBlank(request.getOsType())){
                    if(!StringUtils.equals(request.getOsType(),device.getOsType())){
                        continue;
                    }
                }
                response.add(device);
            }
        }
        return response;
    }

    /**
     * Filters on up to five optional fields (employeeId, outEmployeeId, outShopId, appKey and
     * osType); a device is kept only if it matches every non-blank one, and a request with all
     * five blank returns every device.
     */
    public static List<KmDeviceResponse> filterKmDeviceByEmployee(KmEmployeeRequest request,List<KmDeviceResponse> list){
        List<KmDeviceResponse> response = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(list)){
            for(KmDeviceResponse device : list){
                if(StringUtils.isNotBlank(request.getEmployeeId())){
                    if(!StringUtils.equals(request.getEmployeeId(),device.getEmployeeId())){
                        continue;
                    }
                }
                if(StringUtils.isNotBlank(request.getOutEmployeeId())){
                    if(!StringUtils.equals(request.getOutEmployeeId(),device.getOutEmployeeId())){
                        continue;
                    }
                }
                if(StringUtils.isNotBlank(request.getOutShopId())){
                    if(!StringUtils.equals(request.getOutShopId(),device.getOutShopId())){
                        continue;
                    }
                }
                if(StringUtils.isNotBlank(request.getAppKey())){
                    if(!StringUtils.equals(request.getAppKey(),device.getAppKey())){
                        continue;
                    }
                }
                if(StringUtils.isNotBlank(request.getOsType())){
                    if(!StringUtils.equals(request.getOsType(),device.getOsType())){
                        continue;
                    }
                }
                response.add(device);
            }
        }
        return response;
    }

    /**
     * Requires an exact deviceKey match, then applies outShopId, appKey and osType as optional
     * filters.
     */
    public static List<KmDeviceResponse> filterKmDeviceByDevice(KmDeviceRequest request,List<KmDeviceResponse> list){
        List<KmDeviceResponse> response = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(list)){
            for(KmDeviceResponse device : list){
                // As with outShopId in the shop filter, a blank deviceKey is not a wildcard here;
                // a null key matches only devices whose key is null.
                if(!StringUtils.equals(request.getDeviceKey(),device.getDeviceKey())){
                    continue;
                }
                if(StringUtils.isNotBlank(request.getOutShopId())){
                    if(!StringUtils.equals(request.getOutShopId(),device.getOutShopId())){
                        continue;
                    }
                }
                if(StringUtils.isNotBlank(request.getAppKey())){
                    if(!StringUtils.equals(request.getAppKey(),device.getAppKey())){
                        continue;
                    }
                }
                if(StringUtils.isNotBlank(request.getOsType())){
                    if(!StringUtils.equals(request.getOsType(),device.getOsType())){
                        continue;
                    }
                }
                response.add(device);
            }
        }
        return response;
    }

    /**
     * Mobile counterpart of the device filter: deviceKey must match exactly, while appKey and
     * deviceType apply only when non-blank.
     */
    public static List<MobileDeviceResponse> filterMobileDeviceByDevice(MobileDeviceRequest request, List<MobileDeviceResponse> list){
        List<MobileDeviceResponse> response = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(list)){
            for(MobileDeviceResponse device : list){
                if(!StringUtils.equals(request.getDeviceKey(),device.getDeviceKey())){
                    continue;
                }
                if(StringUtils.isNotBlank(request.getAppKey())){
                    if(!StringUtils.equals(request.getAppKey(),device.getAppKey())){
                        continue;
                    }
                }
                if(StringUtils.isNotBlank(request.getDeviceType())){
                    if(!StringUtils.equals(request.getDeviceType(),device.getDeviceType())){
                        continue;
                    }
                }
                response.add(device);
            }
        }
        return response;
    }

    /**
     * Compares appKey and deviceType only, each when non-blank, so with both blank it returns a
     * new list of all the same device objects.
     */
    public static List<MobileDeviceResponse> filterMobileDeviceByShop(MobileShopRequest request, List<MobileDeviceResponse> list){
        List<MobileDeviceResponse> response = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(list)){
            for(MobileDeviceResponse device : list){
                if(StringUtils.isNotBlank(request.getAppKey())){
                    if(!StringUtils.equals(request.getAppKey(),device.getAppKey())){
                        continue;
                    }
                }
                if(StringUtils.isNotBlank(request.getDeviceType())){
                    if(!StringUtils.equals(request.getDeviceType(),device.getDeviceType())){
                        continue;
                    }
                }
                response.add(device);
            }
        }
        return response;
    }

    /**
     * Keeps devices whose deviceId equals the given id; a blank id keeps every device, giving a
     * new list of the same objects.
     */
    public static List<PosDeviceResponse> filterPosDevice(String deviceId, List<PosDeviceResponse> list){
        List<PosDeviceResponse> response = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(list)){
            for(PosDeviceResponse device : list){
                if(StringUtils.isNotBlank(deviceId)){
                    if(!StringUtils.equals(deviceId,device.getDeviceId())){
                        continue;
                    }
                }
                response.add(device);
            }
        }
        return response;
    }
}
