package com.ralrolia.pos.client.service;

/**
 * @description: 设备灰度服务
 **/
public interface DeviceGrayService {

    /**
     * 按 shopId 判断是否走合同,合同流转
     * @param shopId 门店id
     * @return 是否走合同
     */
    Boolean useContractByShopId(Long shopId);

    /**
     * 按 outShopId 判断是否走合同,合同流转
     * @param outShopId 外部门店id
     * @return 是否走合同
     */
    Boolean useContractByOutShopId(String outShopId);

    /**
     * 按设备类型判断是否走合同
     * @param deviceType 设备类型
     * @param isContract 是否合同流转
     * @param checkShopId 是否校验门店
     * @return 是否走合同
     */
    Boolean useContractByDeviceType(Integer deviceType,Boolean isContract,Boolean checkShopId);

}
