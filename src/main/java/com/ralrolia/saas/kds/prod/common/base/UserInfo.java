/*
 * Adds nothing to the POS UserInfo it extends except its own serialVersionUID.
 */
package com.ralrolia.saas.kds.prod.common.base;

/**
 * KDS 登录用户信息，字段同 POS 的 UserInfo
 */
public class UserInfo extends com.ralrolia.saas.pos.common.model.UserInfo {

    private static final long serialVersionUID = 1L;
}
