package com.ralrolia.pos.client.domain;

import com.ralrolia.pos.client.enums.DeviceKeyTypeEnum;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 *
 * Description: 设备密钥
 *
 */
@Data
public class DeviceKeyDTO {
    /**
     * 设备密钥
     */
    @NotBlank
    private String key;

    /**
     * 设备密钥类型
     */
    private DeviceKeyTypeEnum deviceKeyType;
}
