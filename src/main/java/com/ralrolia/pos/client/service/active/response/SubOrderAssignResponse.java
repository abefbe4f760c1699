package com.ralrolia.pos.client.service.active.response;

import com.ralrolia.pos.client.service.active.dto.SubOrderDeviceDTO;
import lombok.Data;

import java.util.List;

/**
 * 请求流转子单返回结果
 */
@Data
public class SubOrderAssignResponse {
    // 设备列表
    private List<SubOrderDeviceDTO> subOrderDeviceList;
}
