/*
 * Holds booking settings and offers two factory presets that differ only in whether booking is
 * switched on.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.google.common.collect.Lists;
import lombok.Data;

import java.util.List;

@Data
public class BookingSettingDTO {
    /**
     * 预订开关
     */
    private Boolean bookingSwitch;

    /**
     * 保留桌台时间 min
     */
    private Integer bookingTableReminderMinute;

    /**
     * 短信提醒 min
     */
    private Integer bookingSmsReminderMinute;

    /**
     * 超时自动取消 min
     */
    private Integer bookingAutoOverdueMinute;

    /**
     * 信息不能空
     */
    private List<String> bookingInfoNotNullConfig;

    /**
     * 获取默认预约配置
     * @return
     */
    public static BookingSettingDTO getDefault(){
        BookingSettingDTO setting = new BookingSettingDTO();
        // The default preset enables booking and uses 180 minutes for the table hold, the SMS
        // reminder and the auto-cancel.
        setting.setBookingSwitch(true);
        setting.setBookingTableReminderMinute(180);
        setting.setBookingSmsReminderMinute(180);
        setting.setBookingAutoOverdueMinute(180);
        // Each call creates a new mutable list, so a caller that edits the required fields does
        // not affect other instances.
        setting.setBookingInfoNotNullConfig(Lists.newArrayList(
            "CUSTOMER_NAME", "CUSTOMER_PHONE"
        ));
        return setting;
    }

    /**
     * 获取默认预约配置(闪吃)
     * @return
     */
    public static BookingSettingDTO getFastBookingSetting(){
        BookingSettingDTO setting = new BookingSettingDTO();
        // Same values as getDefault, except that bookingSwitch is false.
        setting.setBookingSwitch(false);
        setting.setBookingTableReminderMinute(180);
        setting.setBookingSmsReminderMinute(180);
        setting.setBookingAutoOverdueMinute(180);
        setting.setBookingInfoNotNullConfig(Lists.newArrayList(
                "CUSTOMER_NAME", "CUSTOMER_PHONE"
        ));
        return setting;
    }

}
