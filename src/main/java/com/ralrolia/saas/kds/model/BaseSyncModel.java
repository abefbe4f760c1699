package com.ralrolia.saas.kds.model;

import lombok.Data;

/**
 * 同步基础模型：云端/本地数据同步的数据Id
 */
@Data
public class BaseSyncModel {

    /**
     * 同步数据Id
     */
    private String dataId;
}
