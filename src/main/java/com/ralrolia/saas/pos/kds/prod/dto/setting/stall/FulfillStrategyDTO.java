/*
 * Wraps a list of per-stall strategies; Lombok generates only getters and setters, with no
 * toString.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class FulfillStrategyDTO {

    private List<StallStrategyDTO> stallStrategyList;

}
