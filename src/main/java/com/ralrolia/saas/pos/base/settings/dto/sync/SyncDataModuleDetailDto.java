/*
 * Per-module sync response giving the domain and business name, the batch of row items, the last
 * request size, the highest data version and whether the module finished.
 */
package com.ralrolia.saas.pos.base.settings.dto.sync;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class SyncDataModuleDetailDto {
    private String domain;
    private String busiName;
    private List<SyncDataItemDto> data;
    // 最后请求的大小
    private Integer requestSize;
    // 最大数据版本号
    private Long maxDataVersion;
    // 模块数据是否同步完成
    private boolean completed;
}
