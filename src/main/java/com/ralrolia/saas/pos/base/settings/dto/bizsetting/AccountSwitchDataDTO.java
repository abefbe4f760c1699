package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 账号切换
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class AccountSwitchDataDTO extends BaseBizSettingDTO {
    /**
     * 是否开启空闲账号自动切换
     */
    private Boolean freeTimeSwitchAccount = false;

    /**
     * 是否开启无操作自动退出登录
     */
    private Boolean autoLogout = false;

    /**
     * 无操作自动退出登录时长（秒）
     */
    private Integer autoLogoutSecond = 60;

    /**
     * 登录后是否自动跳转桌台页
     */
    private Boolean autoSwitchTablePageWhenLogin = false;
}
