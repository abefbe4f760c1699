/*
 * Holds one decimal data-permission value; Lombok adds accessors and toString, while equals stays
 * identity-based.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class DataAuthItemDTO {

    /**
     * 数据权限值
     */
    private BigDecimal value;
}
