/*
 * Holds three member-login switches. Being Boolean objects, each can be null, so callers must
 * handle null before unboxing.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class VipLoginSettingResp {

    /**
     * 输入密码才能登陆
     */
    private Boolean requiredPassword;

    /**
     * 车牌号后四位可以登录
     */
    private Boolean allowCarNumLogin;

    /**
     * 手机号码后四位可以登录
     */
    private Boolean allowTelPhoneLogin;

}
