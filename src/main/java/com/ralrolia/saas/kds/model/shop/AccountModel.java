/*
 * Holds an account's profile and login fields, such as nickname, user name, mobile, password and
 * salt, as private members on top of BaseModel.
 */
package com.ralrolia.saas.kds.model.shop;

import com.ralrolia.saas.kds.model.BaseModel;

public class AccountModel  extends BaseModel {
    private String accountId;
    private String headUrl;
    private String nickName;
    private String userName;
    private Long UserId;
    private String mobile;
    private String password;
    private String pwdSalt;
    private String controlOut;
    private String version;

}
