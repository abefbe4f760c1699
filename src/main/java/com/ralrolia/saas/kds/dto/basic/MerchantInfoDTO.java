/*
 * Bundles merchant employees and roles under a data id and a numeric version; each role is a
 * RoleDTO that lists its own employee ids.
 */
package com.ralrolia.saas.kds.dto.basic;

import com.ralrolia.saas.pos.kds.prod.dto.basic.EmployeeDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class MerchantInfoDTO {
    private String dataId;

    private Long version;

    private List<EmployeeDTO> employees;

    private List<RoleDTO> roles;

}
