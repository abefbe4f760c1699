/*
 * Pairs one dish, keyed by spuId, with its stall list and a selection flag in a Lombok bean.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class DishStallDTO {

    private String spuId;

    private String spuName;

    private String selectFlag;

    private List<StallDTO> stallList;

}
