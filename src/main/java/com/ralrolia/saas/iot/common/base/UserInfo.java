/*
 * User details whose empId is marked NotBlank, checked only when a Bean Validation validator runs;
 * copy builds a separate instance holding the same four values.
 */
package com.ralrolia.saas.iot.common.base;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.hibernate.validator.constraints.NotBlank;

/**
 * 用户信息
 */
@ToString(callSuper = true)
@Getter
@Setter
public class UserInfo {

    @NotBlank(message = "empId不能为空")
    private String empId;

    private String nickName;

    private String realName;

    private String email;

    public UserInfo copy(){
        UserInfo userInfo = new UserInfo();
        userInfo.empId = this.empId;
        userInfo.email = this.email;
        userInfo.nickName = this.nickName;
        userInfo.realName = this.realName;
        return userInfo;
    }
}
