/*
 * Per-module sync request that names a domain and business name, with the data version and an
 * offset to read from.
 */
package com.ralrolia.saas.pos.base.settings.dto.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class SyncDataModuleDto {
    private String domain;
    private String busiName;
    // bohVersion
    private Long dataVersion;
    private Integer offset;
}
