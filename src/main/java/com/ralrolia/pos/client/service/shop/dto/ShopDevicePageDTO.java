package com.ralrolia.pos.client.service.shop.dto;

import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;
import com.ralrolia.pos.client.domain.MasterSlaveStatusDTO;
import com.ralrolia.pos.common.base.Pagination;
import lombok.Data;

/**
 * 设备分页
 *
 */
@Data
public class ShopDevicePageDTO {

    /**
     * 主从关系设备
     */
    private MasterSlaveStatusDTO masterSlaveDTO;

    /**
     * 设备分页信息
     */
    private Pagination<BindDeviceSummaryDTO> deviceListPage;

    /**
     * 是否kpos门店
     */
    private Boolean kposShop;
}
