package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.AckInfoDTO;
import com.ralrolia.pos.client.domain.DeviceBindInfoCacheDTO;
import com.ralrolia.pos.client.domain.DeviceCacheDTO;
import com.ralrolia.pos.client.domain.DeviceInstallConfigDTO;
import com.ralrolia.pos.client.domain.DeviceRunStatusCacheDTO;
import com.ralrolia.pos.client.domain.DeviceRuntimeStatusAddition;
import com.ralrolia.pos.client.domain.KmDeviceCacheDTO;
import com.ralrolia.pos.client.domain.MobileDeviceCacheDTO;
import com.ralrolia.pos.client.service.active.dto.DeviceTokenKeyCacheDTO;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * Cache operations for devices, each wrapped in CommonBizResult. Shop IDs are String in the
 * shop-level methods but Long in the bind and run-status methods, so callers must convert between
 * the two forms.
 */
public interface DeviceCacheService {

    /**
     * Each cache kind has its own version constant, even where the values match, so changing one
     * leaves the others untouched. As interface fields these are public static final compile-time
     * constants, so code that uses them picks up a new value only when it is rebuilt.
     */
    String DEVICE_VERSION = "10";
    String TOKEN_DEVICE_VERSION = "10";
    /**
     * The mobile cache is the one kind at 11. Every other kind here is at 10.
     */
    String MOBILE_DEVICE_VERSION = "11";
    String BIND_DEVICE_VERSION = "10";
    String KM_DEVICE_VERSION = "10";
    String INSTALL_DEVICE_VERSION = "10";
    String MASTER_DEVICE_VERSION = "10";
    String RUN_DEVICE_VERSION = "10";


    /**
     * 扫码之后，提取设备
     *
     * @param shopId       门店ID
     * @param deviceCacheDTOs 提取到的设备
     * @return 提取结果
     */
    CommonBizResult<Boolean> refreshDeviceByKey(String shopId, List<DeviceCacheDTO> deviceCacheDTOs);


    /**
     * 更新设备bucket
     *
     * @param tokenKeyCacheDTO tokenKeyCacheDTO
     * @return 结果
     */
    CommonBizResult<Boolean> refreshDeviceTokenKeyCache(DeviceTokenKeyCacheDTO tokenKeyCacheDTO);


    /**
     * 更新设备缓存的Ack信息(String类型)
     *
     * @param shopId         门店ID
     * @param key            设备ID
     * @param ackInfoDTOJson 缓存json
     * @return
     */
    CommonBizResult<Boolean> refreshDeviceAckByKey(String shopId, String key, String ackInfoDTOJson);


    /**
     * Looks up by shopId, deviceId and iotId together, while refreshDeviceTokenKeyCache takes a
     * single DeviceTokenKeyCacheDTO.
     */
    CommonBizResult<DeviceTokenKeyCacheDTO> queryDeviceTokenKeyCache(String shopId, String deviceId, String iotId);

    /**
     * Returns a typed AckInfoDTO, whereas refreshDeviceAckByKey accepts the ack info as a JSON
     * string keyed by shopId and key.
     */
    CommonBizResult<AckInfoDTO> queryDeviceAckKeyCache(String shopId, String key);

    /**
     * 查询设备是否存在
     *
     * @param shopId 门店ID
     * @param key    设备ID
     * @return 设备列表
     */
    CommonBizResult<DeviceCacheDTO> queryDeviceCache(String shopId, String key);


    /**
     * 查询设备是否存在
     *
     * @param shopId 门店ID
     * @param key    设备ID
     * @return 设备列表
     */
    CommonBizResult<DeviceCacheDTO> queryDeviceCacheNoRefresh(String shopId, String key);

    /**
     * 查询设备是否存在
     *
     * @param shopId 门店ID
     * @return 设备列表
     */
    CommonBizResult<List<DeviceCacheDTO>> queryShopDeviceCache(String shopId);


    /**
     * 查询mobile门店的信息
     *
     * @param shopId
     * @return
     */
    CommonBizResult<List<MobileDeviceCacheDTO>> queryMobileShopCache(String shopId);


    /**
     * 更新mobile设备缓存
     *
     * @param shopId
     * @return
     */
    CommonBizResult<Boolean> refreshMobileDeviceCacheDTO(String shopId);


