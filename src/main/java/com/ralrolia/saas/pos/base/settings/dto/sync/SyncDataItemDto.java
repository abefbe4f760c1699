/*
 * Holds one synced row: its JSON text, data id, version and status flag, with accessors and
 * toString generated by Lombok.
 */
package com.ralrolia.saas.pos.base.settings.dto.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class SyncDataItemDto {
    private String rowJson;
    private String dataId;
    private Long version;
    private Integer statusFlag;
}
