/*
 * Holds one table with a selection flag and its stalls; AreaDTO.tableList carries these per area.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class TableDTO {

    private String tableId;

    private String tableName;

    private String selectFlag;

    private List<StallDTO> stallList;

}
