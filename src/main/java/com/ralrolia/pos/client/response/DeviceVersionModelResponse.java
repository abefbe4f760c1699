package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.DeviceVersionModelDTO;
import lombok.Data;

import java.util.List;

/**
 * @description  更新点单模式返回参数
 *
 */
@Data
public class DeviceVersionModelResponse {
    /**
     * 门店id
     */
    private Long shopId;
    /**
     * 门店下设备信息列表
     */
    private List<DeviceVersionModelDTO> deviceVersionModelDTOList;
}
