/*
 * Wraps a list of employees with grant permission, each as a simple account record, exposed
 * through Lombok accessors.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import com.ralrolia.saas.pos.base.basic.dto.account.SimpleAccountDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class HaveGrantPermissionEmployeeResultDTO {
    private List<SimpleAccountDTO> simpleAccountDTOList;
}
