/*
 * Pairs a stall id with an Integer sort value as a mutable Lombok bean.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class StallSortDTO {

    private Long stallId;

    private Integer sort;

}
