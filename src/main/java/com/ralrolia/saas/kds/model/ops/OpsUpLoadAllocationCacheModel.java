/*
 * Cache entry pairing a brand and shop with an upload key.
 */
package com.ralrolia.saas.kds.model.ops;

import lombok.Data;

@Data
public class OpsUpLoadAllocationCacheModel {
    private String brandId;

    private String shopId;
    /**
     * 缓存上传key
     */
    private String uploadKey;
}
