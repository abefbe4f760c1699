/*
 * Wraps a list of stall summaries, each a StallListDTO, in a Lombok bean.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class QueryStallListDTO {

    private List<StallListDTO> stallList;

}