    /**
     * 删除缓存
     *
     * @param shopId shopId
     * @return 结果
     */
    CommonBizResult<Boolean> deletePOSDeviceCache(String shopId);

    /**
     * 快码品牌
     *
     * @param outBrandId 外部品牌ID
     * @return 设备列表
     */
    CommonBizResult<List<KmDeviceCacheDTO>> queryKmOutBrandCache(String outBrandId);


    /**
     * 更新设备缓存
     *
     * @param shopId 门店ID
     * @return 结果
     */
    CommonBizResult<Boolean> refreshDeviceCacheDTO(String shopId);


    /**
     * 门店走快码，缓存到redis中
     * @param shopId 门店ID
     * @return 结果
     */
    CommonBizResult<Boolean> refreshKmDeviceCacheDTO(String shopId);


    /**
     * 门店设备安装配置
     * @param outShopId outShopId
     * @return Boolean
     */
    CommonBizResult<Boolean> refreshDeviceInstallConfig(String outShopId);


    /**
     * 删除安装配置
     * @return CommonBizResult
     */
    CommonBizResult<Boolean> deleteDeviceInstallConfigCache();

    /**
     * 查询安装配置
     * @return CommonBizResult
     */
    CommonBizResult<List<DeviceInstallConfigDTO>> queryAllDeviceInstallConfigCache();


    /**
     * 设备绑定key总览
     * @param key key
     * @param subKey 子key
     * @param type 类型
     * @return CommonBizResult
     */
    CommonBizResult<DeviceBindInfoCacheDTO> queryBindDeviceCacheDTO(String key,String subKey,Integer type);


    /**
     * 放入绑定的设备key
     * @param deviceBindInfoCacheDTO deviceBindInfoCacheDTO
     * @return CommonBizResult
     */
    CommonBizResult<Boolean> refreshBindDeviceCacheDTO(DeviceBindInfoCacheDTO deviceBindInfoCacheDTO);


    /**
     * 更新绑定设备缓存
     * @param shopId shopId
     * @param outDeviceId outDeviceId
     * @return Boolean
     */
    CommonBizResult<Boolean> refreshBindDeviceCacheDTO(Long shopId,String outDeviceId);


    /**
     * 删除绑定的设备key
     * @param key key
     * @param subKey subKey
     * @param type type
     * @return CommonBizResult
     */
    CommonBizResult<Boolean> delBindDeviceInfoCache(String key,String subKey,Integer type);



    /**
     * 查询主机的缓存
     * @param brandId brandId
     * @param type type
     * @return DeviceCacheDTO
     */
    CommonBizResult<DeviceCacheDTO> queryMainDeviceCacheDTO(Long brandId,Integer type);


    /**
     * 更新主机缓存
     * @param brandId brandId
     * @return Boolean
     */
    CommonBizResult<Boolean> refreshMainDeviceCacheDTO(Long brandId);

    /**
     * 更新缓存别名
     * @return CommonBizResult
     */
    CommonBizResult<Boolean> refreshAliasModelName();

    /**
     * 获取缓存别名
     * @param modeName modeName
     * @return CommonBizResult
     */
    CommonBizResult<String> queryAliasModelName(String modeName);


    /**
     * 查询运营状态的缓存
     * @param shopId shopId
     * @param key key
     * @return CommonBizResult
     */
    CommonBizResult<? extends DeviceRuntimeStatusAddition> queryDeviceRunStatusCache(Long shopId, String key);

    /**
     * 查询门店下设备运营状态缓存全量数据
     * @param shopId shopId
     * @return List<DeviceRuntimeStatusAddition>
     */
    CommonBizResult<List<? extends DeviceRuntimeStatusAddition>> queryShopDeviceRunStatusCache(Long shopId);


    /**
     * 删除缓存
     * @param shopId shopId
     * @param key key
     * @return Boolean
     */
    CommonBizResult<Boolean> deleteDeviceRunStatusCache(Long shopId, String key);



    /**
     * 刷新DeviceRunStatusCacheDTO
     * @param deviceRunStatusCacheDTO DeviceRunStatusCacheDTO
     * @return Boolean
     */
    CommonBizResult<Boolean> putDeviceRunStatusCache(DeviceRunStatusCacheDTO deviceRunStatusCacheDTO);


}
