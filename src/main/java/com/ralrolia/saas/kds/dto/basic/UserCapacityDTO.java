/*
 * Leaf of the capacity tree: one user's id, name and fulfilled dish count as a BigDecimal.
 */
package com.ralrolia.saas.kds.dto.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@Getter
@Setter
@ToString(callSuper = true)
public class UserCapacityDTO {

    private String userId;
    private String userName;
    private BigDecimal fulfillDishCount;

}
