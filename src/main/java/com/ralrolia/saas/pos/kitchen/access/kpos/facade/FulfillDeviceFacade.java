package com.ralrolia.saas.pos.kitchen.access.kpos.facade;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.request.DeviceRequest;

/**
 * kpos 设备相关操作
 *
 */
@RestController(module = "KITCHEN_MODULE")
@RequestMapping("/kitchen/device")
public interface FulfillDeviceFacade {

    /**
     * 设置kds主设备
     *
     */
    @RequestMapping(value = "/setKdsMasterDevice", describe = "设置kds主设备")
    CommonBizResult<Boolean> addKdsMasterDevice(DeviceRequest deviceRequest);


}
