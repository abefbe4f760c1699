package com.ralrolia.pos.client.service.shop.dto;

import com.ralrolia.pos.client.domain.DeviceDTO;
import com.ralrolia.pos.client.domain.MasterSlaveStatusDTO;
import lombok.Data;

import java.util.List;

/**
 * 设备信息
 *
 */
@Data
public class ShopDeviceDTO {

    /**
     * 主从关系设备
     */
    private MasterSlaveStatusDTO masterSlaveDTO;

    /**
     * 设备列表
     */
    private List<DeviceDTO> deviceList;

    /**
     * 是否kpos门店
     */
    private Boolean kposType;
}
