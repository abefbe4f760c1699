/*
 * Single endpoint under /base/basic/device that returns a DeviceDTO for the current device. It
 * takes only the common BaseRequest and has no device-specific parameter.
 */
package com.ralrolia.saas.pos.base.basic.facade;

import com.ralrolia.saas.pos.base.basic.dto.device.DeviceDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

@RestController(module = "BASE_MODULE")
@RequestMapping("/base/basic/device")
public interface DeviceFacade {

    @RequestMapping(value = "/getCurrentDeviceInfo", describe = "获取设备信息")
    CommonBizResult<DeviceDTO> getCurrentDeviceInfo(BaseRequest request);

}
