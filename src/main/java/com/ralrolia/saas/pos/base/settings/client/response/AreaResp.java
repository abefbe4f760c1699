/*
 * Lombok generates the accessors, equals, hashCode, toString, both constructors and a builder for
 * these area fields.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class AreaResp {

    private String id;

    private String name;

    private Integer sort;

    /**
     * This field still gets generated accessors and a builder slot; as a primitive boolean it
     * reads false unless set.
     */
    @Deprecated
    private boolean refAllDishCategory;

    private boolean refAllDish;

    private String dishMappingType;

    private List<String> dishCategory;

    private List<String> dishSkuIds;

    /**
     * 仅沽清规则
     */
    private String dishSaleRule;
}
