/*
 * Top-level sync response that bundles the module details with a module count, a respond size and
 * whether every module completed.
 */
package com.ralrolia.saas.pos.base.settings.dto.sync;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class SyncDataResultDto {
    private List<SyncDataModuleDetailDto> modules;
    private Integer moduleTotal;
    private Integer respondSize;
    private boolean allCompleted;
}
