/*
 * Names one table by id and name for use in StallDTO's table list.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class StallTableDTO {

    private String tableId;

    private String tableName;

}
