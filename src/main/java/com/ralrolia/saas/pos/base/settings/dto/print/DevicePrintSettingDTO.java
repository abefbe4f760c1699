/*
 * Holds per-device flags for printing customer and kitchen tickets by default, with
 * Lombok-generated accessors and a factory for default values.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Data;

/**
 * @Title DevicePrintSettingDTO
 * @Description 设备打印设置DTO
 */
@Data
public class DevicePrintSettingDTO {

    /**
     * 是否默认打印客户小票
     */
    private Boolean defaultPrintCustomerTicket;

    /**
     * 是否默认打印厨打小票
     */
    private Boolean defaultPrintCookingTicket;

    /**
     * 获取默认值
     *
     * @return 默认值
     */
    public static DevicePrintSettingDTO getDefault() {
        DevicePrintSettingDTO settingDTO = new DevicePrintSettingDTO();
        // Both flags default to true here, whereas a plain new instance leaves them null.
        settingDTO.setDefaultPrintCustomerTicket(true);
        settingDTO.setDefaultPrintCookingTicket(true);
        return settingDTO;
    }

}
