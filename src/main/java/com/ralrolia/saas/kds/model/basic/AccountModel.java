/*
 * Holds an account record's fields, including the account id that AccountCacheModel keys on;
 * Lombok adds getters, setters and a toString covering BaseModel fields.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class AccountModel extends BaseModel {

    private Long version;

    private String accountId;

    private String avatarUrl;

    private String mobile;

    private String name;

    private String pwdNum;

    private String salt;

    private String isAdmin;

    private String workNo;

    private String accountType;

}
