/*
 * Lombok-generated bean that wraps a list of employee account records in one object.
 */
package com.ralrolia.saas.pos.kds.prod.dto.basic;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class AccountListDTO{


    private List<EmployeeDTO> accountList;


}
