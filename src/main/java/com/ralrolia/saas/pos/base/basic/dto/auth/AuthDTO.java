/*
 * Splits permission strings into two lists, those held and those not held, with Lombok accessors.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class AuthDTO {

    // 拥有权限
    List<String> permissionList;
    // 没有权限
    List<String> unPermissionList;
}
