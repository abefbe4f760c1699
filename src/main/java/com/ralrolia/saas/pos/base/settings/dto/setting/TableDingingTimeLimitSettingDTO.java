/*
 * Dining time limit values, all in minutes, with accessors generated by Lombok's @Data; getDefault
 * builds the starting configuration.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;

/**
 * 用餐时长限制DTO
 */
@Data
public class TableDingingTimeLimitSettingDTO {

    /**
     * 是否启用限时用餐
     */
    private Boolean enableDiningTimeLimit;

    /**
     * 可用餐多久时间（分钟）
     */
    private Integer diningLimitTime;

    /**
     * 剩余多久提醒用户用餐完毕（分钟）
     */
    private Integer remindDingingEndTime;

    /**
     * 剩余多久禁止下单(分钟)
     */
    private Integer forbidPlaceOrderTime;

    /**
     * Each call returns a new instance with the limit disabled, a 120-minute dining window, and
     * both the reminder and order-blocking lead times at 0 minutes.
     */
    public static TableDingingTimeLimitSettingDTO getDefault() {
        TableDingingTimeLimitSettingDTO tableDingingTimeLimitSettingDTO = new TableDingingTimeLimitSettingDTO();
        tableDingingTimeLimitSettingDTO.setEnableDiningTimeLimit(Boolean.FALSE);
        tableDingingTimeLimitSettingDTO.setDiningLimitTime(120);
        tableDingingTimeLimitSettingDTO.setRemindDingingEndTime(0);
        tableDingingTimeLimitSettingDTO.setForbidPlaceOrderTime(0);
        return tableDingingTimeLimitSettingDTO;
    }
}
