/*
 * A remark record whose getters, setters and toString all come from Lombok. Each of its three
 * fields is marked OpenField.
 */
package com.ralrolia.saas.pos.goods.dto.associate;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class DishRemarkDTO {
    @OpenField
    private String remarkId;
    @OpenField
    private String remarkName;
    @OpenField
    private String remarkCode;
}
