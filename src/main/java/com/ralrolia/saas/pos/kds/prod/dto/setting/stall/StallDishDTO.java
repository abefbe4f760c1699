/*
 * Links one dish, by spuId and name, to the stall whose id is held in stallId.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class StallDishDTO {

    private Long stallId;

    private String spuId;

    private String spuName;

}
