/*
 * Mutable Lombok bean that carries one account's identity, contact, role flag and login-related
 * string fields; each field is null until set.
 */
package com.ralrolia.saas.pos.kds.prod.dto.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class EmployeeDTO {

    private  String id;
    private  String avatarUrl;
    private  String mobile;
    private String name;
    private String passwordNum;
    private Boolean isAdmin;
    private String salt;
    private String workNo;
    private  String accountType;

}
